/*
 * Describes a kind of person list as a small Parcelable value that can be passed between Android
 * components. Each subclass has a writeToParcel that writes its fields in a fixed order, and a
 * CREATOR companion that reads them back in that same order. Because of this pairing, a change to
 * either method must be mirrored in the other. Subclasses that take no count fall back to the base
 * default of 0.
 */
package com.alrotec.presenter.personlist

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.vote.model.VoteObjectType

/**
 * The class is abstract rather than sealed, so a `when` over its subclasses needs an else branch.
 * The count property is open so that each data class can take it as its own constructor property.
 */
abstract class PersonListType(open val count: Int = 0) : Parcelable {

    /**
     * Its parcel holds only the count, and data-class equality compares only that count.
     */
    data class Blocked(override val count: Int) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it rebuilds a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Blocked> {
            override fun createFromParcel(parcel: Parcel): Blocked {
                return Blocked(parcel.readInt())
            }

            /**
             * Returns an array of the requested size with every slot null, for Parcel to fill when
             * reading typed arrays.
             */
            override fun newArray(size: Int): Array<Blocked?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Followers(override val count: Int) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
        }

        companion object CREATOR : Parcelable.Creator<Followers> {
            override fun createFromParcel(parcel: Parcel): Followers {
                return Followers(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Followers?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Followings(override val count: Int) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
        }

        companion object CREATOR : Parcelable.Creator<Followings> {
            override fun createFromParcel(parcel: Parcel): Followings {
                return Followings(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Followings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the Int before the Long, and createFromParcel reads them in that same order. Swapping
     * only one side would misread the bytes rather than fail.
     */
    data class PersonFollowers(override val count: Int, val personId: Long) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
            out.writeLong(personId)
        }

        companion object CREATOR : Parcelable.Creator<PersonFollowers> {
            override fun createFromParcel(parcel: Parcel): PersonFollowers {
                // Kotlin evaluates arguments left to right, so readInt runs before readLong,
                // matching the write order.
                return PersonFollowers(parcel.readInt(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<PersonFollowers?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PersonFollowings(override val count: Int, val personId: Long) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
            out.writeLong(personId)
        }

        companion object CREATOR : Parcelable.Creator<PersonFollowings> {
            override fun createFromParcel(parcel: Parcel): PersonFollowings {
                return PersonFollowings(parcel.readInt(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<PersonFollowings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is a plain class, not a data class, so two instances are equal only if they are the
     * same object. Its count is always the base default of 0.
     */
    class FacebookFriends() : PersonListType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a constant 1 that createFromParcel reads and discards, so both sides consume
            // the same bytes.
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<FacebookFriends> {
            override fun createFromParcel(parcel: Parcel): FacebookFriends {
                // Consumes the int written by writeToParcel so the read position stays in step.
                // The value itself is ignored.
                parcel.readInt()
                return FacebookFriends()
            }

            override fun newArray(size: Int): Array<FacebookFriends?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ExperienceAttendance(override val count: Int, val experienceId: Long) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
            out.writeLong(experienceId)
        }

        companion object CREATOR : Parcelable.Creator<ExperienceAttendance> {
            override fun createFromParcel(parcel: Parcel): ExperienceAttendance {
                // Reads in the same Int-then-Long order used by writeToParcel above.
                return ExperienceAttendance(parcel.readInt(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<ExperienceAttendance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same layout as ExperienceAttendance: a count followed by an id, read back in that
     * order.
     */
    data class EventAttendance(override val count: Int, val eventId: Long) : PersonListType(count) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(count)
            out.writeLong(eventId)
        }

        companion object CREATOR : Parcelable.Creator<EventAttendance> {
            override fun createFromParcel(parcel: Parcel): EventAttendance {
                return EventAttendance(parcel.readInt(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<EventAttendance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes no count, so count is 0 both before and after parceling. Equality is by identity
     * because this is not a data class.
     */
    class Voters(val entityId: Long, val voteType: VoteObjectType) : PersonListType() {

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(entityId)
            // Stores the enum by its constant name, so the read side depends on that name still
            // existing.
            out.writeString(voteType.name)
        }

        companion object CREATOR : Parcelable.Creator<Voters> {
            override fun createFromParcel(parcel: Parcel): Voters {
                // valueOf throws IllegalArgumentException if a constant has been renamed since the
                // parcel was written. The !! throws if the string read back is null.
                return Voters(parcel.readLong(), VoteObjectType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Voters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
