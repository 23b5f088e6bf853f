package model

/** A value that app.equivalence compares: equal by equals, or by a predicate that widens it. */
interface Element
