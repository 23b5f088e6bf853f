/*
 * Tests CoroutineInteractor through FetchUserInfoInteractor, inline subclasses and
 * CachedProfileInfoInteractor: results go to onComplete, exceptions to onError, a replaced request
 * to onCancel, and a suspend caller of executeOnContext gets the thrown exception. InlineContexts
 * runs the work on the test thread, so unless the work suspends, each execute has delivered its
 * callbacks by the time it returns.
 */
package com.alrotec.domain.general.interactor

import android.app.Application
import org.robolectric.annotation.Config
import com.alrotec.domain.FakeUserLocal
import com.alrotec.domain.InlineContexts
import com.alrotec.domain.fake
import com.alrotec.domain.user.interactor.CachedProfileInfoInteractor
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.domain.userInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Results, errors and cancellation reach the caller's callback; suspend callers get the exception. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoroutineInteractorTest {

    private val userLocal = FakeUserLocal()
    /**
     * Tests replace this with a lambda that throws, to drive the error paths.
     */
    private var remoteUser: () -> UserInfo = { userInfo(id = 3) }
    /**
     * The fake answers getUser with remoteUser() and every other method with null.
     */
    private val fetchUser = FetchUserInfoInteractor(
        InlineContexts, userLocal, fake<UserRemoteSource> { name, _ -> if (name == "getUser") remoteUser() else null },
    )

    @Test
    fun `execute delivers the result to onComplete and the interactor's side effects happen`() {
        var result: UserInfo? = null
        var error: Throwable? = null
        fetchUser.execute(Unit) {
            onComplete { result = it }
            onError { error = it }
        }
        assertEquals(3L, result?.id)
        // The same object is in the local store, because the interactor saves the fetched user.
        assertSame(result, userLocal.stored)
        assertNull(error)
    }

    @Test
    fun `an exception thrown while executing reaches onError, not onComplete`() {
        remoteUser = { throw IllegalStateException("no network") }
        var completed = false
        var error: Throwable? = null
        fetchUser.execute(Unit) {
            onComplete { completed = true }
            onError { error = it }
        }
        assertEquals("no network", (error as IllegalStateException).message)
        assertEquals(false, completed)
        // A failed fetch stores nothing.
        assertNull(userLocal.stored)
    }

    @Test
    fun `a suspend caller gets the exception of executeOnContext`() {
        remoteUser = { throw IllegalStateException("no network") }
        // Called directly, executeOnContext throws to the caller instead of reporting through
        // callbacks.
        val thrown = runCatching { runBlocking { fetchUser.executeOnContext(Unit) } }.exceptionOrNull()
        assertEquals("no network", (thrown as IllegalStateException).message)
    }

    @Test
    fun `a new request cancels the one in flight, which reports onCancel and never completes`() {
        val gate = CompletableDeferred<UserInfo>()
        var calls = 0
        // The first run suspends on gate; later runs return at once with id 2.
        val slow = object : CoroutineInteractor<Unit, UserInfo>(InlineContexts) {
            override suspend fun executeOnContext(input: Unit): UserInfo =
                if (++calls == 1) gate.await() else userInfo(id = 2)
        }
        val events = mutableListOf<String>()
        slow.execute(Unit) {
            onComplete { events += "first done" }
            onCancel { events += "first cancelled" }
        }
        slow.execute(Unit) { onComplete { events += "second done ${it.id}" } }
        // Completing gate after the second request has finished adds no "first done", since the
        // first run was cancelled.
        gate.complete(userInfo(id = 1))

        assertEquals(listOf("first cancelled", "second done 2"), events)
    }

    /** Runs [parts] in parallel with runAsync; a part that throws fails the whole run. */
    private class Parallel(val parts: List<() -> Int>) : CoroutineInteractor<Unit, Int>(InlineContexts) {
        /**
         * Each part runs in its own runAsync and the results are summed, so parts returning 1 and
         * 2 give 3.
         */
        override suspend fun executeOnContext(input: Unit): Int = parts.map { runAsync { it() } }.sumOf { it.await() }
    }

    @Test
    fun `a failing part reaches onError and neither the request nor later runs of the interactor are cancelled`() {
        var fail = true
        val parallel = Parallel(listOf({ 1 }, { if (fail) throw IllegalStateException("not found") else 2 }))
        val events = mutableListOf<String>()
        val callback: CoroutineInteractor.Callback<Int>.() -> Unit = {
            onComplete { events += "done $it" }
            onError { events += "error ${it.message}" }
            onCancel { events += "cancelled" }
        }
        parallel.execute(Unit, callback)
        fail = false
        // This run completes with 3, so the first run's failure did not cancel the interactor for
        // later requests.
        parallel.execute(Unit, callback)
        assertEquals(listOf("error not found", "done 3"), events)

        // suspend callers (other interactors) share the interactor's parent job
        fail = true
        // The part's exception reaches a suspend caller unchanged, and the next call still
        // succeeds.
        assertEquals("not found", runCatching { runBlocking { parallel.executeOnContext(Unit) } }.exceptionOrNull()?.message)
        fail = false
        assertEquals(3, runBlocking { parallel.executeOnContext(Unit) })
    }

    @Test
    fun `cached profile info counts bookmarks and fails without a stored user`() {
        // These fakes ignore the method name, so every call returns the set: two place bookmarks
        // and one event bookmark.
        val places = fake<BookmarksIdsLocalSource> { _, _ -> setOf(1L, 2L) }
        val events = fake<BookmarksIdsLocalSource> { _, _ -> setOf(5L) }
        val profile = runBlocking {
            CachedProfileInfoInteractor(InlineContexts, FakeUserLocal(userInfo(id = 4)), places, events).executeOnContext(Unit)
        }
        assertEquals(listOf<Any>(4L, 2, 1), listOf(profile.userInfo.id, profile.placeBookmarksCount, profile.eventBookmarksCount))

        val thrown = runCatching {
            runBlocking { CachedProfileInfoInteractor(InlineContexts, FakeUserLocal(), places, events).executeOnContext(Unit) }
        }.exceptionOrNull()
        // With no stored user the interactor throws IllegalStateException.
        assertTrue(thrown is IllegalStateException)
    }
}
