/*
 * Compact event snapshot that can be passed through Android Parcels. writeToParcel emits the id,
 * the two names, the optional image and the two dates in that order. CREATOR reads them back in
 * the same order, so any new field must be added at the same position in both methods.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

data class EventSmall(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val featuredImage: String?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(nameEn)
        out.writeString(nameAr)
        // writeString accepts null, so a missing image survives the round trip and is read back as
        // null.
        out.writeString(featuredImage)
        // Dates go through Java serialization and are cast back to ZonedDateTime on read.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    companion object CREATOR : Parcelable.Creator<EventSmall> {
        override fun createFromParcel(parcel: Parcel): EventSmall {
            return EventSmall(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime
            )
        }

        override fun newArray(size: Int): Array<EventSmall?> {
            return arrayOfNulls(size)
        }
    }
}
