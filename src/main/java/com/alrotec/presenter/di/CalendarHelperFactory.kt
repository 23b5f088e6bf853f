package com.alrotec.presenter.di

import com.alrotec.presenter.general.CalendarHelper
import ud.a_2

/**
 * Builds a new CalendarHelper on every call, with no lookups through a module.
 */
val CalendarHelperFactory: (a_2) -> CalendarHelper = {
    CalendarHelper()
}
