/*
 * Round-trips Place, Event and Vote through an Android Parcel to check that each reads back
 * exactly what it wrote, with optional fields both filled and empty. It also checks how the
 * FetchId factory chooses between a share id and a numeric id. Every parcel test goes through
 * roundTrip, which writes the value, rewinds, reads it back with the type's CREATOR and asserts
 * that no bytes remain. A reader that skips or over-reads a field therefore fails even when the
 * two objects happen to compare equal.
 */
package com.alrotec.domain.model

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.T0
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.Amenity
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.place
import com.alrotec.domain.places.places.model.OpenHoursSlot
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.model.WorkingDay
import com.alrotec.domain.places.places.model.WorkingHours
import com.alrotec.domain.places.places.model.WorkingWeek
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.user.model.PhoneNumberData
import com.alrotec.domain.vote.model.Vote
import com.alrotec.domain.vote.model.VoteObjectType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalTime

/** Hand-written parcel layouts read back what they wrote; small factory rules of the models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelRulesTest {

    /** Writes, reads back, and checks that the reader used up exactly what was written. */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        // Parcels come from a shared pool, so the finally block gives this one back even when a
        // write, a read or an assertion throws.
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Without rewinding to zero, reading would start where writing ended and find no data.
            parcel.setDataPosition(0)
            // A dataAvail() of zero shows the reader consumed exactly the written bytes; an unread
            // field would leave bytes behind.
            return creator.createFromParcel(parcel).also { assertEquals(0, parcel.dataAvail()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a place survives a parcel with every optional part present or absent`() {
        val day = WorkingDay(listOf(WorkingHours(LocalTime.of(9, 0), LocalTime.of(17, 0))), closed = false, allDay = false)
        // Every nullable and collection field is given a value here, including a closed day with
        // an empty hours list and a slot from minute 540 to 1020, so each optional part travels
        // through the parcel with content.
        val full = place(42, Location(24.7, 46.6)).copy(
            image = "img", subcategoryNameEn = "cafe", priceLevel = 2, addressCity = "Riyadh",
            phone = PhoneNumberData("966", "SA", "501234567"), websiteUrl = "w", youtubeUrl = "y",
            workingWeek = WorkingWeek(listOf(OpenHoursSlot(540, 1020)), day, day, day, day, day, day, WorkingDay(emptyList(), true, false)),
            tags = listOf(Tag(1, "t", "t", false)), amenities = listOf(Tag(2, "wifi", "wifi", true)), shareUrl = "s",
            distanceInMeters = 12.5f, accelerator = Accelerator("new", null, "#fff"), categoryId = 7, identifier = "place-42",
        )
        assertEquals(full, roundTrip(full, Place.CREATOR))
        // The plain fixture checks the same layout for the fields it leaves at their defaults.
        val bare = place(43)
        assertEquals(bare, roundTrip(bare, Place.CREATOR))
    }

    @Test
    fun `an event survives a parcel, keeping a false bookmark apart from an unknown one`() {
        val event = Event(
            id = 9, nameAr = "ar", nameEn = "en", location = Location(1.0, 2.0), featuredImage = null,
            audienceTypeEn = "all", audienceTypeAr = null, categoryEn = null, categoryAr = null, categoryId = 3,
            startDate = T0, endDate = T0.plusDays(2), hasExplicitTime = true, descriptionEn = "d", descriptionAr = null,
            placeNameEn = "hall", placeNameAr = "hall", price = 12.5, amenities = listOf(Amenity("parking", null)),
            tags = listOf(Tag(1, "t", "t", false)), organizer = null, place = null, attendances = emptyList(),
            phone = PhoneNumberData("966", "SA", "501234567"), websiteUrl = null, twitterUrl = "tw", facebookUrl = null,
            instagramUrl = null, youtubeUrl = null, ticketingUrl = "tickets", relatedEvents = emptyList(),
            city = EventCity.Real(4, "Jeddah", "Jeddah", true, 39.1, null), shareUrl = null, averageRating = 4.5f,
            ratingCount = 8, isBookmarked = false, accelerator = Accelerator(null, "x", null), identifier = "event-9",
        )
        assertEquals(event, roundTrip(event, Event.CREATOR))
        // A null isBookmarked must come back as null, not as false. The price and city are nulled
        // in the same copy, so their absent forms are read in the same pass.
        assertNull(roundTrip(event.copy(isBookmarked = null, price = null, city = null), Event.CREATOR).isBookmarked)
    }

    @Test
    fun `a vote without a server id stays without one through a parcel`() {
        // The null server id must come back as null rather than as some default number.
        val vote = Vote(null, true, 5, VoteObjectType.EVENT_TIP)
        assertEquals(vote, roundTrip(vote, Vote.CREATOR))
    }

    @Test
    fun `a fetch id prefers the share id, then the id, and needs one of them`() {
        // When both values are given, the result destructures to a null id and the share id, so
        // the share id wins.
        val (id, shareId) = FetchId.create(id = 3, shareId = "abc")
        assertEquals(null to "abc", id to shareId)
        // With only the numeric id, the factory returns the Id case holding it as a Long.
        assertEquals(3L, (FetchId.create(id = 3) as FetchId.Id).value)
        // With neither value, creation fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { FetchId.create() }
    }
}
