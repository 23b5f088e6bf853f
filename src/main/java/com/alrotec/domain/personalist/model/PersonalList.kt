/*
 * Makes a personal list Parcelable by writing its id, title, description, then the item count and
 * each item. createFromParcel reads these back in exactly that order, so both sides must change
 * together.
 */
package com.alrotec.domain.personalist.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalList(
    val id: Long, val title: String,
    val description: String, val items: List<AddedItem>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeString(title)
        writeString(description)
        // The count tells the reader how many items to decode; an empty list writes 0 and reads
        // back as an empty list.
        writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<PersonalList> {
        override fun createFromParcel(parcel: Parcel): PersonalList = parcel.run {
            PersonalList(
                readLong(), readString()!!, readString()!!, List(readInt()) {
                    AddedItem.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PersonalList?> = arrayOfNulls(size)
    }
}
