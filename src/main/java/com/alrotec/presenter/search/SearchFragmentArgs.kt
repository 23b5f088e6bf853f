/*
 * Carries the single required tabType argument for the search screen and converts it to and from a
 * Bundle under the key "tabType". toBundle writes it as Parcelable or Serializable, depending on
 * which interface TabType implements. fromBundle reads it back and throws IllegalArgumentException
 * when the key is missing or its value is null.
 */
package com.alrotec.presenter.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.search.adapter.TabType
import java.io.Serializable

data class SearchFragmentArgs(
  val tabType: TabType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The interface check runs on the class at runtime, and Parcelable is tested first, so a type
    // implementing both is stored as Parcelable; an enum counts as Serializable.
    if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
      result.putParcelable("tabType", this.tabType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
      result.putSerializable("tabType", this.tabType as Serializable)
    } else {
      throw UnsupportedOperationException(TabType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Setting the class loader lets the bundle unmarshal an app class such as TabType when the
      // bundle was rebuilt from a parcel.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __tabType : TabType?
      if (bundle.containsKey("tabType")) {
        if (Parcelable::class.java.isAssignableFrom(TabType::class.java) ||
            Serializable::class.java.isAssignableFrom(TabType::class.java)) {
          // bundle.get returns the stored object whichever way it was put, so one cast covers both
          // the Parcelable and the Serializable form.
          __tabType = bundle.get("tabType") as TabType?
        } else {
          throw UnsupportedOperationException(TabType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because tabType is
        // non-null in the class.
        if (__tabType == null) {
          throw IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tabType\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__tabType)
    }
  }
}
