/*
 * Empty final class with no members; nothing can be called on it.
 */
package com.alrotec.domain.experience.interactor;

public final class SearchExperiencesInteractorKt {
}
