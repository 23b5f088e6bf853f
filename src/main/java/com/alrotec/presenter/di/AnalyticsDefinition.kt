package com.alrotec.presenter.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.analytics.FirebaseAnalytics
import modules.Module
import parameters.FunctionObserver

internal class AnalyticsDefinition(private val module: Module) : (FunctionObserver) -> Analytics {
    override fun invoke(it: FunctionObserver): Analytics {
        // Callers receive the Analytics type. FirebaseAnalytics is the implementation chosen here,
        // built from t0_2.i(module).
        return FirebaseAnalytics(t0_2.i(module))
    }
}
