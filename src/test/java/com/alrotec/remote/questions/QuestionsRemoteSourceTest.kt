/*
 * Checks the questions source against the backend rule: the unanswered question pack for a place,
 * and posting answers. Each test first saves a bearer token through signInOmar, so the source's
 * calls act as that account. The pack and the answer calls read and change the same stored
 * answers. That is why an answer posted in one call drops out of the pack read in the next call.
 */
package com.alrotec.remote.questions

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.model.Answer
import com.alrotec.domain.questions.model.Question
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Place questions: the signed-in user's unanswered pack for a place, and posting answers. */
@RunWith(RobolectricTestRunner::class)
class QuestionsRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, so the source is taken from the rule on first use inside a test rather than when the
     * test class is built.
     */
    private val questions by lazy { backend.get<QuestionsRemoteSource>() }

    /** Signs in as Omar (who already answered question 1101 at place 1) and returns his id. */
    private fun signInOmar(): Long {
        // The token from signIn is saved before getUser runs, so getUser returns this account's
        // profile and its id.
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn("omar@example.com", "omar-pass-2"))
        return backend.get<UserRemoteSource>().getUser().id
    }

    @Test
    fun `the pack leaves out answered questions, puts the price-level one first and maps each type`() {
        signInOmar()

        // Question 1103 is a Range and comes first although its id is the highest. 1101 is absent
        // because this account has already answered it. The remaining Binary questions keep id
        // order 1102, 1104.
        assertEquals(
            listOf(
                Question.Range(1103, "How expensive is it?", "ما مدى غلاء الأسعار؟", true, 1, 4),
                Question.Binary(1102, "Is there parking nearby?", "هل توجد مواقف قريبة؟"),
                Question.Binary(1104, "Is it usually crowded?", "هل هو مزدحم عادة؟"),
            ),
            questions.getUnansweredPack(1)
        )
    }

    @Test
    fun `an answer leaves the pack and a price-level answer moves the place's price level`() {
        val omar = signInOmar()

        questions.postAnswer(Answer(questionId = 1103, userId = omar, placeId = 1, rangeResponse = 1))

        assertEquals(listOf(1102L, 1104L), questions.getUnansweredPack(1).map { it.id })
        // After a range answer of 1 at place 1, the place's price level reads 2. It is fetched
        // again through the place source, so the test covers a change seen outside the questions
        // source.
        assertEquals(2, backend.get<PlaceRemoteSource>().getPlace(FetchId.Id(1)).priceLevel)
    }

    @Test
    fun `an answer the server refuses fails with the server's reason`() {
        val omar = signInOmar()

        // Question 1101 was already answered by this account, so this post is refused and surfaces
        // as an IOException rather than a typed error.
        val error = assertThrows(IOException::class.java) {
            questions.postAnswer(Answer(questionId = 1101, userId = omar, placeId = 1, binaryResponse = false))
        }

        // The reason is checked with contains, not equality, because it is only part of the
        // exception's message.
        assertTrue(error.message, error.message!!.contains("You have already answered this question."))
    }
}
