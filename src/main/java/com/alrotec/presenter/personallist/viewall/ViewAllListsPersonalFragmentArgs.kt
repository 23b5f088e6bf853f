/*
 * Converts the view-all personal lists screen's arguments to and from an Android Bundle so
 * Navigation can carry them. toBundle writes each property under a fixed string key and fromBundle
 * reads the same keys back, so renaming a key in one method means renaming it in the other. Each
 * object-typed value is stored as Parcelable or Serializable, depending on which interface its
 * class implements at run time. Only mode is required; a missing eventId, personalList or
 * productType falls back to 0, null or EVENT.
 */
package com.alrotec.presenter.personallist.viewall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import java.io.Serializable

/**
 * mode has no default, so every caller and every incoming Bundle must supply it.
 */
data class ViewAllListsPersonalFragmentArgs(
    val eventId: Long = 0,
    val personalList: PersonalList? = null,
    val mode: PersonalListMode,
    val productType: PersonalListType = PersonalListType.EVENT,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        // The runtime class check picks the Bundle method; a null personalList is still written as
        // a null entry, which fromBundle reads back as null.
        if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
            result.putParcelable("personalList", this.personalList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
            result.putSerializable("personalList", this.personalList as Serializable?)
        }
        // Unlike personalList, mode cannot be left out, so a type implementing neither interface
        // stops serialization with an exception.
        if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(
                    PersonalListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java)) {
            result.putParcelable("productType", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
            result.putSerializable("productType", this.productType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAllListsPersonalFragmentArgs {
            // Sets the class loader before any read so the Bundle can resolve this app's
            // Parcelable or Serializable classes when it unpacks them.
            bundle.setClassLoader(ViewAllListsPersonalFragmentArgs::class.java.classLoader)
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                __eventId = 0
            }
            val __personalList : PersonalList?
            if (bundle.containsKey("personalList")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    // bundle.get returns whatever object was stored, so the cast succeeds for a
                    // PersonalList or null and throws ClassCastException for anything else.
                    __personalList = bundle.get("personalList") as PersonalList?
                } else {
                    throw UnsupportedOperationException(PersonalList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __personalList = null
            }
            val __mode : PersonalListMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    __mode = bundle.get("mode") as PersonalListMode?
                } else {
                    throw UnsupportedOperationException(PersonalListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key can still hold null, for example one written by putParcelable with
                // a null value, so the key's presence alone does not meet the non-null rule.
                if (__mode === null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val __productType : PersonalListType?
            if (bundle.containsKey("productType")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    __productType = bundle.get("productType") as PersonalListType?
                } else {
                    throw UnsupportedOperationException(PersonalListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null productType is rejected, not replaced by EVENT; only a missing
                // key gets the default.
                if (__productType === null) {
                    throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productType = PersonalListType.EVENT
            }
            // Each path above either assigns a non-null mode or throws, so the !! cannot fail; a
            // Bundle holding only mode gives eventId 0, personalList null and productType EVENT.
            return ViewAllListsPersonalFragmentArgs(
                    __eventId,
                    __personalList,
                    __mode!!,
                    __productType
            )
        }
    }
}
