/*
 * No-argument function object that calls the home fragment's onRetryNextPageLoading.
 */
package com.alrotec.presenter.home

internal class RetryNextPageLoadingFunction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.onRetryNextPageLoading()
    }
}
