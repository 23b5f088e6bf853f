/*
 * Holds the single required Tag argument of the tag search screen and converts it to and from a
 * Bundle under the key "tag". Both directions choose Parcelable or Serializable storage by
 * checking the Tag class at runtime.
 */
package com.alrotec.presenter.article.tagsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.tag.Tag
import java.io.Serializable

data class ArticleTagSearchFragmentArgs(
    val tag: Tag
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Tag that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
            result.putParcelable("tag", this.tag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
            result.putSerializable("tag", this.tag as Serializable)
        } else {
            throw UnsupportedOperationException(
                Tag::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleTagSearchFragmentArgs {
            // Sets the class loader so that the Tag stored in the bundle can be resolved when it
            // is read back.
            bundle.setClassLoader(ArticleTagSearchFragmentArgs::class.java.classLoader)
            val __tag : Tag?
            if (bundle.containsKey("tag")) {
                if (Parcelable::class.java.isAssignableFrom(Tag::class.java) ||
                    Serializable::class.java.isAssignableFrom(Tag::class.java)
                ) {
                    // bundle.get returns the value however it was stored, so one cast covers both
                    // the Parcelable and the Serializable case.
                    __tag = bundle.get("tag") as Tag?
                } else {
                    throw UnsupportedOperationException(Tag::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null both throw IllegalArgumentException,
                // because tag has no default value.
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return ArticleTagSearchFragmentArgs(__tag)
        }
    }
}
