/*
 * Holds the curated list screen's navigation arguments and converts them to and from a Bundle
 * under the keys listId, headerFilterRes and shareId; fromBundle substitutes the constructor
 * defaults, -1, the header filter drawable and null, for any absent key.
 */
package com.alrotec.presenter.curatedlist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.alrotec.R

data class CuratedListFragmentArgs(
    val listId: Long = -1,
    val headerFilterRes: Int = R.drawable.background_filter_2,
    val shareId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("listId", listId)
        result.putInt("headerFilterRes", headerFilterRes)
        // The key is written even when shareId is null, so fromBundle's containsKey check passes
        // and getString then returns null.
        result.putString("shareId", shareId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CuratedListFragmentArgs {
            bundle.setClassLoader(CuratedListFragmentArgs::class.java.classLoader)
            return CuratedListFragmentArgs(
                if (bundle.containsKey("listId")) bundle.getLong("listId") else -1,
                if (bundle.containsKey("headerFilterRes")) {
                    bundle.getInt("headerFilterRes")
                } else {
                    R.drawable.background_filter_2
                },
                if (bundle.containsKey("shareId")) bundle.getString("shareId") else null
            )

        }
    }
}
