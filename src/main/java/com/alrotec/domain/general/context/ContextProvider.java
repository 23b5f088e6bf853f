/*
 * Supplies two coroutine contexts, one for background and one for foreground work.
 */
package com.alrotec.domain.general.context;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {
    CoroutineContext getBackground();

    CoroutineContext getForeground();
}
