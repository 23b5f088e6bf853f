/*
 * Moves the post-tip screen's arguments through a Bundle. toBundle writes id, tipType, from and
 * viewMode under fixed string keys, and fromBundle reads them back under the same keys into a new
 * instance. Both sides check the declared class at run time to choose Parcelable or Serializable
 * storage. Only viewMode may be missing from a Bundle; it then falls back to EVENT.
 */
package com.alrotec.presenter.tips.post

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

/**
 * fromBundle requires id, tipType and from; viewMode defaults to EventViewMode.EVENT both here and
 * when its key is absent.
 */
data class PostTipFragmentArgs(
	val id: Long,
	val tipType: Tip.Type,
	val from: PostTipFrom,
	val viewMode: EventViewMode = EventViewMode.EVENT
) : NavArgs {

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("id", this.id)
		// Parcelable is checked before Serializable, so a type implementing both is stored with
		// putParcelable.
		if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
			result.putParcelable("tipType", this.tipType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
			result.putSerializable("tipType", this.tipType as Serializable)
		} else {
			throw UnsupportedOperationException(Tip.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
		if (Parcelable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
			result.putParcelable("from", this.from as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
			result.putSerializable("from", this.from as Serializable)
		} else {
			throw UnsupportedOperationException(PostTipFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
		if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
			result.putParcelable("viewMode", this.viewMode as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
			result.putSerializable("viewMode", this.viewMode as Serializable)
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PostTipFragmentArgs {
			// The class loader is set before any read so that stored Parcelable values of this
			// app's classes can be rebuilt from the Bundle.
			bundle.classLoader = PostTipFragmentArgs::class.java.classLoader
			val __id : Long
			// containsKey is checked first because getLong returns 0 for a missing key, and that
			// cannot be told apart from a real id of 0.
			if (bundle.containsKey("id")) {
				__id = bundle.getLong("id")
			} else {
				throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
			}
			val __tipType : Tip.Type?
			if (bundle.containsKey("tipType")) {
				if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java) || Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
					// Bundle.get returns the stored object without a type check, so this cast
					// throws ClassCastException if the key holds a value of another type.
					__tipType = bundle.get("tipType") as Tip.Type?
				} else {
					throw UnsupportedOperationException(Tip.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"tipType\" is missing and does not have an android:defaultValue")
			}
			// A key that is present with a null value passes the containsKey check, so null has to
			// be rejected separately here.
			if (__tipType == null) {
				throw IllegalArgumentException("Argument \"tipType\" is marked as non-null but was passed a null value.")
			}
			val __from : PostTipFrom?
			if (bundle.containsKey("from")) {
				if (Parcelable::class.java.isAssignableFrom(PostTipFrom::class.java) || Serializable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
					__from = bundle.get("from") as PostTipFrom?
				} else {
					throw UnsupportedOperationException(PostTipFrom::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
			}
			if (__from == null) {
				throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
			}
			val __viewMode : EventViewMode?
			if (bundle.containsKey("viewMode")) {
				if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java) || Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
					__viewMode = bundle.get("viewMode") as EventViewMode?
				} else {
					throw UnsupportedOperationException(EventViewMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				// A missing viewMode key is the only case that does not throw; an explicitly
				// stored null still fails below.
				__viewMode = EventViewMode.EVENT
			}
			if (__viewMode == null) {
				throw IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.")
			}
			return PostTipFragmentArgs(__id, __tipType, __from, __viewMode)
		}
	}
}
