package com.alrotec.presenter.general

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A MediatorLiveData whose values each reach an observer at most once: an observer added after a
 * value was set does not get that value.
 */
open class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<EventObserver<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = EventObserver(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = EventObserver(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    /**
     * Callers pass the observer they registered; LiveData itself passes the wrapper.
     */
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = observers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper == null) {
            super.removeObserver(observer)
            return
        }
        observers.remove(wrapper)
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class EventObserver<T>(val observer: Observer<in T>) : Observer<T> {

        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
