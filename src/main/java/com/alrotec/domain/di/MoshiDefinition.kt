package com.alrotec.domain.di

import com.alrotec.domain.general.adapter.ZonedDateTimeAdapter
import com.alrotec.remote.general.adapter.InstantTimeAdapter
import com.alrotec.remote.general.adapter.LocalTimeAdapter
import l9.e0_2
import ud.a_2

// Builds the JSON instance with the app's date and time adapters registered.
internal object MoshiDefinition : (a_2) -> e0_2 {
  /**
   * The argument is ignored. Every call builds a new instance with the same three adapters.
   */
  override fun invoke(it: a_2): e0_2 {
    val builder = e0_2.a_2()
    builder.a(ZonedDateTimeAdapter())
    builder.a(InstantTimeAdapter())
    builder.a(LocalTimeAdapter())
    return e0_2(builder)
  }
}
