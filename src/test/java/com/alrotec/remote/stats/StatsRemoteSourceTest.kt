/*
 * Checks that stats records reach the backend, and that a refused record is only logged. A Timber
 * tree collects every ERROR-level message into errors. Tests read that list after send. The tree
 * is planted when the test instance is built and uprooted after each test, so trees do not pile up
 * across instances.
 */
package com.alrotec.remote.stats

import com.alrotec.domain.stats.Context
import com.alrotec.domain.stats.StatsRecord
import com.alrotec.domain.stats.StatsRemoteSource
import com.alrotec.domain.stats.Type
import com.alrotec.testing.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** Usage records sent to POST /stats/. */
@RunWith(RobolectricTestRunner::class)
class StatsRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    private val stats by lazy { backend.get<StatsRemoteSource>() }

    private val errors = mutableListOf<String>()
    /**
     * Only ERROR priority is kept, so lower-level logging from the source does not disturb the
     * empty-list check.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == android.util.Log.ERROR) errors += message
        }
    }.also { Timber.plant(it) }

    @After
    fun uproot() = Timber.uproot(tree)


    @Test
    fun `a ticket purchase record is sent with its wire names`() {
        stats.send(StatsRecord(Type.BUY_TICKET, Context(101)))
        // An empty error list shows the send succeeded without logging a failure.
        assertEquals(listOf<String>(), errors)
        // BUY_TICKET is stored under the wire name buy_tickets and Context(101) as entity_id.
        // single() also fails unless exactly one record was stored.
        assertEquals(listOf("buy_tickets", 101L), backend.stored("stats").single().let { listOf(it["type"], it["entity_id"]) })
    }

    @Test
    fun `a refused record is only logged, never thrown`() {
        // Entity 999 is refused by the backend, yet send returns normally.
        stats.send(StatsRecord(Type.BUY_TICKET, Context(999)))
        // The single logged error ends with the raw error body, and the stored count of 0 shows
        // nothing was kept.
        assertTrue(errors.toString(), errors.single().endsWith("error body = {\"detail\":\"Unknown entity.\"}"))
        assertEquals(0, backend.stored("stats").size)
    }
}
