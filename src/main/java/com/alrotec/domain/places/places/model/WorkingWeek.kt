/*
 * Passes a place's weekly opening data, a list of open-hours slots plus one WorkingDay for each
 * weekday, between components inside Android Parcels using hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must agree field by field: first the slot count, then
 * the slots, then the seven days from Sunday through Saturday. Any change to the fields must be
 * made in both methods, in the same order.
 */
package com.alrotec.domain.places.places.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class WorkingWeek(
    val openHoursSlots: List<OpenHoursSlot>,
    val sunday: WorkingDay,
    val monday: WorkingDay,
    val tuesday: WorkingDay,
    val wednesday: WorkingDay,
    val thursday: WorkingDay,
    val friday: WorkingDay,
    val saturday: WorkingDay
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Slots are written as a count followed by each slot.
        out.writeInt(openHoursSlots.size)
        for (slot in openHoursSlots) {
            slot.writeToParcel(out, flags)
        }
        // The days follow the slots in a fixed Sunday-to-Saturday order, and the positional
        // constructor call in createFromParcel depends on that order.
        sunday.writeToParcel(out, flags)
        monday.writeToParcel(out, flags)
        tuesday.writeToParcel(out, flags)
        wednesday.writeToParcel(out, flags)
        thursday.writeToParcel(out, flags)
        friday.writeToParcel(out, flags)
        saturday.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<WorkingWeek> {
        override fun createFromParcel(parcel: Parcel): WorkingWeek {
            // The count tells the reader how many slot records to consume before the days start.
            // For example, a count of 3 reads three OpenHoursSlot records and then reads sunday.
            val size = parcel.readInt()
            val slots = ArrayList<OpenHoursSlot>(size)
            var i = 0
            while (i != size) {
                slots.add(OpenHoursSlot.CREATOR.createFromParcel(parcel))
                i++
            }
            // The WorkingDay creator is fetched through kotlinx.parcelize once, then reused for
            // all seven days.
            val creator: Parcelable.Creator<WorkingDay> = parcelableCreator<WorkingDay>()
            return WorkingWeek(
                slots,
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WorkingWeek?> = arrayOfNulls(size)
    }
}
