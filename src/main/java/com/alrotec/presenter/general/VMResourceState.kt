/*
 * Immutable state of a loaded resource; each set* method returns a copy with some fields changed.
 */
package com.alrotec.presenter.general

data class VMResourceState<out ResultType> (
    val result: ResultType? = null,
    val isLoading: Boolean = false,
    val unknownError: Boolean = false,
    val connectionError: Boolean = false,
    val customError: Throwable? = null
) {
    /**
     * Keeps the result and any unknownError already set, so setUnknownError() followed by
     * setConnectionError() leaves both flags true; only setLoading and setResult clear errors.
     */
    fun setConnectionError() = copy(
        isLoading = false,
        connectionError = true
    )

    fun setCustomError(error: Throwable) = copy(
        isLoading = false,
        customError = error
    )

    fun setLoading() = copy(
        result = null,
        isLoading = true,
        unknownError = false,
        connectionError = false,
        customError = null
    )

    fun setResult(result: @UnsafeVariance ResultType?) = copy(
        result = result,
        isLoading = false,
        unknownError = false,
        connectionError = false,
        customError = null
    )

    fun setUnknownError() = copy(
        isLoading = false,
        unknownError = true
    )
}
