/*
 * Holds the two required navigation arguments for the list details screen and converts them to and
 * from a Bundle. toBundle writes listId and itemsCount under the same keys that fromBundle reads
 * back. fromBundle throws if either key is absent, so any Bundle built another way must carry
 * both.
 */
package com.alrotec.presenter.lists.listdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListDetailsFragmentArgs(
    val listId: Long,
    val itemsCount: Int
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("listId", this.listId)
        result.putInt("itemsCount", this.itemsCount)
        return result
    }

    override fun toString(): String {
        return "ListDetailsFragmentArgs(listId=$listId, itemsCount=$itemsCount)"
    }

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListDetailsFragmentArgs {
            bundle.classLoader = ListDetailsFragmentArgs::class.java.classLoader
            val __listId : Long
            // The key is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("listId")) {
                __listId = bundle.getLong("listId")
            } else {
              throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            }
            val __itemsCount : Int
            if (bundle.containsKey("itemsCount")) {
                __itemsCount = bundle.getInt("itemsCount")
            } else {
              throw IllegalArgumentException("Required argument \"itemsCount\" is missing and does not have an android:defaultValue")
            }
            return ListDetailsFragmentArgs(__listId, __itemsCount)
        }
    }
}
