/*
 * Delivers a single real location to the observers added through observe and then detaches them.
 * Null and Cached values are dropped without any notification. The first other value is
 * dispatched, and then every tracked observer is removed.
 */
package com.alrotec.presenter.general.location

import timber.log.Timber
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class SingleLocationLiveUpdate : MediatorLiveData<LocationData>() {

    private var observers = ArraySet<Observer<in LocationData>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in LocationData>) {
        super.observe(owner, observer).also { observers.add(observer) }
    }

    override fun setValue(value: LocationData?) {
        Timber.d("SingleLocationLiveUpdate, $value")
        if (value != null && value !is LocationData.Cached) {
            super.setValue(value)
            observers.forEach { this.removeObserver(it) }
            observers.clear()
        }
    }

}
