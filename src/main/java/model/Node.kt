package model

/** An Element that EquivalenceWrapper takes. */
interface Node : Element
