/*
 * Runs a force-logout hook for every activity extending this class: while started, it listens to
 * the injected ForceLogoutAction, and each non-null event asks the view model to clean up user
 * data before calling the subclass's doOnForceLogout.
 */
package com.alrotec.presenter.general.activity

import timber.log.Timber
import androidx.lifecycle.Observer
import com.alrotec.domain.general.actions.ForceLogoutAction
import com.alrotec.presenter.general.locale.LocaleAwareActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class WafyActivity : LocaleAwareActivity() {

    private val viewModel by viewModel<WafyActivityViewModel>()
    private val forceLogoutAction by inject<ForceLogoutAction>()

    private val observer = Observer<Unit?> { event ->
        if (event != null) {
            handleForceLogout()
        }
    }

    abstract fun doOnForceLogout()

    override fun onStart() {
        super.onStart()
        // Registered with observeForever, so it is removed by hand in onStop; a stopped activity
        // does not react to events.
        forceLogoutAction.observeForever(observer)
    }

    override fun onStop() {
        super.onStop()
        forceLogoutAction.removeObserver(observer)
    }

    private fun handleForceLogout() {
        Timber.d("handleForceLogout")
        viewModel.cleanUpUserData()
        doOnForceLogout()
    }
}
