/*
 * Supplies cached thread pools, which reuse idle threads and grow on demand.
 */
package com.alrotec.domain.general.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorFactory {

    fun createNetworkExecutor(): Executor = Executors.newCachedThreadPool()
}
