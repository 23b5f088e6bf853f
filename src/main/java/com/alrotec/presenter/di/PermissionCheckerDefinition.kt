/*
 * Supplies a PermissionChecker to Koin, taking only the Android context from the resolving scope.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.permissions.PermissionChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new PermissionChecker whose context is scope.androidContext().
 */
internal class PermissionCheckerDefinition(private val module: Module) : Function2<Scope, DefinitionParameters, PermissionChecker> {
    /**
     * scope.androidContext() throws if Koin was started without an Android context, so this
     * definition relies on that context being set at startup.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PermissionChecker {
        return PermissionChecker(
            context = scope.androidContext()
        )
    }
}
