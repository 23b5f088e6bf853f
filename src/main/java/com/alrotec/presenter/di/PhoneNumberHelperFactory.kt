package com.alrotec.presenter.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.domain.general.phone.PhoneNumberHelper
import kotlin.jvm.internal.Lambda
import ud.a_2

/**
 * Each call returns a new PhoneNumberHelper built from the context that t0_2.i derives from
 * thisModule.
 */
internal class PhoneNumberHelperFactory(private val thisModule: xd.a_2) : Lambda<PhoneNumberHelper>(1), (a_2) -> PhoneNumberHelper {
    override fun invoke(it: a_2): PhoneNumberHelper {
        val context = t0_2.i(thisModule)
        return PhoneNumberHelper(context)
    }
}
