package com.alrotec.presenter.home

import android.content.ComponentCallbacks
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import kotlin.jvm.internal.i_2
import sd.f_2
import vd.a_2

/**
 * Resolves ArticleDateTimeFormatter by name, scope and parameters each time invoke runs; no result
 * is stored.
 */
class InjectArticleDateTimeFormatter constructor(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: a_2?,
    private val parameters: (() -> Any?)?
) : () -> ArticleDateTimeFormatter {
    override fun invoke(): ArticleDateTimeFormatter {
        return i_2.O(callbacks).a.b(f_2(name, ArticleDateTimeFormatter::class, scope, parameters))
    }
}
