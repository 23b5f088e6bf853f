/*
 * Adapts a Kotlin Function1 to a java.util.function.Predicate: test returns whatever
 * ViewAllListsPersonalViewModel.matches gives for the tested value and the stored handler.
 */
package com.alrotec.presenter.personallist.viewall;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class ViewAllListsPredicate implements Predicate {

    public final Function1 handler;

    public ViewAllListsPredicate(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean test(final Object p) {
        return ViewAllListsPersonalViewModel.matches(p, this.handler);
    }
}
