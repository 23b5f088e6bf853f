package com.alrotec.domain.di

import android.provider.Settings
import com.google.android.gms.internal.measurement.t0_2
import ud.a_2

class AndroidIdProvider(private val module: xd.a_2) : (a_2) -> String {

    /**
     * Reads ANDROID_ID. Since Android 8.0 this value differs by app signing key and by user.
     */
    override fun invoke(it: a_2): String = Settings.Secure.getString(t0_2.i(module).contentResolver, Settings.Secure.ANDROID_ID)
}
