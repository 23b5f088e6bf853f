/*
 * Stores one weekly opening interval as minutes counted from the start of the week, and lets
 * Android parcel it by writing the open value and then the close value.
 */
package com.alrotec.domain.places.places.model

import android.os.Parcel
import android.os.Parcelable

data class OpenHoursSlot(
    val opensInMinFromWeekStart: Int,
    val closesInMinFromWeekStart: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(opensInMinFromWeekStart)
        out.writeInt(closesInMinFromWeekStart)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OpenHoursSlot> {
        override fun createFromParcel(parcel: Parcel): OpenHoursSlot {
            // Arguments are evaluated left to right, so the first read fills the opening minute,
            // matching the write order.
            return OpenHoursSlot(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<out OpenHoursSlot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up to recreate parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenHoursSlot> = Creator()
    }
}
