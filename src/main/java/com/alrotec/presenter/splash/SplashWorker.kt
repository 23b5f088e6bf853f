/*
 * Runs startup work in the background: it loads the default city, updates the push token and, for
 * a signed-in user, fetches the profile, then invokes a callback once. All of this work lives in a
 * scope backed by a SupervisorJob; start launches the jobs, and cancel stops them together with
 * the pending callback.
 */
package com.alrotec.presenter.splash

import timber.log.Timber
import com.alrotec.domain.city.GetDefaultCityInteractor
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.user.interactor.FetchProfileInfoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SplashWorker(
    private val userLocalSource: UserInfoLocalSource,
    private val fetchProfileInfoInteractor: FetchProfileInfoInteractor,
    private val defaultCityInteractor: GetDefaultCityInteractor,
    private val pushTokenInteractor: UpdatePushTokenInteractor
) {
    /**
     * Because this is a SupervisorJob, a failed async job does not cancel its siblings or the
     * launching coroutine; its error only surfaces when it is awaited.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(supervisorJob)

    fun cancel() {
        Timber.d("cancel")
        // Once cancelled, this job stays cancelled, so any coroutine started in this scope
        // afterwards does not run.
        supervisorJob.cancel()
    }

    private fun createListOfJobs(): List<Deferred<Any>> {
        val jobs = mutableListOf<Deferred<Any>>()

        jobs.add(scope.async {
            defaultCityInteractor.executeOnContext(Unit)
        })

        jobs.add(scope.async {
            pushTokenInteractor.executeOnContext(Unit)
        })

        if (userLocalSource.isSignedIn()) {
            jobs.add(scope.async {
                fetchProfileInfoInteractor.executeOnContext(Unit)
            })
        }

        return jobs
    }

    fun start(onWorkDoneCallback: () -> Unit) {
        Timber.d("start")
        scope.launch {
            try {
                // jobs run in parallel; each is awaited in turn
                for (job in createListOfJobs()) {
                    // If an await throws, the loop stops there and the jobs after it are not
                    // awaited, though they keep running.
                    job.await()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                Timber.d("done")
                // This runs from finally, so the callback fires whether the jobs succeed or throw,
                // unless the worker was cancelled.
                if (isActive) onWorkDoneCallback()
            }
        }
    }
}
