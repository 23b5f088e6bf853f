/*
 * Models a place category with English and Arabic names, an optional image, a place count and
 * nested subcategories, and flattens it to and from an Android Parcel. The Parcel constructor,
 * reached through CREATOR, must read fields in the exact order writeToParcel writes them.
 */
package com.alrotec.domain.places.categories.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val image: String?,
    val placeCount: Int,
    val subcategories: List<Subcategory>
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readInt(),
        ArrayList<Subcategory>().apply { repeat(times = source.readInt()) { add(Subcategory(source)) } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(nameEn)
        writeString(nameAr)
        writeString(image)
        writeInt(placeCount)
        // The size goes first so the reader knows how many records follow; an empty list writes
        // just 0.
        writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {

            override fun createFromParcel(source: Parcel): Category {
                return Category(source)
            }

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
