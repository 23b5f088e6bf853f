/*
 * Koin definition lambda that constructs a new CalendarHelper each time it runs.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.CalendarHelper
import org.koin.core.definition.Definition

val CalendarHelperFactory: Definition<CalendarHelper> = {
    CalendarHelper()
}
