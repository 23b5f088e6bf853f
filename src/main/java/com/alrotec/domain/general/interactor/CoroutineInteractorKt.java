/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.domain.general.interactor;

public final class CoroutineInteractorKt {
}
