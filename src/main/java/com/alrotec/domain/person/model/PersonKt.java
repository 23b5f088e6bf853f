/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.domain.person.model;

public final class PersonKt {
}
