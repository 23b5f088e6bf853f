package com.alrotec.presenter.di

import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AnalyticsDefinition(private val module: Module) : (Scope, DefinitionParameters) -> Analytics {
    override fun invoke(scope: Scope, it: DefinitionParameters): Analytics {
        // Callers receive the Analytics type. FirebaseAnalytics is the implementation chosen here,
        // built from scope.androidContext().
        return FirebaseAnalytics(scope.androidContext())
    }
}
