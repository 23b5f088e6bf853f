/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.domain.person.data;

public final class PersonListDataSourceKt {
}
