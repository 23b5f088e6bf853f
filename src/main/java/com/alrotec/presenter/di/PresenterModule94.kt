/*
 * Factory that creates a fresh HomeStateViewModel per call and needs no scope or parameters.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.home.HomeStateViewModel
import org.koin.core.parameter.DefinitionParameters

val presenterModule94: (DefinitionParameters) -> HomeStateViewModel = {
    HomeStateViewModel()
}
