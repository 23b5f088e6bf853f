/*
 * Carries the single required follower count to this destination, writing it into a Bundle under
 * the key "count" and reading it back.
 */
package com.alrotec.presenter.profile.pending

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class PendingFollowersFragmentArgs(val count: Int) : NavArgs {
    @SuppressLint("NewApi")
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        var __outBundle = Bundle()
        __outBundle.putInt("count", this.count)
        return __outBundle
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingFollowersFragmentArgs {
            bundle.setClassLoader(PendingFollowersFragmentArgs::class.java.classLoader)
            var __count : Int
            // The key is checked explicitly because getInt returns 0 for a missing key, which
            // would look like a real count of 0. With no default value, a missing key throws
            // instead.
            if (bundle.containsKey("count")) {
                __count = bundle.getInt("count")
            } else {
                throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
            }
            return PendingFollowersFragmentArgs(__count)
        }
    }
}
