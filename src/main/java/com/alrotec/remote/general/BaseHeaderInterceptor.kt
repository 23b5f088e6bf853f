package com.alrotec.remote.general

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request carries: the guest id (the device's ANDROID_ID), which lets the
 * backend tell devices apart while nobody is signed in.
 */
class BaseHeaderInterceptor(private val guestId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header(GUEST_ID_HEADER, guestId)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val GUEST_ID_HEADER = "Guest-Id"
    }
}
