/*
 * Wraps a callback as a Runnable that, when run, passes it to one of two static handlers chosen by
 * an integer fixed at construction.
 */
package com.alrotec.domain.general.datasource;

import com.alrotec.presenter.general.listing.PagedListAdapterWithOffset;

import kotlin.jvm.functions.Function0;

public final class PagedCallRunnable implements Runnable {
    // selects which callback this runnable dispatches to
    public final int targetId;
    public final Function0 callback;

    /**
     * Takes the callback first and the id second, and both fields stay final.
     */
    public PagedCallRunnable(Function0 callback, int i) {
        this.targetId = i;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.targetId;
        Function0 callback = this.callback;
        // A targetId of 0 calls DataSourceController.runRetry, and any other value, such as 1,
        // calls PagedListAdapterWithOffset.invokeCallback.
        switch (i) {
            case 0:
                DataSourceController.runRetry(callback);
                return;
            default:
                PagedListAdapterWithOffset.invokeCallback(callback);
                return;
        }
    }
}
