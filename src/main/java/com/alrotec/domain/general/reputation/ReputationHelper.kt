/*
 * Maps reputation levels 1 to 10 to color resources and point thresholds, and derives progress
 * within the current level. Each lookup first checks the level range, and check throws
 * IllegalStateException otherwise, so the !! map lookups never see a missing key. Level 10 is the
 * top, with full progress and no points left.
 */
package com.alrotec.domain.general.reputation

import android.content.Context

import androidx.annotation.ColorRes

import com.alrotec.R

import androidx.core.content.ContextCompat

object ReputationHelper {

    private const val MAX_LEVEL = 10
    /**
     * Minimum points to enter each level; the next level's entry is the current level's upper
     * bound.
     */
    private val LEVEL_TO_POINTS = hashMapOf(
        1 to 0,
        2 to 20,
        3 to 50,
        4 to 100,
        5 to 200,
        6 to 350,
        7 to 600,
        8 to 1000,
        9 to 1500,
        MAX_LEVEL to 3000
    )
    private val LEVEL_TO_COLORS = hashMapOf(
        1 to R.color.level_1,
        2 to R.color.level_2,
        3 to R.color.level_3,
        4 to R.color.level_4,
        5 to R.color.level_5,
        6 to R.color.level_6,
        7 to R.color.level_7,
        8 to R.color.level_8,
        9 to R.color.level_9,
        MAX_LEVEL to R.color.level_10
    )

    fun getColorForLevel(context: Context, level: Int): Int {
        return ContextCompat.getColor(context, getColorResForLevel(level))
    }

    @ColorRes
    fun getColorResForLevel(level: Int): Int {
        check(level in 1..MAX_LEVEL) { "wrong level" }
        return LEVEL_TO_COLORS[level]!!
    }

    fun currentLevelProgressInPercentage(level: Int, points: Long): Int {
        check(level in 1..MAX_LEVEL) { "wrong level" }
        if (level == MAX_LEVEL) return 100
        val min = LEVEL_TO_POINTS[level]!!
        val max = LEVEL_TO_POINTS[level + 1]!!
        // Integer percentage of the way from this level's threshold to the next: at level 3 with
        // 80 points, (80-50)*100/(100-50)=60.
        return (points - min).toInt() * 100 / (max - min)
    }

    fun getAmountOfPointsForNextLevel(level: Int, points: Long): Int {
        check(level in 1..MAX_LEVEL) { "wrong level" }
        if (level == MAX_LEVEL) return 0
        val max = LEVEL_TO_POINTS[level + 1]!!
        // Points still needed for the next level: at level 2 with 35 points, 50-35=15.
        return max - points.toInt()
    }
}
