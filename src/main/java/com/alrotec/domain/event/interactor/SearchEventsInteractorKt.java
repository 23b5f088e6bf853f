/*
 * Empty final class with no members; nothing can be called on it.
 */
package com.alrotec.domain.event.interactor;

public final class SearchEventsInteractorKt {
}
