/*
 * Carries an optional tag, optional search text and a view mode through a Parcel, writing them
 * field by field; CREATOR must read them back in the same order.
 */
package com.alrotec.presenter.event.general

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import kotlin.Pair

data class EventSearchInput(
    val tag: Pair<Long, String>? = null,
    val text: String? = null,
    val viewMode: EventViewMode = EventViewMode.EVENT
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(tag)
        out.writeString(text)
        // The enum is stored by name and rebuilt with valueOf, so renaming a constant breaks
        // reading a parcel written before the rename.
        out.writeString(viewMode.name)
    }

    companion object CREATOR : Parcelable.Creator<EventSearchInput> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(p: Parcel) = EventSearchInput(
            p.readSerializable() as Pair<Long, String>?,
            p.readString(),
            EventViewMode.valueOf(p.readString()!!)
        )

        override fun newArray(p: Int) = arrayOfNulls<EventSearchInput?>(p)

    }
}
