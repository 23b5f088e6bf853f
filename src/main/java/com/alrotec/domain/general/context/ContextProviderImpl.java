package com.alrotec.domain.general.context;

import qc.k0_2;

import vc.p_2;

import wc.c_2;

import z9.f_2;

/**
 * Both getters only read static fields; the foreground getter reads k0_2 first, as noted below.
 */
public final class ContextProviderImpl implements ContextProvider {
    @Override // com.alrotec.domain.general.context.ContextProvider
    public f_2 getForeground() {
        // reading this field makes sure k0_2 is initialised first
        c_2 dispatcher = k0_2.a;
        return p_2.a;
    }

    @Override // com.alrotec.domain.general.context.ContextProvider
    public f_2 getBackground() {
        return k0_2.b;
    }
}
