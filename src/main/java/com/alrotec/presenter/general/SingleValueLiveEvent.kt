package com.alrotec.presenter.general

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData

import androidx.collection.ArraySet

/**
 * Live data that removes all observers added through observe once a non-null value is set; setting
 * null leaves them attached.
 */
class SingleValueLiveEvent<T> : MediatorLiveData<T>() {
    private val observers: ArraySet<Observer<in T>> = ArraySet()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        observers.add(observer)
    }

    override fun setValue(value: T) {
        super.setValue(value)
        if (value != null) {
            // Removal follows super.setValue, so observers active at that moment receive the value
            // before they detach.
            observers.forEach(::removeObserver)
            observers.clear()
        }
    }
}
