package com.alrotec.domain.di

import com.alrotec.domain.general.executor.ExecutorFactory
import java.util.concurrent.Executor
import ud.a_2

/**
 * A stateless object that ignores its argument and takes nothing from any module.
 */
internal object ExecutorDefinition : (a_2) -> Executor {
    override fun invoke(it: a_2): Executor {
        return ExecutorFactory.createNetworkExecutor()
    }
}
