/*
 * Checks the reputation helper's three level lookups against fixed figures: a colour for each
 * level, the percentage of progress within a level, and the points still needed to reach the next
 * level. The colour lookup goes through a Robolectric application context, while the two
 * arithmetic helpers take only the level and the point total.
 */
package com.alrotec.domain.general.reputation

import android.app.Application
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Levels 1..10: a colour each, and progress towards the next level's points threshold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReputationHelperTest {

    @Test
    fun `each level has its own colour and levels outside 1 to 10 are rejected`() {
        // The colour lookup resolves its resources through Robolectric's application. The expected
        // values are full ARGB literals, which do not fit an Int and so are Longs; toInt() turns
        // them into the Int form the helper returns.
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0xFF9E9E9E.toInt(), ReputationHelper.getColorForLevel(context, 1))
        assertEquals(0xFF4CAF50.toInt(), ReputationHelper.getColorForLevel(context, 3))
        assertEquals(0xFFFFC107.toInt(), ReputationHelper.getColorForLevel(context, 10))
        // Levels outside the range fail inside the resource lookup itself with
        // IllegalStateException, so both ends of 1..10 are probed.
        assertThrows(IllegalStateException::class.java) { ReputationHelper.getColorResForLevel(0) }
        assertThrows(IllegalStateException::class.java) { ReputationHelper.getColorResForLevel(11) }
    }

    @Test
    fun `progress is the share of the way from this level's threshold to the next`() {
        // Level 2 with 30 points needs 20 more, so level 3 starts at 50 points. A result of 50
        // percent at 75 points puts the next threshold at 100.
        assertEquals(50, ReputationHelper.currentLevelProgressInPercentage(3, 75))
        // Sitting exactly on a level's threshold counts as 0 percent of that level, not 100
        // percent of the previous one.
        assertEquals(0, ReputationHelper.currentLevelProgressInPercentage(9, 1500))
        assertEquals(90, ReputationHelper.currentLevelProgressInPercentage(6, 575))
        // At the top level there is no next threshold, and progress is reported as complete.
        assertEquals(100, ReputationHelper.currentLevelProgressInPercentage(10, 5000))
    }

    @Test
    fun `points for the next level count up to the next threshold, none at the top`() {
        assertEquals(20, ReputationHelper.getAmountOfPointsForNextLevel(2, 30))
        assertEquals(20, ReputationHelper.getAmountOfPointsForNextLevel(1, 0))
        // Needing 1 point at 2999 puts the level 10 threshold at 3000. At level 10 nothing is
        // left, even with 3500 points.
        assertEquals(1, ReputationHelper.getAmountOfPointsForNextLevel(9, 2999))
        assertEquals(0, ReputationHelper.getAmountOfPointsForNextLevel(10, 3500))
        assertThrows(IllegalStateException::class.java) { ReputationHelper.getAmountOfPointsForNextLevel(0, 0) }
    }
}
