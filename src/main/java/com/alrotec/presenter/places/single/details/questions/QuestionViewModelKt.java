/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.presenter.places.single.details.questions;

public final class QuestionViewModelKt {}
