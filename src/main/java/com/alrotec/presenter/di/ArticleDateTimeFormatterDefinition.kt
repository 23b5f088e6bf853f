package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import parameters.FunctionObserver

/**
 * Dependency-free. The argument is ignored and a new formatter is built on each call.
 */
internal object ArticleDateTimeFormatterDefinition :
    (FunctionObserver) -> ArticleDateTimeFormatter {
    override fun invoke(it: FunctionObserver): ArticleDateTimeFormatter {
        return ArticleDateTimeFormatter()
    }
}
