package com.alrotec.presenter.general.extension

import androidx.lifecycle.LiveData
import com.alrotec.presenter.general.LiveEvent
import com.alrotec.presenter.general.ResLiveData
import com.alrotec.presenter.general.SingleValueLiveEvent
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.location.LocationData
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.location.SingleLocationLiveUpdate

fun <T> LiveData<VMResourceState<T>>.toResLiveData(): LiveData<VMResourceState<T>> {
    val result = ResLiveData<T>()
    // Each value of this source goes into the result unchanged through setValue, so the result
    // only ever emits this source's values.
    result.addSource(this, result::setValue)
    return result
}

/**
 * Provides the result event.
 *
 * @return [LiveEvent] result action LiveEvent.
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    // The forwarding is the same as above; any single-delivery behaviour belongs to LiveEvent
    // itself.
    val event = LiveEvent<T>()
    event.addSource(this, event::setValue)
    return event
}

/**
 * Provides the values as a single-value event.
 *
 * @return [SingleValueLiveEvent] result action event.
 */
fun <T> LiveData<T>.toSingleNonNullValueEvent(): LiveData<T> {
    val event = SingleValueLiveEvent<T>()
    event.addSource(this, event::setValue)
    return event
}

/**
 * Provides the location updates as a single update.
 *
 * @return [SingleLocationLiveUpdate] result location update.
 */
fun LocationLiveData.toSingleUpdate(): LiveData<LocationData> {
    val update = SingleLocationLiveUpdate()
    // Each location from this source is forwarded; any limit to one update comes from
    // SingleLocationLiveUpdate.
    update.addSource(this, update::setValue)
    return update
}
