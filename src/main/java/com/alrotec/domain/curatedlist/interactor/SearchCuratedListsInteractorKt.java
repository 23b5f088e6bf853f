/*
 * Empty final class with no members; nothing can be called on it.
 */
package com.alrotec.domain.curatedlist.interactor;

public final class SearchCuratedListsInteractorKt {
}
