/*
 * Covers tips of events, articles and experiences, and a person's tips by kind, against the
 * backend's seeded data. Most tests post, read back and delete through one source. Each check
 * therefore depends on an earlier call in the same test having changed the stored tips. ThreeTen
 * is initialised before each test.
 */
package com.alrotec.remote.tip

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** Tips of events, experiences and articles, and a person's tips, through the app's tip sources. */
@RunWith(RobolectricTestRunner::class)
class TipRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    /**
     * A getter, not lazy, so each use asks the rule for the source again.
     */
    private val eventTips get() = backend.get<EventTipsRemoteSource>()

    @Before
    fun initTimeZones() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    /** Signs in the way the app does: token from AuthRemoteSource stored locally, then the profile. */
    private fun signIn(email: String, password: String): Long {
        val local = backend.get<UserInfoLocalSource>()
        local.saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
        return backend.get<UserRemoteSource>().getUser().also(local::saveUser).id
    }

    @Test
    fun eventTip_postedIsReadBackFirst_asMine() {
        val me = signIn("omar@example.com", "omar-pass-2")
        eventTips.postTip(me, 101, "Parking fills up by seven.")
        // Page 1 of size 20 holds the new tip and seeded tip 507, with the new tip listed first.
        val page = eventTips.getEventTips(101, 1, 20)
        assertEquals(2, page.totalCount)
        // Destructuring takes the first two entries. totalCount 2 above ensures there are exactly
        // these two.
        val (mine, other) = page.list
        assertEquals("Parking fills up by seven." to me, mine.text to mine.personId)
        assertEquals(Tip.Type.EVENT, mine.type)
        assertEquals(101L, mine.eventSafe.id)
        // isUserTips is true only for the tip this account posted, and false for tip 507.
        assertTrue(mine.isUserTips)
        assertEquals(507L, other.id)
        assertFalse(other.isUserTips)
    }

    @Test
    fun eventTip_deleteMyOwn_thenGone() {
        signIn("omar@example.com", "omar-pass-2")
        // Tip 508 on event 103 belongs to this account, so deleting it leaves event 103 with no
        // tips.
        eventTips.deleteTip(103, 508)
        assertEquals(0, eventTips.getEventTips(103, 1, 20).totalCount)
    }

    @Test
    fun eventTip_deletingAnothersFailsWithTheServerMessage() {
        signIn("omar@example.com", "omar-pass-2")
        // Deleting another account's tip fails as an IOException whose message contains the server
        // text.
        val e = assertThrows(IOException::class.java) { eventTips.deleteTip(101, 507) }
        assertTrue(e.message, e.message!!.contains("You can only delete your own tips."))
        // Reading the event again shows that the refused delete left tip 507 in place.
        assertEquals(listOf(507L), eventTips.getEventTips(101, 1, 20).list.map { it.id })
    }

    @Test
    fun eventTip_blankText_isUgcExceptionWithTheServerMessage() {
        val me = signIn("omar@example.com", "omar-pass-2")
        // Whitespace-only text fails as a UGCException. Unlike the refused delete, its message
        // equals the server text exactly.
        val e = assertThrows(UGCException::class.java) { eventTips.postTip(me, 101, "   ") }
        assertEquals("The tip text may not be blank.", e.message)
    }

    @Test
    fun articleTip_postReadBackDelete() {
        val me = signIn("omar@example.com", "omar-pass-2")
        val tips = backend.get<ArticleTipsRemoteSource>()
        tips.postTip(me, 302, "The map at the end helps.")
        val mine = tips.getTips(302, 1, 20).list.first()
        assertEquals("The map at the end helps.", mine.text)
        assertEquals(Tip.Type.ARTICLE, mine.type)
        assertEquals(302L, mine.articleSafe.id)
        // Article tips are deleted by tip id alone, while event and experience deletes also take
        // the parent id.
        tips.deleteTip(mine.id)
        assertEquals(listOf(511L), tips.getTips(302, 1, 20).list.map { it.id })
    }

    @Test
    fun experienceTip_postReadBackDelete() {
        val me = signIn("omar@example.com", "omar-pass-2")
        val experiences = backend.get<ExperienceRemoteSource>()
        experiences.postTip(me, 202, "Wear old clothes.")
        val mine = experiences.getExperienceTips(202, 1, 20).list.first()
        assertEquals("Wear old clothes.", mine.text)
        assertEquals(Tip.Type.EXPERIENCE, mine.type)
        assertEquals(202L, mine.experienceSafe.id)
        experiences.deleteExperienceTip(202, mine.id)
        assertEquals(listOf(509L), experiences.getExperienceTips(202, 1, 20).list.map { it.id })
    }

    @Test
    fun personTips_byKind() {
        val person = backend.get<PersonTipsRemoteSource>()
        // Person 2's place tips come back as 504 before 501, not in id order. Experience tips are
        // read for person 5.
        assertEquals(listOf(504L, 501L), person.getPersonPlaceTips(2, 1, 20).list.map { it.id })
        assertEquals(listOf(508L), person.getPersonEventTips(2, 1, 20).list.map { it.id })
        assertEquals(listOf(510L), person.getPersonArticleTips(2, 1, 20).list.map { it.id })
        assertEquals(listOf(509L), person.getPersonExperienceTips(5, 1, 20).list.map { it.id })
    }
}
