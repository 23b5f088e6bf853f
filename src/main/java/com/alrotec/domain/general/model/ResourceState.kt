/*
 * Closed set of load states: loading, success split by whether data arrived, and error split into
 * connection and unknown causes.
 */
package com.alrotec.domain.general.model

sealed class ResourceState {
    object Loading : ResourceState()
    sealed class Success : ResourceState() {
        object WithData : Success()
        object Empty : Success()
    }
    sealed class Error : ResourceState() {
        object Connection : Error()
        object Unknown : Error()
    }
}
