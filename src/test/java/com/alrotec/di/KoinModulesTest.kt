/*
 * Checks the Koin graph that BackendRule starts: all registered definitions must resolve from the
 * root scope, and two definitions are also built directly.
 */
package com.alrotec.di

import com.alrotec.domain.di.DomainModuleLambda127
import com.alrotec.domain.di.GetUserEventRatingInteractorDefinition
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun everyDefinitionOfTheAppModulesResolves() {
        val scope = backend.koin.rootScope
        val definitions = scope.beanRegistry.getAllDefinitions()
        // Guards against a nearly empty registry, which would let the resolve check pass with
        // almost nothing tested.
        assertTrue(definitions.size > 250)
        // Failures are collected rather than thrown, so one run lists every definition that does
        // not resolve, each with its exception.
        val failures = definitions.mapNotNull { definition ->
            runCatching { scope.get<Any>(definition.primaryType, definition.qualifier, null) }
                .exceptionOrNull()
                ?.let { "$definition: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun theOneClassDefinitionsAskForTheContextProviderByItsName() {
        val scope = backend.koin.rootScope
        // Each definition is invoked with the root scope and no parameters; the test passes when
        // neither call throws.
        DomainModuleLambda127(module { }).invoke(scope, parametersOf())
        GetUserEventRatingInteractorDefinition(module { }).invoke(scope, parametersOf())
    }
}
