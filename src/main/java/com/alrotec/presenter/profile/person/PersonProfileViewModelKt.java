/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.presenter.profile.person;

public final class PersonProfileViewModelKt {}
