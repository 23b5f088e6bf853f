/*
 * Draws the view's image cropped to a circle, with a progress ring around it and a small rounded
 * badge showing a level number at the bottom edge of the image. Each image setter turns the
 * current drawable into a bitmap, and each image, size, padding or set() change runs setup. Setup
 * builds the shader, paints, geometry and crop matrix, then invalidates so onDraw repaints.
 * Measuring adds extra height below the circle so the badge can hang past it. Touches count only
 * inside the ring's circle.
 */
package com.alrotec.presenter.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.alrotec.R
import com.alrotec.presenter.general.extension.formatToString

import kotlin.math.pow

class PersonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Side length of the badge in pixels; a third of it becomes additionalHeight.
     */
    private val sizeBadgeBackground: Int =
        context.resources.getDimensionPixelSize(R.dimen.person_image_level_badge_size)
    private val sizeText: Float = context.resources.getDimensionPixelSize(R.dimen.min_text_size).toFloat()
    private val progressWidth: Float = context.resources.getDimensionPixelSize(R.dimen.person_image_progress_width).toFloat()
    private var badgeStrokeWidth: Float = context.resources.getDimensionPixelSize(R.dimen.person_image_badge_stroke_width).toFloat()
    private var badgeCornerRadius: Float = context.resources.getDimensionPixelSize(R.dimen.person_image_badge_corner_radius).toFloat()
    private var progressBackgroundColor: Int = ContextCompat.getColor(context, R.color.colorUnselectedLight)

    /**
     * Extra space added under the circle for the badge, e.g. a 30 px badge adds 10 px.
     */
    private val additionalHeight: Int = sizeBadgeBackground / 3

    /**
     * Filled by prepareRects and read by onDraw, the touch test and the outline provider.
     */
    private val drawableRect = RectF()
    private val progressBackgroundRect = RectF()
    private val progressRect = RectF()
    private val badgeBackgroundRect = RectF()
    private val badgeRect = RectF()

    private val shaderMatrix = Matrix()
    private val bitmapPaint = Paint()
    private val progressPaint = Paint()
    private val progressBackgroundPaint = Paint()
    private val badgeBackgroundPaint = Paint()
    private val badgePaint = Paint()
    private val levelPaint = TextPaint()

    /**
     * Set only through set() and drawn on the next onDraw.
     */
    private var level: Int = 0
    private var progress: Int = 0
    private var progressColor: Int = Color.BLACK

    private var bitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    private var drawableRadius: Float = 0f
    private var progressBackgroundRadius: Float = 0f

    /**
     * isReady becomes true in init; a setup requested while it is false sets isSetupPending, and
     * init then runs it.
     */
    private var isReady: Boolean = false
    private var isSetupPending: Boolean = false

    init {
        init()
    }

    /**
     * The returned square's bottom-right corner is (right / 2 + size / 2, drawableRect.bottom +
     * size / 2). This centers the badge on x = right / 2 and on the image's bottom edge. With
     * right 100 and size 30 it spans x 35..65.
     */
    private fun calculateBadgeBackgroundBounds(): RectF {
        val centerOfProgress: Float = progressBackgroundRect.right / 2
        val centerX: Float = centerOfProgress + ((sizeBadgeBackground) / 2f)
        val centerY: Float = drawableRect.bottom + (sizeBadgeBackground / 2f)
        return RectF(
            centerX - sizeBadgeBackground,
            centerY - sizeBadgeBackground,
            centerX,
            centerY
        )
    }

    /**
     * Largest centered square inside the padded area, with additionalHeight kept free at the
     * bottom. With no padding, 120 x 110 and additionalHeight 10, the area is 120 x 100, so the
     * square is 100 wide with left 10 and top 0.
     */
    private fun calculateProgressBounds(): RectF {
        val widthWithoutPadding: Int = width - paddingLeft - paddingRight
        val heightWithoutPadding: Int = height - additionalHeight - paddingTop - paddingBottom
        val minWithoutPadding: Int = Math.min(widthWithoutPadding, heightWithoutPadding)
        val left: Float = paddingLeft + ((widthWithoutPadding - minWithoutPadding) / 2f)
        val top: Float = paddingTop + ((heightWithoutPadding - minWithoutPadding) / 2f)
        val right: Float = left + minWithoutPadding
        val bottom: Float = top + minWithoutPadding
        return RectF(left, top, right, bottom)
    }

    /**
     * A BitmapDrawable gives its own bitmap, a ColorDrawable is painted into a 2 x 2 bitmap, and
     * any other drawable is painted at its intrinsic size. If creating or drawing the bitmap
     * throws, which includes a drawable with no intrinsic size, the method returns null.
     */
    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        try {
            val bitmap: Bitmap = if (drawable is ColorDrawable) {
                Bitmap.createBitmap(
                    COLOR_DRAWABLE_DIMENSION,
                    COLOR_DRAWABLE_DIMENSION,
                    BITMAP_CONFIG
                )
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    BITMAP_CONFIG
                )
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The x value is the badge center, which works because levelPaint uses centered alignment. The
     * baseline sits half the measured text height below the badge center, so the glyphs are
     * centered vertically.
     */
    private fun getPointToDrawLevel(text: String): Pair<Float, Float> {
        val rect = Rect()
        levelPaint.getTextBounds(text, 0, text.count(), rect)
        return Pair(
            badgeRect.centerX(),
            badgeRect.centerY() + (rect.height() / 2f)
        )
    }

    /**
     * Compares the squared distance from the ring's center with the squared radius of the ring's
     * stroke midline, so the outer half of the stroke does not count.
     */
    private fun inTouchableArea(x: Float, y: Float): Boolean =
        (x - progressBackgroundRect.centerX()).toDouble()
            .pow(2.0) + (y - progressBackgroundRect.centerY()).toDouble()
            .pow(2.0) <= progressBackgroundRadius.toDouble().pow(2.0)

    private fun init() {
        super.setScaleType(SCALE_TYPE)
        isReady = true
        outlineProvider = OutlineProvider()

        if (isSetupPending) {
            setup()
            isSetupPending = false
        }
    }

    /**
     * Runs after every image setter, so the shader always follows the view's current drawable.
     */
    private fun initializeBitmap() {
        bitmap = getBitmapFromDrawable(super.getDrawable())
        setup()
    }

    /**
     * Needs a non-null bitmap, which setup checks before calling this. CLAMP repeats edge pixels
     * outside the bitmap.
     */
    private fun prepareDrawableBitmap() {
        bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapHeight = bitmap!!.height
        bitmapWidth = bitmap!!.width
    }

    /**
     * The paints are reapplied on every setup so that a new progressColor reaches both the arc and
     * the badge.
     */
    private fun preparePaints() {
        bitmapPaint.isAntiAlias = true
        bitmapPaint.shader = bitmapShader

        progressPaint.style = Paint.Style.STROKE
        progressPaint.isAntiAlias = true
        progressPaint.color = progressColor
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = progressWidth

        progressBackgroundPaint.style = Paint.Style.STROKE
        progressBackgroundPaint.isAntiAlias = true
        progressBackgroundPaint.color = progressBackgroundColor
        progressBackgroundPaint.strokeWidth = progressWidth

        badgeBackgroundPaint.style = Paint.Style.FILL
        badgeBackgroundPaint.isAntiAlias = true
        badgeBackgroundPaint.color = Color.WHITE

        badgePaint.style = Paint.Style.FILL
        badgePaint.isAntiAlias = true
        badgePaint.color = progressColor

        levelPaint.textSize = sizeText
        levelPaint.color = Color.WHITE
        levelPaint.isAntiAlias = true
        levelPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * The order matters: every rect derives from progressBackgroundRect, and the badge reads
     * drawableRect.bottom. For a 100 px square and an 8 px stroke, the ring radius is 46. The
     * image side is 86, so it reaches 1 px under the ring's inner edge. The arc rect side is 92,
     * which puts the arc on the ring's midline.
     */
    private fun prepareRects() {
        progressBackgroundRect.set(calculateProgressBounds())
        progressBackgroundRadius = Math.min(
            (progressBackgroundRect.height() - progressWidth) / 2f,
            (progressBackgroundRect.width() - progressWidth) / 2f
        )

        drawableRect.set(progressBackgroundRect)
        drawableRect.inset(
            progressWidth - 1f,
            progressWidth - 1f
        )
        drawableRadius = Math.min(drawableRect.height() / 2f, drawableRect.width() / 2f)

        progressRect.set(progressBackgroundRect)
        progressRect.inset(
            progressWidth / 2,
            progressWidth / 2
        )

        badgeBackgroundRect.set(calculateBadgeBackgroundBounds())
        badgeRect.set(badgeBackgroundRect)
        // The inset leaves a white border of badgeStrokeWidth from badgeBackgroundRect around the
        // colored badge.
        badgeRect.inset(
            badgeStrokeWidth,
            badgeStrokeWidth
        )
    }

    /**
     * Returns early only when both sizes are zero. With no bitmap it still invalidates, so onDraw
     * draws nothing.
     */
    private fun setup() {
        if (!isReady) {
            isSetupPending = true
            return
        }

        if (width == 0 && height == 0) {
            return
        }

        if (bitmap == null) {
            invalidate()
            return
        }

        prepareDrawableBitmap()
        preparePaints()
        prepareRects()
        updateShaderMatrix()

        invalidate()
    }

    /**
     * Center-crop: the cross-multiplied test checks whether the bitmap is wider in aspect than the
     * rect. For a 200 x 100 bitmap in an 86 x 86 rect, the scale is 0.86, the scaled width is 172
     * and dx is -43. The offset is then rounded and moved to the rect's top-left.
     */
    private fun updateShaderMatrix() {
        var scale: Float
        var dx = 0f
        var dy = 0f

        shaderMatrix.set(null)

        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f
        } else {
            scale = drawableRect.width() / bitmapWidth
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f
        }

        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(
            (dx + 0.5f).toInt() + drawableRect.left,
            (dy + 0.5f).toInt() + drawableRect.top
        )

        bitmapShader!!.setLocalMatrix(shaderMatrix)
    }

    /**
     * Progress is read on a 0..PROGRESS_MAX scale and is not clamped, so values above 100 sweep
     * past a full circle.
     */
    fun set(level: Int, @ColorInt progressColor: Int, progress: Int) {
        this.level = level
        this.progressColor = progressColor
        this.progress = progress

        setup()
    }

    override fun getScaleType(): ImageView.ScaleType {
        return SCALE_TYPE
    }

    /**
     * Later shapes paint over earlier ones: the image, the ring track, the progress arc, the white
     * badge, the colored badge, then the level text.
     */
    override fun onDraw(canvas: Canvas) {
        if (bitmap == null) {
            return
        }

        canvas.drawCircle(
            drawableRect.centerX(),
            drawableRect.centerY(),
            drawableRadius,
            bitmapPaint
        )

        canvas.drawCircle(
            progressBackgroundRect.centerX(),
            progressBackgroundRect.centerY(),
            progressBackgroundRadius,
            progressBackgroundPaint
        )

        // Arc starts at the bottom (90 degrees) and sweeps clockwise in proportion to progress
        canvas.drawArc(
            progressRect,
            PROGRESS_START_ANGLE,
            progress * 360f / PROGRESS_MAX,
            false,
            progressPaint
        )

        canvas.drawRoundRect(
            badgeBackgroundRect,
            badgeCornerRadius,
            badgeCornerRadius,
            badgeBackgroundPaint
        )

        canvas.drawRoundRect(
            badgeRect,
            badgeCornerRadius,
            badgeCornerRadius,
            badgePaint
        )

        val text = level.formatToString()
        val pointToDrawLevel = getPointToDrawLevel(text)
        canvas.drawText(text, pointToDrawLevel.first, pointToDrawLevel.second, levelPaint)
    }

    /**
     * The added height is the strip that calculateProgressBounds leaves out, so the badge has room
     * below the circle.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight + additionalHeight)
    }

    /**
     * A size change moves all the geometry, so setup recomputes the rects and the crop matrix.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setup()
    }

    /**
     * Outside the circle the event is reported as not handled, so it is not consumed and clicks do
     * not fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        inTouchableArea(event.x, event.y) && super.onTouchEvent(event)

    /**
     * Only false is accepted, and it is not passed to the superclass.
     */
    override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        if (adjustViewBounds) {
            throw IllegalArgumentException("adjustViewBounds not supported.")
        }
    }

    /**
     * Each image setter lets the superclass update the drawable first, because initializeBitmap
     * reads it through getDrawable.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        initializeBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initializeBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        initializeBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        initializeBitmap()
    }

    /**
     * Padding changes the available square, so the geometry is rebuilt.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        setup()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        setup()
    }

    /**
     * CENTER_CROP is accepted without effect, since init already set it on the superclass.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType) {
        if (scaleType != SCALE_TYPE) {
            throw IllegalArgumentException("ScaleType %s not supported.".format(scaleType))
        }
    }

    /**
     * The outline is a rounded rect with a radius of half its width around the ring's square,
     * which makes it a circle; the badge lies outside it.
     */
    inner class OutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val outlineBounds = Rect()
            progressBackgroundRect.roundOut(outlineBounds)
            outline.setRoundRect(
                outlineBounds,
                outlineBounds.width() / 2f // radius
            )
        }
    }

    companion object {
        private val SCALE_TYPE: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

        /**
         * A color is uniform, so a 2 x 2 bitmap scaled by the shader is enough to fill the circle.
         */
        private const val COLOR_DRAWABLE_DIMENSION: Int = 2
        private const val PROGRESS_START_ANGLE: Float = 90f
        /**
         * The progress value that maps to a 360 degree sweep.
         */
        private const val PROGRESS_MAX: Int = 100

        private val BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
    }
}
