/*
 * Tests PersonListDataSource and its PagesInMemoryCache against a remote lambda, then
 * HomePlacesDataSource against a fake PlaceRemoteSource. A direct Executor runs loads and retries
 * on the test thread, the requested and rangeRequests lists count real remote fetches, and
 * LiveData states are read only after idling the main looper. Here Page takes the total count, the
 * items and, where given, the next page key.
 */
package com.alrotec.domain.general.datasource

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Looper
import com.alrotec.domain.FakeUserLocal
import com.alrotec.domain.fake
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.person
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.place
import com.alrotec.domain.places.places.data.HomePlacesDataSource
import com.alrotec.domain.places.places.model.HomePlacesRequest
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.domain.userInfo
import com.alrotec.local.inmemory.PagesInMemoryCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.Executor
import androidx.paging.PageKeyedDataSource
import androidx.paging.PositionalDataSource

/** Page-keyed and positional loading, the retry path, and pages kept in memory and served again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingTest {

    /**
     * No user is signed in until a test assigns stored.
     */
    private val userLocal = FakeUserLocal()
    private val cache = PagesInMemoryCache<Person>()
    private val requested = mutableListOf<Int>()
    /**
     * One-shot: the lambda clears it before throwing, so the next request of the same page
     * succeeds.
     */
    private var failNext = false
    /**
     * Total 5 on both pages; page 1 points to key 2, and page 2 to key 3, which no entry serves.
     */
    private var remotePages = mapOf(
        1 to Page(5, listOf(person(1), person(2)), 2),
        2 to Page(5, listOf(person(3), person(4)), 3),
    )
    private val factory = PersonListDataSource.Factory(cache, PersonMutableInfoPacker(userLocal), Executor { it.run() }) { page, _ ->
        requested += page
        if (failNext) { failNext = false; throw IOException("timeout") }
        remotePages.getValue(page)
    }
    private val controller = factory.dataSourceController

    /**
     * Collects the five-argument result as one list of ids, position, total, previous key and next
     * key, so a test checks it in one assertion; the other onResult fails the test if called.
     */
    private class Initial<T> : PageKeyedDataSource.LoadInitialCallback<Int, T>() {
        var result: List<Any?>? = null
        override fun onResult(data: List<T>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {
            result = listOf(data.map { (it as Person).id }, position, totalCount, previousPageKey, nextPageKey)
        }
        override fun onResult(data: List<T>, previousPageKey: Int?, nextPageKey: Int?) = error("unused")
    }

    /**
     * Data stays null when the load fails, which the retry test checks before and after retrying.
     */
    private class After<T> : PageKeyedDataSource.LoadCallback<Int, T>() {
        var data: List<T>? = null
        var next: Int? = null
        override fun onResult(data: List<T>, adjacentPageKey: Int?) { this.data = data; next = adjacentPageKey }
    }

    /**
     * Each call creates a new source from the factory and asks for 2 items without placeholders.
     */
    private fun loadInitial() = Initial<Person>().also { factory.create().let { it as PersonListDataSource }.loadInitial(PageKeyedDataSource.LoadInitialParams(2, false), it) }

    private fun loadAfter(page: Int) = After<Person>().also { factory.source.loadAfter(PageKeyedDataSource.LoadParams(page, 2), it) }

    private fun <T> state(data: androidx.lifecycle.LiveData<T>): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return data.value
    }

    @Test
    fun `a non-empty first page sits at position 1 and the total grows by one`() {
        val initial = loadInitial()
        // Remote total 5 becomes 6 with the items at position 1; there is no previous key, and
        // next key 2 comes from page 1.
        assertEquals(listOf(listOf(1L, 2L), 1, 6, null, 2), initial.result)
        assertEquals(PageState.Success(6), state(controller.initialLoad))
    }

    @Test
    fun `an empty last first page reports a total of zero`() {
        remotePages = mapOf(1 to Page(5, emptyList(), null))
        // An empty page with no next key gives position 0 and total 0, without the +1 of a
        // non-empty first page.
        assertEquals(listOf(emptyList<Long>(), 0, 0, null, null), loadInitial().result)
        assertEquals(PageState.Success(0), state(controller.initialLoad))
    }

    @Test
    fun `a later page is loaded by its key and hands on the next key`() {
        loadInitial()
        val after = loadAfter(2)
        assertEquals(listOf(3L, 4L), after.data?.map { it.id })
        assertEquals(3, after.next)
        // A later page reports the plain remote total 5.
        assertEquals(PageState.Success(5), state(controller.nextLoad))
    }

    @Test
    fun `a failed page reports the error, caches nothing and is loaded again once by retry`() {
        loadInitial()
        failNext = true
        val after = loadAfter(2)
        assertNull(after.data)
        // The failure leaves the callback empty, sets nextLoad to Error holding the IOException
        // and caches no page 2.
        assertTrue((state(controller.nextLoad) as PageState.Error).exception is IOException)
        assertFalse(cache.containsPage(2))

        // The first retry fetches page 2 again and fills the same callback; the second finds
        // nothing failed, so requested gains exactly one extra 2.
        controller.retryFailed()
        controller.retryFailed()
        assertEquals(listOf(3L, 4L), after.data?.map { it.id })
        assertEquals(listOf(1, 2, 2), requested)
    }

    @Test
    fun `cached pages are served again, the first one merged from all cached pages`() {
        val listing = factory.toListing(pageSize = 2)
        loadInitial()
        loadAfter(2)
        // The second load of page 2 comes from the cache, so requested stays [1, 2].
        loadAfter(2)
        assertEquals(listOf(1, 2), requested)

        listing.invalidateWithCache!!()
        // With no remote request, the initial load merges cached pages 1 and 2 into ids 1 to 4 and
        // takes next key 3 from page 2.
        val fromCache = loadInitial().result!!
        assertEquals(listOf(1L, 2L, 3L, 4L), fromCache[0])
        assertEquals(3, fromCache[4])
        assertEquals(listOf(1, 2), requested)

        // This empties the cache, so the next initial load fetches page 1 again.
        listing.invalidateWithRemote()
        assertTrue(cache.isEmpty())
        loadInitial()
        assertEquals(listOf(1, 2, 1), requested)
    }

    @Test
    fun `user relations are packed into cached pages each time they are served`() {
        loadInitial()
        loadAfter(2)
        // The user is stored after page 2 was cached, yet serving that page again marks person 3
        // as followed, with no new fetch.
        userLocal.stored = userInfo(id = 50, followings = setOf(3L))
        val person3 = loadAfter(2).data!!.first()
        assertEquals(true, person3.isUserFollowings)
        assertEquals(false, person3.isSignedUser)
        assertEquals(listOf(1, 2), requested)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a listing needs a positive page size`() {
        factory.toListing(pageSize = 0)
    }

    @Test
    fun `removing a cached item drops it from its page and lowers every page total`() {
        cache.putPage(1, Page(4, listOf(person(1), person(2)), 2))
        cache.putPage(2, Page(4, listOf(person(3), person(4)), null))

        // Ids are passed as strings; removing person 3 shrinks page 2 and lowers every page total
        // from 4 to 3, while an unknown id returns false and changes nothing.
        assertTrue(cache.removeItemById("3"))
        assertEquals(listOf(person(4)), cache.getPage(2)!!.list)
        assertEquals(listOf(3, 3), listOf(cache.getPage(1)!!.totalCount, cache.getPage(2)!!.totalCount))
        assertFalse(cache.removeItemById("99"))
        assertEquals(3, cache.getPage(1)!!.totalCount)
    }

    @Test
    fun `substituting a cached item keeps its place and the totals`() {
        cache.putPage(1, Page(3, listOf(person(1), person(2), person(3)), null))
        val changed = person(2, followerCount = 7)

        // Substitution matches by id, keeps the item's index and leaves the total at 3; a person
        // in no page returns false.
        assertTrue(cache.substituteItem(changed))
        assertEquals(listOf(person(1), changed, person(3)), cache.getPage(1)!!.list)
        assertEquals(3, cache.getPage(1)!!.totalCount)
        assertEquals(changed, cache.getItemById("2"))
        assertFalse(cache.substituteItem(person(9)))
    }

    @Test
    fun `the initial page merges cached pages in page order across gaps`() {
        cache.putPage(2, Page(9, listOf(person(3)), 3))
        cache.putPage(0, Page(8, listOf(person(1)), 1))
        // Pages were put as 2 then 0; the merged page lists page 0 first, skips the absent page 1,
        // and takes total 9 and next key 3 from page 2.
        assertEquals(Page(9, listOf(person(1), person(3)), 3), cache.getInitialPage())
    }

    // positional paging, through the home places source

    private val rangeRequests = mutableListOf<Pair<Int, Int>>()
    private var placesTotal = 10
    /**
     * Answers any method the same way, reading the first two arguments as position and size and
     * returning places from position up to the end of the range, cut at placesTotal.
     */
    private val places = fake<PlaceRemoteSource> { _, args ->
        val (position, size) = args[0] as Int to args[1] as Int
        rangeRequests += position to size
        Page(placesTotal, (position until minOf(position + size, placesTotal)).map { place(it.toLong(), Location(0.0, 1.0)) })
    }

    private fun homePlaces(deviceLocation: Location?) =
        HomePlacesDataSource.Factory(HomePlacesRequest(deviceLocation), places, Executor { it.run() }).create() as HomePlacesDataSource

    private fun PositionalDataSource<Place>.initial(): List<Place> {
        var loaded = emptyList<Place>()
        // Asks for start 6, load size 2 and page size 2 without placeholders.
        loadInitial(PositionalDataSource.LoadInitialParams(6, 2, 2, false), object : PositionalDataSource.LoadInitialCallback<Place>() {
            override fun onResult(data: List<Place>, position: Int, totalCount: Int) { loaded = data }
            override fun onResult(data: List<Place>, position: Int) = error("unused")
        })
        return loaded
    }

    private fun PositionalDataSource<Place>.range(start: Int, size: Int): List<Place> {
        var loaded = emptyList<Place>()
        loadRange(PositionalDataSource.LoadRangeParams(start, size), object : PositionalDataSource.LoadRangeCallback<Place>() {
            override fun onResult(data: List<Place>) { loaded = data }
        })
        return loaded
    }

    @Test
    fun `positional loading starts at 0, then loads ranges with distances to the device`() {
        val source = homePlaces(Location(0.0, 0.0))
        assertEquals(listOf(0L, 1L), source.initial().map { it.id })
        val range = source.range(4, 2)

        // The initial load asked the remote for position 0 and size 2 despite the requested start
        // 6; the range asked for exactly 4 and 2.
        assertEquals(listOf(0 to 2, 4 to 2), rangeRequests)
        assertEquals(listOf(4L, 5L), range.map { it.id })
        // one degree of longitude on the equator
        assertEquals(111_319f, range[0].distanceInMeters!!, 500f)
    }

    @Test
    fun `positional loading stops once the first page held everything`() {
        // With a total of 2 the first page holds everything, so range(2, 2) returns empty without
        // calling the remote, and a null device location leaves distances null.
        placesTotal = 2
        val source = homePlaces(null)
        assertNull(source.initial().first().distanceInMeters)
        assertEquals(emptyList<Place>(), source.range(2, 2))
        assertEquals(listOf(0 to 2), rangeRequests)
    }
}
