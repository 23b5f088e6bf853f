package com.alrotec.presenter.general

import androidx.lifecycle.MediatorLiveData

/**
 * The read side of a view model's [VMResourceState]: a MediatorLiveData fed from the view
 * model's mutable state.
 */
class ResLiveData<T> : MediatorLiveData<VMResourceState<T>>()
