package com.alrotec.presenter.general.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/**
 * Converts [dip] density-independent pixels to pixels for this context's display.
 */
fun Context.fromDipToPx(dip: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.displayMetrics)

/**
 * Converts [sp] scale-independent pixels (text sizes) to pixels, honouring the user's font scale.
 */
fun Context.fromSpToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/**
 * Loads the font resource [fontRes]; null when it cannot be loaded.
 */
fun Context.getFont(@FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(this, fontRes)

/**
 * Draws the (vector) drawable [drawableRes] at its intrinsic size into a new bitmap, e.g. for a
 * map marker icon.
 */
fun Context.vectorToBitmap(@DrawableRes drawableRes: Int): Bitmap {
    val drawable = requireNotNull(AppCompatResources.getDrawable(this, drawableRes)) {
        "No drawable for resource $drawableRes"
    }
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * The dialog theme (android:dialogTheme) of [context]'s theme; 0, the default dialog theme, when
 * there is no context or the attribute is not set.
 */
fun resolveDialogTheme(context: Context?): Int {
    val outValue = TypedValue()
    if (context == null || !context.theme.resolveAttribute(android.R.attr.dialogTheme, outValue, true)) return 0
    return outValue.resourceId
}
