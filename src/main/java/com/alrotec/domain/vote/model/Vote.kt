/*
 * Describes one vote on an object and flattens it into a Parcel field by field; the nested Creator
 * reads fields back in exactly that order.
 */
package com.alrotec.domain.vote.model

import android.os.Parcel
import android.os.Parcelable

data class Vote(
    val id: Long?,
    val vote: Boolean,
    val objectId: Long,
    val objectType: VoteObjectType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable id is written as a 0 or 1 flag, followed by the long only when present.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(if (vote) 1 else 0)
        parcel.writeLong(objectId)
        // The enum is stored by name, so valueOf needs that constant to still exist.
        parcel.writeString(objectType.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Vote> {
        override fun createFromParcel(parcel: Parcel): Vote = Vote(
            id = if (parcel.readInt() == 0) null else parcel.readLong(),
            vote = parcel.readInt() != 0,
            objectId = parcel.readLong(),
            objectType = VoteObjectType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<Vote?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vote> = Creator()
    }
}
