package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.context.ContextProviderImpl
import ga.Function1
import ud.FunctionObserver

/**
 * Stateless object; each invoke builds a new ContextProviderImpl and needs nothing from the
 * module.
 */
internal object ContextProviderDefinition : Function1<FunctionObserver, ContextProvider> {
    override fun invoke(it: FunctionObserver): ContextProvider = ContextProviderImpl()
}
