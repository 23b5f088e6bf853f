/*
 * Holds one event's bilingual names and descriptions, schedule, price, related entities and
 * contact links, and turns it into an Android Parcel and back by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so
 * any field added, removed or moved must change in both places. A nullable value is written as an
 * int flag (1 present, 0 absent), followed by the value only when present. Each list is written as
 * its size followed by its elements. Strings go through writeString and readString, which carry
 * null themselves.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.general.model.Contactable
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.user.model.PhoneNumberData
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.ZonedDateTime

/**
 * identifier defaults to the decimal text of id (id 42 gives "42"), but a caller may pass another
 * value, and parceling keeps whatever was set.
 */
data class Event(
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
    val hasExplicitTime: Boolean,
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
    val accelerator: Accelerator? = null,
    override val identifier: String = id.toString(),
) : Parcelable, Contactable, Unique, CuratedListItem {

    /**
     * Returns 0, so the parcel is declared to hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Nested values are written inline through their own writeToParcel rather than
     * writeParcelable, so no class name goes into the parcel. The reader must therefore call the
     * matching CREATOR directly, for the exact type written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(nameAr)
        out.writeString(nameEn)
        // Read back with parcelableCreator<Location>(), which must consume exactly the bytes
        // Location writes here.
        location.writeToParcel(out, flags)
        out.writeString(featuredImage)
        out.writeString(audienceTypeEn)
        out.writeString(audienceTypeAr)
        out.writeString(categoryEn)
        out.writeString(categoryAr)
        // A value of 7 writes the ints 1 then 7, and null writes only 0. The reader takes the
        // second int only when the first is nonzero.
        categoryId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // Dates go through Java serialization, and the reader casts the result back to
        // ZonedDateTime.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        // Stored as 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(if (hasExplicitTime) 1 else 0)
        out.writeString(descriptionEn)
        out.writeString(descriptionAr)
        out.writeString(placeNameEn)
        out.writeString(placeNameAr)
        price?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        // An empty list writes just 0, and the reader's List(0) then builds an empty list without
        // reading any elements.
        out.writeInt(amenities.size)
        amenities.forEach { it.writeToParcel(out, flags) }
        out.writeInt(tags.size)
        tags.forEach { it.writeToParcel(out, flags) }
        organizer?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        place?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(attendances.size)
        attendances.forEach { it.writeToParcel(out, flags) }
        phone?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(websiteUrl)
        out.writeString(twitterUrl)
        out.writeString(facebookUrl)
        out.writeString(instagramUrl)
        out.writeString(youtubeUrl)
        out.writeString(ticketingUrl)
        out.writeInt(relatedEvents.size)
        relatedEvents.forEach { it.writeToParcel(out, flags) }
        city?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(shareUrl)
        out.writeFloat(averageRating)
        out.writeLong(ratingCount)
        // Three states fit in one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        isBookmarked?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        accelerator?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // Written last and always, even when it equals the default. This keeps a caller-supplied
        // identifier from being replaced by id on the way back.
        out.writeString(identifier)
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        /**
         * Kotlin evaluates named arguments in the order written here, not in constructor order, so
         * this list fixes the read sequence. Each !! throws if the parcel held null for a non-null
         * field. Each date cast throws ClassCastException if the serialized object is not a
         * ZonedDateTime.
         */
        override fun createFromParcel(parcel: Parcel): Event =
            Event(
                id = parcel.readLong(),
                nameAr = parcel.readString()!!,
                nameEn = parcel.readString()!!,
                location = parcelableCreator<Location>().createFromParcel(parcel),
                featuredImage = parcel.readString(),
                audienceTypeEn = parcel.readString(),
                audienceTypeAr = parcel.readString(),
                categoryEn = parcel.readString(),
                categoryAr = parcel.readString(),
                categoryId = if (parcel.readInt() != 0) parcel.readInt() else null,
                startDate = parcel.readSerializable() as ZonedDateTime,
                endDate = parcel.readSerializable() as ZonedDateTime,
                hasExplicitTime = parcel.readInt() != 0,
                descriptionEn = parcel.readString(),
                descriptionAr = parcel.readString(),
                placeNameEn = parcel.readString()!!,
                placeNameAr = parcel.readString()!!,
                price = if (parcel.readInt() != 0) parcel.readDouble() else null,
                amenities = List(parcel.readInt()) { Amenity.CREATOR.createFromParcel(parcel) },
                tags = List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
                organizer = if (parcel.readInt() != 0) Organizer.CREATOR.createFromParcel(parcel) else null,
                place = if (parcel.readInt() != 0) Place.CREATOR.createFromParcel(parcel) else null,
                attendances = List(parcel.readInt()) { AttendanceV2.CREATOR.createFromParcel(parcel) },
                phone = if (parcel.readInt() != 0) PhoneNumberData.CREATOR.createFromParcel(parcel) else null,
                websiteUrl = parcel.readString(),
                twitterUrl = parcel.readString(),
                facebookUrl = parcel.readString(),
                instagramUrl = parcel.readString(),
                youtubeUrl = parcel.readString(),
                ticketingUrl = parcel.readString(),
                relatedEvents = List(parcel.readInt()) { EventSmall.CREATOR.createFromParcel(parcel) },
                city = if (parcel.readInt() != 0) EventCity.Real.CREATOR.createFromParcel(parcel) else null,
                shareUrl = parcel.readString(),
                averageRating = parcel.readFloat(),
                ratingCount = parcel.readLong(),
                isBookmarked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                accelerator = if (parcel.readInt() != 0) Accelerator.CREATOR.createFromParcel(parcel) else null,
                identifier = parcel.readString()!!,
            )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }
}
