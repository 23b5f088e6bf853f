/*
 * Holds an organizer's id, English and Arabic names, optional descriptions and image, and lets
 * Android pass it through a Parcel. writeToParcel writes the fields in declaration order and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable

data class Organizer(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val descriptionEn: String?,
    val descriptionAr: String?,
    val image: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Organizer> = Creator()
    }

    class Creator : Parcelable.Creator<Organizer> {
        override fun createFromParcel(parcel: Parcel): Organizer = Organizer(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Organizer?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(nameEn)
        out.writeString(nameAr)
        out.writeString(descriptionEn)
        out.writeString(descriptionAr)
        out.writeString(image)
    }

    override fun describeContents(): Int = 0
}
