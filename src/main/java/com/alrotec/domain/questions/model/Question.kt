/*
 * Models two kinds of question, binary and range, as a sealed hierarchy that can travel in
 * Parcels, each with an id and two text strings, textEn and textAr. Each subclass writes its own
 * fields and has its own CREATOR that reads them back in the same order. The sealed parent has no
 * creator, so a parcel must be read with the creator of the matching subclass.
 */
package com.alrotec.domain.questions.model

import android.os.Parcel
import android.os.Parcelable

sealed class Question(
    open val id: Long,
    open val textEn: String,
    open val textAr: String
) : Parcelable {

    data class Binary(
        override val id: Long,
        override val textEn: String,
        override val textAr: String
    ) : Question(id, textEn, textAr) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(textEn)
            out.writeString(textAr)
        }

        companion object CREATOR : Parcelable.Creator<Binary> {
            override fun createFromParcel(source: Parcel): Binary = source.run {
                // The !! asserts non-null and matches the non-null Strings that writeToParcel
                // wrote, read in the same order.
                Binary(readLong(), readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<Binary?> = arrayOfNulls(size)
        }
    }

    data class Range(
        override val id: Long,
        override val textEn: String,
        override val textAr: String,
        val isPriceLevel: Boolean,
        val answerRangeStart: Int,
        val answerRangeEnd: Int
    ) : Question(id, textEn, textAr) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(textEn)
            out.writeString(textAr)
            // isPriceLevel is stored as an Int, 1 for true and 0 for false, and the reader treats
            // any nonzero value as true.
            out.writeInt(if (isPriceLevel) 1 else 0)
            out.writeInt(answerRangeStart)
            out.writeInt(answerRangeEnd)
        }

        companion object CREATOR : Parcelable.Creator<Range> {
            override fun createFromParcel(source: Parcel): Range = source.run {
                // The arguments are read in write order: id, the two texts, the flag, and then the
                // start and end of the range.
                Range(
                    readLong(), readString()!!, readString()!!,
                    readInt() != 0, readInt(), readInt()
                )
            }

            override fun newArray(size: Int): Array<Range?> = arrayOfNulls(size)
        }
    }
}
