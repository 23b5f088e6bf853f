/*
 * Reads the device's Settings.Secure.ANDROID_ID through the content resolver of the Context
 * registered with Koin, and returns it as this definition's String value.
 */
package com.alrotec.domain.di

import android.provider.Settings
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AndroidIdProvider(private val module: Module) : (Scope, DefinitionParameters) -> String {

    override fun invoke(scope: Scope, it: DefinitionParameters): String = Settings.Secure.getString(scope.androidContext().contentResolver, Settings.Secure.ANDROID_ID)
}
