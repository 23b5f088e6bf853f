package com.alrotec.presenter.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.presenter.general.permissions.PermissionChecker
import ud.a_2

/**
 * Each invoke builds a new PermissionChecker whose context is t0_2.i applied to the module.
 */
internal class PermissionCheckerDefinition(private val module: xd.a_2) : Function1<a_2, PermissionChecker> {
    override fun invoke(it: a_2): PermissionChecker {
        return PermissionChecker(
            context = t0_2.i(module)
        )
    }
}
