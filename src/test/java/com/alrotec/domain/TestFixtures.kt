/*
 * Shared fixtures for domain tests: an inline context provider, a proxy-based fake for any
 * interface, an in-memory user store, and factories that build users, people, tips, photos, feed
 * items and places with fixed defaults. Tests pass only the fields they check, and every object
 * dated here carries the same instant T0.
 */
package com.alrotec.domain

import com.alrotec.domain.auth.model.BearerToken
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.model.Vote
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext

/** Runs interactors inline on the calling thread. */
object InlineContexts : ContextProvider {
    /**
     * Unconfined runs a coroutine on the calling thread until its first suspension, so an
     * interactor that never suspends finishes before execute returns and tests can assert right
     * away.
     */
    override fun getBackground(): CoroutineContext = Dispatchers.Unconfined
    override fun getForeground(): CoroutineContext = Dispatchers.Unconfined
}

/** A fake of interface [T]: every call goes to [answer] with the method name and arguments. */
inline fun <reified T : Any> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> answer(method.name, args?.toList() ?: emptyList())
        }
    } as T

/** Signed in exactly when a user is stored. */
class FakeUserLocal(var stored: UserInfo? = null) : UserInfoLocalSource {
    /**
     * Only stored decides sign-in; the bearer-token methods keep nothing, so getBearerToken always
     * returns null.
     */
    override fun isSignedIn() = stored != null
    override fun getUserInfo() = stored
    override fun saveUser(userInfo: UserInfo) { stored = userInfo }
    override fun deleteUserInfo() { stored = null }
    override fun getBearerToken(): BearerToken? = null
    override fun saveBearerToken(bearerToken: BearerToken) {}
    override fun deleteBearerToken() {}
}

/**
 * One fixed instant, so dated fixtures compare equal from run to run.
 */
val T0: ZonedDateTime = ZonedDateTime.of(2024, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)

/**
 * The follower and following counts are the sizes of the given sets, so followers = setOf(2L, 3L)
 * gives a count of 2 that matches the set.
 */
fun userInfo(
    id: Long = 1,
    followers: Set<Long> = emptySet(),
    followings: Set<Long> = emptySet(),
    blocked: Set<Long> = emptySet(),
    pendingFollowers: Set<Long> = emptySet(),
    pendingFollowings: Set<Long> = emptySet(),
    reportedPlacePhotos: Set<Long> = emptySet(),
    reportedEventPhotos: Set<Long> = emptySet(),
    reportedPlaceTips: Set<Long> = emptySet(),
    reportedEventTips: Set<Long> = emptySet(),
    reportedArticleTips: Set<Long> = emptySet(),
) = UserInfo(
    id, "First", "Last", "a@b.c", null, null, false, false, 1, 0L,
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    followers.size, followings.size, blocked, emptySet(), followers, followings,
    pendingFollowers, pendingFollowings,
    reportedPlacePhotos, reportedEventPhotos, reportedPlaceTips, reportedEventTips, reportedArticleTips,
    false, null,
)

/**
 * Names derive from the id, so person(3) is named F3 L3; the same arguments build equal Person
 * values, which the cache assertions rely on.
 */
fun person(id: Long, followerCount: Int = 0, followingCount: Int = 0) =
    Person(id, "F$id", "L$id", null, false, 1, 0L, 0, 0, 0, followerCount, followingCount)

fun tip(id: Long, type: Tip.Type = Tip.Type.PLACE, up: Int = 0, down: Int = 0, vote: Vote? = null) =
    Tip(id, type, "tip $id", T0, false, 9, null, null, null, 1, up, down, vote, null, null, null, null)

fun photo(id: Long, type: Photo.Type = Photo.Type.PLACE) =
    Photo(id, type, "img$id", T0, false, 9, null, null, null, 1, 0, 0, null, null, null, null)

private val PLACE = FeedLocation(100, "place", "place", true)
private val EVENT = FeedLocation(200, "event", "event", true)

/**
 * onPlace sets exactly one of the place and event locations and leaves the other null; the author
 * is always person(9).
 */
fun feedPhoto(objectId: Long, onPlace: Boolean) = PhotoFeedItem(
    "photo$objectId", objectId, T0, 0, 0, person(9), null,
    if (onPlace) PLACE else null, if (onPlace) null else EVENT, "img", 10, 10,
)

fun feedTip(objectId: Long, onPlace: Boolean) = TipFeedItem(
    "tip$objectId", objectId, T0, 0, 0, person(9), null,
    if (onPlace) PLACE else null, if (onPlace) null else EVENT, "text",
)

/**
 * The location defaults to 0,0; PagingTest gives places 0,1 so they lie one degree of longitude
 * from a device at 0,0.
 */
fun place(id: Long, location: Location = Location(0.0, 0.0)) = Place(
    id, null, "place $id", "place $id", 4.5f, 10, null, null, null, "SA", null, null, null, null,
    location, null, null, null, null, null, null, null, emptyList(), emptyList(), null, null, null, null,
)
