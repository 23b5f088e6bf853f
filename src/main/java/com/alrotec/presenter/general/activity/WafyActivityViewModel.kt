package com.alrotec.presenter.general.activity

import androidx.lifecycle.ViewModel
import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import ne.a_2

class WafyActivityViewModel(
    private val userCleanUpInteractor: UserCleanUpInteractor
) : ViewModel() {

    fun cleanUpUserData() {
        // Only the error branch is handled here; success needs no follow-up.
        userCleanUpInteractor.execute(Unit) {
            onError {
                a_2.c.j()
            }
        }
    }
}
