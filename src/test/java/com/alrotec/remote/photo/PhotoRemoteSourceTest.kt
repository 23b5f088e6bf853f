/*
 * Checks the event and experience photo sources: mapping a gallery page, fetching one photo under
 * its event, uploading and deleting. It also checks the errors for another user's photo and for a
 * guest upload. The signIn helper stores the token and the user and returns the user's id for
 * postPhoto. Server refusals surface as IOException carrying the server's text, guest uploads as
 * UGCException, and missing photos as UnavailableContentException.
 */
package com.alrotec.remote.photo

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

/**
 * Event and experience photos through their remote sources: gallery pages, one photo, upload, delete.
 * postPhoto is called as the Post*PhotoInteractors call it: (user id, event or experience id, file).
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    /**
     * A getter, so the lookup happens inside the test after the rule is active.
     */
    private val eventPhotos get() = backend.get<EventPhotoRemoteSource>()

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    private fun signIn(email: String, password: String): Long {
        val local = backend.get<UserInfoLocalSource>()
        local.saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
        // The same fetched user is stored through also, and its id is returned.
        return backend.get<UserRemoteSource>().getUser().also(local::saveUser).id
    }

    /**
     * Each call creates a new temporary file; deleteOnExit removes it only when the test JVM ends.
     */
    private fun image(): File = File.createTempFile("photo", ".png").apply {
        writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()) + ByteArray(512) { it.toByte() })
        deleteOnExit()
    }

    @Test
    fun gallery_mapsPhotosOfTheEvent() {
        // Event 101's gallery holds one seeded photo, 606, which does not belong to the guest, so
        // isUserPhoto is false.
        val photo = eventPhotos.getEventPhotos(101, 1, 20).list.single()
        assertEquals(606L, photo.id)
        assertEquals(Photo.Type.EVENT, photo.type)
        // The image URL is the test server's base URL joined with the media path.
        assertEquals(backend.server.url() + "/media/photos/event-606.jpg", photo.image)
        assertEquals("Yousef", photo.personFirstName)
        assertEquals(101L, photo.eventSafe.id)
        assertFalse(photo.isUserPhoto)
    }

    @Test
    fun upload_thenFirstInTheGallery_pagedOnePerPage() {
        val me = signIn("omar@example.com", "omar-pass-2")
        eventPhotos.postPhoto(me, 101, image())
        // After the upload, event 101 has 2 photos. At one per page the new photo comes first and
        // page 1 reports nextPage 2, while page 2 holds the seeded 606 and has no next page.
        val first = eventPhotos.getEventPhotos(101, 1, 1)
        assertEquals(2, first.totalCount)
        val mine = first.list.single()
        assertTrue(mine.isUserPhoto)
        assertEquals(me, mine.personId)
        assertEquals(2, first.nextPage)
        val second = eventPhotos.getEventPhotos(101, 2, 1)
        assertEquals(listOf(606L), second.list.map { it.id })
        assertNull(second.nextPage)
        // The uploaded photo can also be fetched by its own id under event 101.
        assertEquals(mine.id, eventPhotos.getEventPhoto(101, mine.id).id)
    }

    @Test
    fun onePhoto_ofAnotherEvent_isUnavailable() {
        // Photo 605 belongs to event 103. Asking for it under event 101 is unavailable, so the
        // photo must match the event as well as the id.
        assertEquals("Omar", eventPhotos.getEventPhoto(103, 605).personFirstName)
        assertThrows(UnavailableContentException::class.java) { eventPhotos.getEventPhoto(101, 605) }
    }

    @Test
    fun delete_myOwn_thenGone() {
        signIn("omar@example.com", "omar-pass-2")
        // The signed-in user owns 605. After the delete, event 103's total is 0 and looking up 605
        // is unavailable.
        eventPhotos.deletePhoto(605)
        assertEquals(0, eventPhotos.getEventPhotos(103, 1, 20).totalCount)
        assertThrows(UnavailableContentException::class.java) { eventPhotos.getEventPhoto(103, 605) }
    }

    @Test
    fun delete_anothers_failsWithTheServerMessage() {
        signIn("omar@example.com", "omar-pass-2")
        // Photo 606 belongs to someone else, and the IOException message contains the server's
        // refusal.
        val e = assertThrows(IOException::class.java) { eventPhotos.deletePhoto(606) }
        assertTrue(e.message, e.message!!.contains("You can only delete your own photos."))
    }

    @Test
    fun experience_uploadReadBackDelete() {
        val me = signIn("omar@example.com", "omar-pass-2")
        val photos = backend.get<ExperiencePhotoRemoteSource>()
        photos.postPhoto(me, 202, image())
        // Experience 202 starts with photo 607. The new photo is listed first, and after it is
        // deleted only 607 remains.
        val mine = photos.getExperiencePhotos(202, 1, 20).list.first()
        assertEquals(Photo.Type.EXPERIENCE, mine.type)
        assertEquals(202L, mine.experienceSafe.id)
        assertTrue(mine.isUserPhoto)
        photos.deletePhoto(mine.id)
        assertEquals(listOf(607L), photos.getExperiencePhotos(202, 1, 20).list.map { it.id })
    }

    @Test
    fun upload_asGuest_isUgcExceptionWithTheServerMessage() {
        // No token is stored, so passing user id 2 does not authenticate the upload. The server's
        // detail becomes the exception message.
        val e = assertThrows(UGCException::class.java) { eventPhotos.postPhoto(2, 101, image()) }
        assertEquals("Authentication credentials were not provided.", e.message)
    }
}
