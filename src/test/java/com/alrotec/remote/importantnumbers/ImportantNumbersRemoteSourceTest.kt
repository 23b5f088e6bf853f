/*
 * Checks that the important-numbers source returns its embedded list as ImportantNumber values,
 * wired through the same BackendRule as the other source tests.
 */
package com.alrotec.remote.importantnumbers

import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The important numbers: a list embedded in the app, parsed on each call. */
@RunWith(RobolectricTestRunner::class)
class ImportantNumbersRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the embedded list parses in order, with quoted ids as numbers and names kept as written`() {
        val numbers = backend.get<ImportantNumbersRemoteSource>().get()

        // Ids run from 1 to 22 without 19, which makes 21 entries, and they stay in that order. Id
        // 1's English name keeps its trailing space.
        assertEquals((1L..22L).filter { it != 19L }, numbers.map { it.id })
        assertEquals(ImportantNumber(1, "No SIM Card Emergency ", "الطوارئ بدون شريحة", "112"), numbers.first())
        assertEquals(ImportantNumber(22, "Saudi Airlines", "الخطوط السعودية", "920022222"), numbers.last())
    }
}
