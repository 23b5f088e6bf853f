/*
 * Holds an accelerator's English name, Arabic name and color, all nullable, and makes it
 * parcelable by hand.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable

data class Accelerator(
        val nameEn: String?,
        val nameAr: String?,
        val color: String?,
) : Parcelable {

    /**
     * Strings are written in a fixed order that createFromParcel reads back positionally, so
     * reordering either side swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameEn)
        out.writeString(nameAr)
        out.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Accelerator> {
        override fun createFromParcel(parcel: Parcel): Accelerator {
            return Accelerator(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Accelerator?> {
            return arrayOfNulls(size)
        }
    }
}
