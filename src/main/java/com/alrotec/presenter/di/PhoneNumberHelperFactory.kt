package com.alrotec.presenter.di

import com.alrotec.domain.general.phone.PhoneNumberHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new PhoneNumberHelper built from scope.androidContext(); it does not use
 * thisModule.
 */
internal class PhoneNumberHelperFactory(private val thisModule: Module) : Lambda<PhoneNumberHelper>(2), (Scope, DefinitionParameters) -> PhoneNumberHelper {
    override fun invoke(scope: Scope, it: DefinitionParameters): PhoneNumberHelper {
        val context = scope.androidContext()
        return PhoneNumberHelper(context)
    }
}
