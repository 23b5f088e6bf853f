package com.alrotec.presenter.general.extension

import java.text.NumberFormat

/**
 * Renders a counter (points, followers, votes) with the default locale's digits and grouping.
 */
fun Int.formatToString(): String = NumberFormat.getIntegerInstance().format(this)

fun Long.formatToString(): String = NumberFormat.getIntegerInstance().format(this)
