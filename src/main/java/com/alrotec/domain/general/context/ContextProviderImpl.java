package com.alrotec.domain.general.context;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Both getters only read static fields; the foreground getter reads Dispatchers first, as noted below.
 */
public final class ContextProviderImpl implements ContextProvider {
    @Override // com.alrotec.domain.general.context.ContextProvider
    public CoroutineContext getForeground() {
        // reading this field makes sure Dispatchers is initialised first
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain();
    }

    @Override // com.alrotec.domain.general.context.ContextProvider
    public CoroutineContext getBackground() {
        return Dispatchers.getIO();
    }
}
