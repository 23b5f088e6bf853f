package com.alrotec.domain.general.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An interactor that manages dispatcher context for corutines.
 * When executing code inside [executeOnContext] the context will already be switched to [ContextProvider.background].
 */
abstract class CoroutineInteractor<Input, Result>(
    private val coroutineContextProvider: ContextProvider,
) {

    // A supervisor: a runAsync part that fails throws from its await and leaves the parent (and
    // the request running on it) uncancelled, so the failure reaches onError.
    private var parentJob: Job = SupervisorJob(null)

    /**
     * Executes a block of code on [ContextProvider.background] and delivers the result to the callback configured by [block].
     */
    fun execute(input: Input, block: Callback<Result>.() -> Unit) {
        // Handlers are configured before the request starts, so no result can arrive before they
        // are set.
        val callback = Callback<Result>().apply(block)
        executeRequest(input, callback)
    }

    /**
     * Runs a block of code asynchronously with the [parentJob],
     * [context] will by default switch the dispatcher to [ContextProvider.background].
     *
     * The operation will be cancelled if [unsubscribe] is called.
     */
    suspend fun <X> runAsync(
        context: CoroutineContext = coroutineContextProvider.background,
        block: suspend () -> X,
    ): Deferred<X> = CoroutineScope(context + parentJob).async { block() }

    /** This function will be called on [ContextProvider.background] */
    abstract suspend fun executeOnContext(input: Input): Result

    fun unsubscribe() {
        val parentJob = this.parentJob
        parentJob.children.forEach { it.cancel(null) }
        parentJob.cancel(null)
    }

    fun executeRequest(input: Input, callback: Callback<Result>) {
        // Any previous request is unsubscribed first, so only the latest request on this instance
        // delivers to its callback.
        unsubscribe()
        // A new parent replaces the one just unsubscribed, so later runAsync calls attach to this
        // request.
        parentJob = SupervisorJob(null)
        CoroutineScope(coroutineContextProvider.foreground + parentJob).launch {
            try {
                val result = withContext(coroutineContextProvider.background) {
                    executeOnContext(input)
                }
                Timber.d("execute, result = $result")
                callback(result)
            } catch (e: CancellationException) {
                callback(e)
                Timber.e(e)
            } catch (e: Exception) {
                callback(e)
                Timber.e(e)
            }
        }
    }

    /**
     * Every handler is optional: an unset one silently drops its event, and setting it again
     * replaces the previous handler.
     */
    class Callback<T> {

        private var onComplete: ((T) -> Unit)? = null
        private var onError: ((Throwable) -> Unit)? = null
        private var onCancel: ((CancellationException) -> Unit)? = null

        operator fun invoke(result: T) {
            onComplete?.invoke(result)
        }

        operator fun invoke(error: Throwable) {
            onError?.invoke(error)
        }

        /**
         * The overload is chosen by static type. A CancellationException passed as Throwable
         * reaches onError, not onCancel.
         */
        operator fun invoke(error: CancellationException) {
            onCancel?.invoke(error)
        }

        fun onComplete(block: (T) -> Unit) {
            onComplete = block
        }

        fun onError(block: (Throwable) -> Unit) {
            onError = block
        }

        fun onCancel(block: (CancellationException) -> Unit) {
            onCancel = block
        }
    }
}
