/*
 * Holds the full details of one personal-list item and lets Android pass it between components as
 * a Parcelable. writeToParcel flattens every field into a Parcel in constructor order.
 * CREATOR.createFromParcel reads the fields back in that same order to rebuild the object. The two
 * sides share only that positional layout, so any field added, removed or reordered must be
 * changed in both places together. Nullable values carry a leading int flag: 0 means null, and 1
 * means the value follows. Each list is written as its size followed by its elements.
 */
package com.alrotec.domain.personalist.model

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.Amenity
import com.alrotec.domain.event.model.AttendanceV2
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.domain.event.model.Organizer
import com.alrotec.domain.event.model.Place
import com.alrotec.domain.general.model.Contactable
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.places.places.model.WorkingWeek
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.user.model.PhoneNumberData
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.ZonedDateTime

/**
 * identifier defaults to the decimal text of id, so id 42 gives "42" unless a caller passes
 * another value; the override fields satisfy the implemented interfaces.
 */
data class PersonalListItemDetails(
    val id: Long,
    val nameAr: String,
    val nameEn: String,
    val location: Location,
    val featuredImage: String?,
    val audienceTypeEn: String?,
    val audienceTypeAr: String?,
    val categoryEn: String?,
    val categoryAr: String?,
    val categoryId: Int?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val startPublishDate: ZonedDateTime,
    val descriptionEn: String?,
    val descriptionAr: String?,
    val placeNameEn: String,
    val placeNameAr: String,
    val price: Double?,
    val amenities: List<Amenity>,
    val tags: List<Tag>,
    val organizer: Organizer?,
    val place: Place?,
    val attendances: List<AttendanceV2>,
    override val phone: PhoneNumberData?,
    override val websiteUrl: String?,
    override val twitterUrl: String?,
    override val facebookUrl: String?,
    override val instagramUrl: String?,
    override val youtubeUrl: String?,
    val ticketingUrl: String?,
    val relatedEvents: List<EventSmall>,
    val city: EventCity.Real?,
    val shareUrl: String?,
    val averageRating: Float,
    val ratingCount: Long,
    val isBookmarked: Boolean? = null,
    val subCategoryNameEn: String? = null,
    val subCategoryNameAr: String? = null,
    val workingWeek: WorkingWeek? = null,
    val priceLevel: Int?,
    val addressCountry: String?,
    val addressCity: String?,
    val addressDistrict: String?,
    val addressRoute: String?,
    val addressStreetNumber: String?,
    val accelerator: Accelerator?,
    override val identifier: String = "$id",
) : Parcelable, Contactable, Unique, CuratedListItem {

    // Returns 0, meaning the flattened form holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract with createFromParcel, because a Parcel keeps no field
    // names; a single step out of order shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nameAr)
        parcel.writeString(nameEn)
        // Location is written with no null flag, which works only because the field is non-null;
        // the reader calls parcelableCreator<Location>() directly at this position.
        location.writeToParcel(parcel, flags)
        parcel.writeString(featuredImage)
        parcel.writeString(audienceTypeEn)
        parcel.writeString(audienceTypeAr)
        parcel.writeString(categoryEn)
        parcel.writeString(categoryAr)
        // Optional primitives use a flag plus the value: a null categoryId writes one int 0, while
        // categoryId 7 writes 1 and then 7.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        // The dates go through writeSerializable and come back through an unchecked cast to ZonedDateTime.
        // The value has to be serializable, and the reader assumes it gets the same type back.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(startPublishDate)
        parcel.writeString(descriptionEn)
        parcel.writeString(descriptionAr)
        parcel.writeString(placeNameEn)
        parcel.writeString(placeNameAr)
        // price follows the same flag rule, so the reader reads one int and then a double only
        // when that int is not 0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // A list is written as its element count followed by each element; an empty list writes
        // only the 0, and the reader rebuilds the list by looping that many times.
        with(amenities) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        with(tags) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Nullable objects get the flag, and their own writeToParcel output follows only when the
        // value is present.
        if (organizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            organizer.writeToParcel(parcel, flags)
        }
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
        with(attendances) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // phone belongs to the Contactable fields, and it is flagged like the other nullable
        // objects.
        if (phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, flags)
        }
        parcel.writeString(websiteUrl)
        parcel.writeString(twitterUrl)
        parcel.writeString(facebookUrl)
        parcel.writeString(instagramUrl)
        parcel.writeString(youtubeUrl)
        parcel.writeString(ticketingUrl)
        // relatedEvents uses the same count-then-elements layout as amenities, tags and
        // attendances.
        with(relatedEvents) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        parcel.writeString(shareUrl)
        // averageRating and ratingCount are non-null primitives, so they are written raw with no
        // flag.
        parcel.writeFloat(averageRating)
        parcel.writeLong(ratingCount)
        // The nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0; the reader turns the second int back into a Boolean with != 0.
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarked) 1 else 0)
        }
        parcel.writeString(subCategoryNameEn)
        parcel.writeString(subCategoryNameAr)
        if (workingWeek == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workingWeek.writeToParcel(parcel, flags)
        }
        if (priceLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceLevel)
        }
        parcel.writeString(addressCountry)
        parcel.writeString(addressCity)
        parcel.writeString(addressDistrict)
        parcel.writeString(addressRoute)
        parcel.writeString(addressStreetNumber)
        if (accelerator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accelerator.writeToParcel(parcel, flags)
        }
        // identifier is written last and passed back to the constructor explicitly, so a value
        // that differs from "$id" survives the round trip instead of being recomputed from id.
        parcel.writeString(identifier)
    }

    // Android looks up this CREATOR to rebuild instances; as a companion object it is reachable as
    // PersonalListItemDetails.CREATOR.
    companion object CREATOR : Parcelable.Creator<PersonalListItemDetails> {
        /**
         * The arguments are positional and must follow the constructor order and the write order.
         * The !! on strings for non-null fields throws if a null was read there, which happens
         * when the parcel layout does not match.
         */
        override fun createFromParcel(parcel: Parcel): PersonalListItemDetails {
            return PersonalListItemDetails(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Location>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                mutableListOf<Amenity>().apply {
                    // The first readInt is the element count written by writeToParcel; each pass
                    // then reads one Amenity in place, and a count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(Amenity.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<Tag>().apply {
                    // Tags are rebuilt the same way, and they must come after all the amenity
                    // bytes have been read.
                    repeat(parcel.readInt()) {
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else Organizer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Place.CREATOR.createFromParcel(parcel),
                mutableListOf<AttendanceV2>().apply {
                    // Attendances are read after the organizer and place flags, which matches
                    // where they were written.
                    repeat(parcel.readInt()) {
                        add(AttendanceV2.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else PhoneNumberData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                mutableListOf<EventSmall>().apply {
                    // The related events are read from their count prefix just before the optional
                    // city.
                    repeat(parcel.readInt()) {
                        add(EventSmall.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else EventCity.Real.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WorkingWeek.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Accelerator.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )
        }

        /**
         * Used by the framework when reading arrays of this type; the slots start as null until
         * they are filled.
         */
        override fun newArray(size: Int): Array<PersonalListItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
