/*
 * An image view that can draw an edit hint over its image: a filled circle clipped to its lower
 * part as a shaded band, with an edit icon centered horizontally above a bottom margin. Setting
 * drawEditOverlay triggers a redraw. The icon bitmap is rendered from a drawable on first use and
 * then reused for each draw.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.alrotec.R

class EditPhotoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val editOverlayPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.edit_photo_circle_iv_overlay)
        style = Paint.Style.FILL
    }
    /**
     * This is built on first access from onDraw, and creation throws if the edit drawable cannot
     * be loaded.
     */
    private val editBitmap: Bitmap by lazy { createEditBitmap() }
    private val editBitmapRect = Rect()
    private val bitmapMarginBottom = resources.getDimensionPixelSize(R.dimen.edit_photo_circle_iv_edit_icon_margin)

    var drawEditOverlay: Boolean = false
        set(value) {
            field = value
            invalidate() // force redraw
        }

    private fun createEditBitmap(): Bitmap {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_edit)
                ?: throw RuntimeException("Unable to get bitmap")
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawEditOverlay) {
            drawOverlay(canvas)
            drawIcon(canvas)
        }
    }

    private fun drawIcon(canvas: Canvas) {
        // With a width of 100 and a 24px icon, the icon spans x 38 to 62, and its bottom sits
        // bitmapMarginBottom above the view's bottom.
        editBitmapRect.set(
                width / 2 - editBitmap.width / 2,
                height - (editBitmap.height + bitmapMarginBottom),
                width / 2 + editBitmap.width / 2,
                height - bitmapMarginBottom
        )

        canvas.drawBitmap(editBitmap, null, editBitmapRect, null)
    }

    private fun drawOverlay(canvas: Canvas) {

        canvas.save()

        // Only the part of the circle below 66% of the height is painted. Save and restore keep
        // this clip from affecting the icon drawn next.
        canvas.clipRect(0f, (height * 0.66).toFloat(), width.toFloat(), height.toFloat())
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), editOverlayPaint)

        canvas.restore()
    }
}
