/*
 * Carries the arguments for the personal-list create or edit screen through navigation. toBundle
 * writes them under the keys "mode" and "personalList", and fromBundle reads them back from the
 * same keys. Both directions choose Parcelable or Serializable storage by checking the declared
 * types at runtime, so the keys and checks must stay in step between the two methods. mode is
 * required and may not be null, while personalList is optional and defaults to null.
 */
package com.alrotec.presenter.personallist.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.personalist.model.PersonalList
import java.io.Serializable

data class CreatePersonalListFragmentArgs(
  val mode: PersonalListMode,
  val personalList: PersonalList? = null,
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type that implements both is always stored as
   * a Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
      result.putParcelable("mode", mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
      result.putSerializable("mode", mode as Serializable)
    } else {
      throw UnsupportedOperationException(
        PersonalListMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    // Unlike mode, nothing is thrown here: if PersonalList implements neither interface, the key
    // is left out and fromBundle then yields null for it. A null personalList is still written
    // under its key.
    if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
      result.putParcelable("personalList", this.personalList)
    } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
      result.putSerializable("personalList", this.personalList as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreatePersonalListFragmentArgs {
      // Set before any read so that values of the app's own classes can be rebuilt with this
      // class's loader.
      bundle.classLoader = CreatePersonalListFragmentArgs::class.java.classLoader
      val __mode : PersonalListMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
          __mode = bundle.get("mode") as PersonalListMode?
        } else {
          throw UnsupportedOperationException(PersonalListMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because mode
        // has no default.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __personalList : PersonalList?
      if (bundle.containsKey("personalList")) {
        if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
          // bundle.get returns the value whichever way it was stored; the nullable cast is
          // accepted because this argument is optional.
          __personalList = bundle.get("personalList") as PersonalList?
        } else {
          throw UnsupportedOperationException(PersonalList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __personalList = null
      }
      return CreatePersonalListFragmentArgs(__mode, __personalList)
    }
  }
}
