/*
 * Builds URLs that fetch a resized copy of a photo from a resizing service. The target size comes
 * from the screen, from dimension resources or from a view. Null or empty photo URLs give null.
 */
package com.alrotec.presenter.general.photo

import android.content.Context
import android.content.res.Resources
import android.view.View
import com.alrotec.R
import java.net.URLEncoder
import java.util.Locale

class ImageResizer(context: Context) {
    /**
     * Read lazily from the system display metrics, not from the passed Context. The full-screen
     * URL uses both values and no cropping.
     */
    val screenWidth: Int by lazy { Resources.getSystem().displayMetrics.widthPixels }
    val screenHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels }
    private val listNormalSize = context.resources.getDimensionPixelSize(R.dimen.normal_list_image_size)
    private val listSmallSize = context.resources.getDimensionPixelSize(R.dimen.small_list_image_size)

    fun getUrlForAllScreenView(photoUrl: String?): String? = getUrlForSize(photoUrl, screenWidth, screenHeight, false)
    fun getUrlForListNormal(photoUrl: String?): String? = getUrlForSize(photoUrl, listNormalSize, listNormalSize)
    fun getUrlForListSmall(photoUrl: String?): String? = getUrlForSize(photoUrl, listSmallSize, listSmallSize)
    fun getUrlForSize(photoUrl: String?, width: Int, height: Int, crop: Boolean = true): String? {
        if (photoUrl.isNullOrEmpty()) {
            return null
        }

        // The source URL is encoded so its own query characters stay inside the source parameter.
        // Locale.US keeps the %d numbers in ASCII digits.
        val encodedUrl = URLEncoder.encode(photoUrl, "utf-8")
        return String.format(
            Locale.US,
            RESIZED_IMAGE_TEMPLATE,
            encodedUrl,
            width,
            height,
            if (crop) 1 else 0
        )
    }

    /**
     * The view's current pixel size is used, so before layout both values are 0. For example, a
     * 300×200 view gives width=300&height=200&crop=1.
     */
    fun getUrlForView(photoUrl: String?, photoView: View, crop: Boolean = true): String? =
        getUrlForSize(photoUrl, photoView.width, photoView.height, crop)

    companion object {
        private const val RESIZED_IMAGE_TEMPLATE =
            "https://resizer.imagehost.example/?source=%s&width=%d&height=%d&crop=%d"
    }
}
