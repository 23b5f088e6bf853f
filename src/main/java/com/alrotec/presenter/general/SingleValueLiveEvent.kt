package com.alrotec.presenter.general

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.p_2

import u.d_2

class SingleValueLiveEvent<T> : p_2<T>() {
    private val observers: d_2<Observer<in T>> = d_2()

    /**
     * Only observers added here are tracked for later removal.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        observers.add(observer)
    }

    /**
     * After a non-null value, all tracked observers are detached, so each gets one value. Null
     * detaches nobody.
     */
    override fun setValue(value: T) {
        super.setValue(value)
        if (value != null) {
            observers.forEach(::removeObserver)
            observers.clear()
        }
    }
}
