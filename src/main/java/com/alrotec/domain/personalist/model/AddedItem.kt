/*
 * Makes a list entry Parcelable by hand: writeToParcel and createFromParcel must handle the same
 * fields in the same order, with an int flag marking whether nested item details follow.
 */
package com.alrotec.domain.personalist.model

import android.os.Parcel
import android.os.Parcelable

data class AddedItem(
    val id: Long,
    val listId: Long,
    val typeForPersonalList: String,
    val itemDetails: PersonalListItemDetails? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(listId)
        writeString(typeForPersonalList)
        // Flag 0 means no details follow; flag 1 is followed by the details' own parcel data.
        if (itemDetails == null) writeInt(0)
        else {writeInt(1)
            itemDetails.writeToParcel(dest, flags)}
    }

    companion object CREATOR : Parcelable.Creator<AddedItem> {
        override fun createFromParcel(parcel: Parcel): AddedItem = parcel.run {
            AddedItem(
                    readLong(), readLong(), readString()!!,
                    if (readInt() == 0) null else PersonalListItemDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddedItem?> = arrayOfNulls(size)
    }
}
