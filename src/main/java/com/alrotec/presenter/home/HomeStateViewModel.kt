/*
 * Combines the loading results of named home-screen components into one screen state published as
 * LiveData. requestLoading drops all tracking and emits Loading, then each component registers
 * with startComponentLoading and reports through one of the two end methods. When no tracked
 * component is still Loading, Empty or WithData is emitted; any tracked error is emitted at once.
 */
package com.alrotec.presenter.home

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrotec.domain.general.model.ResourceState

class HomeStateViewModel : ViewModel() {
    private val mutableState = MutableLiveData<ResourceState>()
    private val componentsStates = mutableMapOf<String, ResourceState>()
    val state: LiveData<ResourceState>
        get() = mutableState

    var isInitial = false

    fun requestLoading() {
        clearComponents()
        mutableState.value = ResourceState.Loading
    }

    fun startComponentLoading(componentName: String) {
        Timber.d("startComponentLoading, componentName=$componentName")
        componentsStates[componentName] = ResourceState.Loading
    }

    fun endComponentLoadingSuccess(componentName: String, state: ResourceState.Success) {
        Timber.d("endComponentLoadingSuccess, componentName=$componentName")
        // Names not registered since the last clear are ignored, including reports that arrive
        // after an error.
        if (!componentsStates.containsKey(componentName)) return
        componentsStates[componentName] = state
        // Every component must register before the first one finishes, otherwise this check passes
        // early.
        if (areAllComponentsLoaded()) {
            // Example: A and B both Success.Empty emit Empty, and if either holds WithData,
            // WithData is emitted.
            mutableState.value = if (areAllComponentsEmpty()) ResourceState.Success.Empty
            else ResourceState.Success.WithData
            clearComponents()
        }
    }

    fun endComponentLoadingError(componentName: String, state: ResourceState.Error) {
        Timber.d("endComponentLoadingError, componentName=$componentName")
        if (!componentsStates.containsKey(componentName)) return
        clearComponents()
        mutableState.value = state
    }

    private fun areAllComponentsLoaded() =
        componentsStates.filterValues { it == ResourceState.Loading }.isEmpty()

    private fun areAllComponentsEmpty() =
        componentsStates.filterValues { it == ResourceState.Success.WithData }.isEmpty()

    private fun clearComponents() {
        componentsStates.clear()
    }
}
