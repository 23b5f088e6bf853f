/*
 * Calls AllArticlesRemoteSource and ArticleRemoteSource against the rule's backend. It checks
 * paging by offset, search by city, tag or text, the mapping of one article fetched by id or share
 * id, and the HTML body. An unpublished article is expected to fail with
 * UnavailableContentException. AndroidThreeTen is initialised before each test because article
 * start dates are zoned.
 */
package com.alrotec.remote.article

import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.testing.BackendRule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** Articles through AllArticlesRemoteSource and ArticleRemoteSource: by city, search, details, HTML body. */
@RunWith(RobolectricTestRunner::class)
class ArticleRemoteSourceTest {

    @get:Rule val backend = BackendRule()

    /**
     * A getter, so the source is looked up on each use inside a test rather than when the test
     * instance is built.
     */
    private val articles get() = backend.get<ArticleRemoteSource>()

    @Before
    fun initTimeZones() {
        // ThreeTenABP must load its zone rules before any ZonedDateTime can be built, and the
        // article start date is one.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun byCity_publishedOnly_newestFirst_pagedByOffset() {
        val all = backend.get<AllArticlesRemoteSource>()
        // The arguments are offset, size and city: offset 0 with size 2 returns the first two
        // articles, offset 2 returns the third, and totalCount stays 3 on every page.
        val first = all.getArticlesByCity(0, 2, 1)
        assertEquals(3, first.totalCount)
        assertEquals(listOf(301L, 302L), first.list.map { it.id })
        assertEquals(listOf(303L), all.getArticlesByCity(2, 2, 1).list.map { it.id })
    }

    @Test
    fun search_byTag_andByTagInACity() {
        assertEquals(listOf(301L, 302L, 304L), articles.search(0, 20, 1, null, null).list.map { it.id })
        // tagsId and cityId are both Long?: a city-and-tag search shows they reach the right query keys
        assertEquals(listOf(304L), articles.search(0, 20, 1, null, 2).list.map { it.id })
        // A text search with no city also finds articles outside city 1, such as 303, which the
        // city-only search above leaves out.
        assertEquals(listOf(303L), articles.search(0, 20, null, "sunset", null).list.map { it.id })
    }

    @Test
    fun fetch_byIdOrShareId_mapsTheArticle() {
        val article = articles.fetchArticle(FetchId.Id(301))
        assertEquals(301L, articles.fetchArticle(FetchId.ShareId("aBrkf301")).id)
        assertEquals("Ten breakfast spots worth waking up for", article.nameEn)
        assertEquals("City Guide editors", article.sourceEn)
        assertEquals(listOf("Food", "Family friendly"), article.tags.map { it.nameEn })
        assertEquals("https://open.example/share/article/aBrkf301/", article.shareUrl)
        assertEquals("Editor's pick", article.accelerator?.nameEn)
        assertNull(articles.fetchArticle(FetchId.Id(302)).accelerator)
        // The expected start date is computed from today in UTC (two days back at 08:00), so the
        // check holds on any run day. Comparing instants ignores the zone, which is checked
        // separately.
        assertEquals(LocalDate.now(ZoneOffset.UTC).minusDays(2).atTime(8, 0).toInstant(ZoneOffset.UTC), article.startDate.toInstant())
        assertEquals(JEDDAH_ZONE_ID, article.startDate.zone)
    }

    @Test
    fun fetch_notYetPublished_isUnavailableContent() {
        // 305 exists but is not yet published, and the source reports it as
        // UnavailableContentException, the same as the body request below.
        assertThrows(UnavailableContentException::class.java) { articles.fetchArticle(FetchId.Id(305)) }
    }

    @Test
    fun body_isTheHtmlPageInTheAskedLanguageAndWidth() {
        val arabic = articles.fetchBody(FetchId.Id(301), "ar", 320)
        // The Arabic page is right-to-left, and the requested width of 320 appears in its markup.
        assertTrue(arabic, arabic.startsWith("<!DOCTYPE html><html lang=\"ar\" dir=\"rtl\">"))
        assertTrue(arabic, arabic.contains(" width=\"320\""))
        val english = articles.fetchBody(FetchId.ShareId("aOldT302"), "en", 0)
        assertTrue(english, english.contains("<h1>A weekend guide to the Old Town</h1>"))
        assertThrows(UnavailableContentException::class.java) { articles.fetchBody(FetchId.Id(305), "en", 0) }
    }
}
