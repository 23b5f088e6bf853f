/*
 * Place describes a venue: its names in two languages, rating, price level, address, map location,
 * contact links, working hours, tags, amenities and a few mutable extras. It is passed between
 * Android components through hand-written Parcelable code. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order. Each nullable
 * non-String field is preceded by an int flag, 0 for null and 1 for present, and each list is
 * preceded by its size. Any field that is added, removed or reordered must be changed in both
 * methods together, or every later read will be misaligned.
 */
package com.alrotec.domain.places.places.model

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Contactable
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.user.model.PhoneNumberData
import kotlinx.parcelize.parcelableCreator

/**
 * identifier defaults to id as text, so id 42 gives "42" unless a caller passes another value.
 * distanceInMeters, accelerator and categoryId are var and can be set after construction.
 */
data class Place(
    val id: Long,
    val image: String?,
    val nameEn: String,
    val nameAr: String,
    val averageRating: Float,
    val ratingCount: Int,
    val subcategoryNameEn: String?,
    val subcategoryNameAr: String?,
    val priceLevel: Int?,
    val addressCountry: String,
    val addressCity: String?,
    val addressDistrict: String?,
    val addressRoute: String?,
    val addressStreetNumber: String?,
    val location: Location,
    override val phone: PhoneNumberData?,
    override val websiteUrl: String?,
    override val twitterUrl: String?,
    override val facebookUrl: String?,
    override val instagramUrl: String?,
    override val youtubeUrl: String?,
    val workingWeek: WorkingWeek?,
    val tags: List<Tag>,
    val amenities: List<Tag>,
    val shareUrl: String?,
    var distanceInMeters: Float? = null,
    var accelerator: Accelerator?,
    var categoryId: Int?,
    override val identifier: String = id.toString()
) : Parcelable, Contactable, Unique, CuratedListItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Parcel.writeString accepts null, so nullable String fields such as image need no
        // presence flag.
        parcel.writeString(image)
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        parcel.writeFloat(averageRating)
        parcel.writeInt(ratingCount)
        parcel.writeString(subcategoryNameEn)
        parcel.writeString(subcategoryNameAr)
        // A nullable Int cannot be written directly, so a flag comes first. A priceLevel of 3
        // writes 1 and then 3, while null writes only 0. The reader mirrors this at the priceLevel
        // read in createFromParcel.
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
        // location is non-null and is written with no flag. The reader must therefore always
        // decode a Location at this position.
        location.writeToParcel(parcel, flags)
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
        if (workingWeek == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workingWeek.writeToParcel(parcel, flags)
        }
        // The size prefix tells the reader how many Tag payloads follow. For example, two tags
        // write 2 and then two Tag records, and an empty list writes only 0.
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(amenities.size)
        amenities.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(shareUrl)
        if (distanceInMeters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because distanceInMeters is a var, so the null check above does not
            // smart-cast it.
            parcel.writeFloat(distanceInMeters!!)
        }
        if (accelerator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accelerator?.writeToParcel(parcel, flags)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId!!)
        }
        // identifier is written rather than recomputed from id, because a caller may have passed a
        // value that differs from id.toString().
        parcel.writeString(identifier)
    }

    /**
     * A return value of 0 tells the framework that the parcel carries no special objects such as
     * file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            val id = parcel.readLong()
            val image = parcel.readString()
            val nameEn = parcel.readString()
            val nameAr = parcel.readString()
            val averageRating = parcel.readFloat()
            val ratingCount = parcel.readInt()
            val subcategoryNameEn = parcel.readString()
            val subcategoryNameAr = parcel.readString()
            // The flag is read in the condition before the value, which matches the write order.
            // Reading the value first would consume the flag as the price.
            val priceLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            // readString returns a nullable type. Later, the non-null fields nameEn, nameAr,
            // addressCountry and identifier are forced with !!, so a parcel holding null in those
            // slots throws when the Place is built.
            val addressCountryOrNull = parcel.readString()
            val addressCityOrNull = parcel.readString()
            val addressDistrictOrNull = parcel.readString()
            val addressRouteOrNull = parcel.readString()
            val addressStreetNumberOrNull = parcel.readString()
            val location = parcelableCreator<Location>().createFromParcel(parcel)
            val phone = if (parcel.readInt() == 0) null else PhoneNumberData.CREATOR.createFromParcel(parcel)
            val websiteUrl = parcel.readString()
            val twitterUrl = parcel.readString()
            val facebookUrl = parcel.readString()
            val instagramUrl = parcel.readString()
            val youtubeUrl = parcel.readString()
            // Reads the workingWeek slot; the value is stored under the local name workingHours.
            val workingHours = if (parcel.readInt() == 0) null else WorkingWeek.CREATOR.createFromParcel(parcel)
            val categoriesSize = parcel.readInt()
            // The list read here fills the tags property, under the local name categories. The
            // capacity is preallocated from the size prefix.
            val categories = ArrayList<Tag>(categoriesSize).apply {
                for (i in 0 until categoriesSize) add(Tag.CREATOR.createFromParcel(parcel))
            }
            val amenitiesSize = parcel.readInt()
            val amenities = ArrayList<Tag>(amenitiesSize).apply {
                for (i in 0 until amenitiesSize) add(Tag.CREATOR.createFromParcel(parcel))
            }
            val shareUrl = parcel.readString()
            val distanceInMetersOrNull = if (parcel.readInt() == 0) null else parcel.readFloat()
            val acceleratorOrNull = if (parcel.readInt() == 0) null else Accelerator.CREATOR.createFromParcel(parcel)
            val categoryId = if (parcel.readInt() == 0) null else parcel.readInt()
            // identifier is read last because writeToParcel writes it last.
            val identifier = parcel.readString()
            // Every local is mapped to its named parameter, so the reading order above need not
            // match the constructor's parameter order.
            return Place(
                id = id,
                image = image,
                nameEn = nameEn!!,
                nameAr = nameAr!!,
                averageRating = averageRating,
                ratingCount = ratingCount,
                subcategoryNameEn = subcategoryNameEn,
                subcategoryNameAr = subcategoryNameAr,
                priceLevel = priceLevel,
                addressCountry = addressCountryOrNull!!,
                addressCity = addressCityOrNull,
                addressDistrict = addressDistrictOrNull,
                addressRoute = addressRouteOrNull,
                addressStreetNumber = addressStreetNumberOrNull,
                location = location,
                phone = phone,
                websiteUrl = websiteUrl,
                twitterUrl = twitterUrl,
                facebookUrl = facebookUrl,
                instagramUrl = instagramUrl,
                youtubeUrl = youtubeUrl,
                workingWeek = workingHours,
                tags = categories,
                amenities = amenities,
                shareUrl = shareUrl,
                distanceInMeters = distanceInMetersOrNull,
                accelerator = acceleratorOrNull,
                categoryId = categoryId,
                identifier = identifier!!
            )
        }

        /**
         * newArray returns an array of nulls of the requested size, for the framework to fill when
         * it reads a Place array.
         */
        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }

}
