/*
 * Measures to a 120 dp square unless the parent's spec decides otherwise, and redraws each time
 * setPercentage stores a value. The track and the arc share one stroke width, so the arc lies
 * exactly over the track.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows a percentage: a grey track with a blue arc from the top, clockwise, over the
 * given share of the circle (25 fills a quarter).
 */
class CirclePercentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 8 dp. At density 2 that is 16 px, and onDraw insets the ring by half of it
        // so the stroke stays inside the view.
        strokeWidth = 8 * density
        color = Color.parseColor("#E5E5E5")
    }
    /**
     * Copies the track's style and width; only the colour and the round caps differ.
     */
    private val arcPaint = Paint(trackPaint).apply {
        color = Color.parseColor("#3D7BF7")
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var percentage = 0f

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Values outside 0..100 are clamped; NaN (an empty quota) shows an empty ring.
     */
    fun setPercentage(percentage: Float) {
        this.percentage = if (percentage.isNaN()) 0f else percentage.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (120 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = trackPaint.strokeWidth / 2
        // Example: a 300×200 px view with no padding and a 16 px stroke gets diameter 200 - 16 =
        // 184, placed at left 58 and top 8.
        val diameter = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - 2 * half
        // A view too small to fit the stroke draws nothing.
        if (diameter <= 0) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - diameter) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - diameter) / 2
        oval.set(left, top, left + diameter, top + diameter)
        canvas.drawOval(oval, trackPaint)
        // The arc starts at the top (-90 degrees) and sweeps 3.6 degrees per percent, so 50 sweeps
        // 180.
        canvas.drawArc(oval, -90f, percentage * 3.6f, false, arcPaint)
    }
}
