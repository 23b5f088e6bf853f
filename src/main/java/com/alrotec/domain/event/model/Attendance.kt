/*
 * Pairs a total attendee count with a list of people and parcels both by hand, writing the list as
 * its length followed by each person.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.person.model.Person
import kotlinx.parcelize.parcelableCreator

data class Attendance(
        val totalCount: Int,
        val attendees: @JvmSuppressWildcards List<Person>,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalCount)
        // The list size is written separately from totalCount, since the two may differ; the
        // reader uses this size to know how many people to read.
        out.writeInt(attendees.count())
        attendees.forEach { attendee -> attendee.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attendance> {
        override fun createFromParcel(parcel: Parcel): Attendance {
            val totalCount = parcel.readInt()
            val size = parcel.readInt()
            val attendees = ArrayList<Person>(size)
            for (i in 0 until size) {
                // Each person is rebuilt with the parcelize creator for Person, mirroring
                // attendee.writeToParcel; a size of zero yields an empty list.
                attendees.add(parcelableCreator<Person>().createFromParcel(parcel))
            }
            return Attendance(totalCount, attendees)
        }

        override fun newArray(size: Int): Array<Attendance?> {
            return arrayOfNulls(size)
        }
    }
}
