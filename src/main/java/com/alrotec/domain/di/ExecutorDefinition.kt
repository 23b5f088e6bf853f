/*
 * Provides the network Executor to Koin by calling ExecutorFactory.createNetworkExecutor on each
 * invoke. Neither the scope nor the parameters are read.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.executor.ExecutorFactory
import java.util.concurrent.Executor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExecutorDefinition : (Scope, DefinitionParameters) -> Executor {
    override fun invoke(scope: Scope, it: DefinitionParameters): Executor {
        return ExecutorFactory.createNetworkExecutor()
    }
}
