/*
 * Models a subcategory that links to its parent by categoryId and parcels itself as five flat
 * fields. Category writes these inline inside its own parcel, so the constructor and writeToParcel
 * must keep the same field order.
 */
package com.alrotec.domain.places.categories.model

import android.os.Parcel
import android.os.Parcelable

data class Subcategory(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val categoryId: Long,
    val placeCount: Int
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(nameEn)
        writeString(nameAr)
        writeLong(categoryId)
        writeInt(placeCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Subcategory> = object : Parcelable.Creator<Subcategory> {

            override fun createFromParcel(source: Parcel): Subcategory {
                return Subcategory(source)
            }

            override fun newArray(size: Int): Array<Subcategory?> = arrayOfNulls(size)
        }
    }
}
