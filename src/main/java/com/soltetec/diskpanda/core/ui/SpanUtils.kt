package com.soltetec.diskpanda.core.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.text.style.UpdateAppearance
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Builds styled text for a TextView piece by piece. Each append starts a new piece; the set...
 * calls that follow style that last piece. create() puts the text on the view and returns it.
 */
class SpanUtils private constructor(private val textView: TextView?) {

    private val builder = SpannableStringBuilder()

    /** Bounds of the last appended piece, which the set... calls style. */
    private var start = 0
    private var end = 0

    private var hasClickSpan = false

    fun append(text: CharSequence?): SpanUtils {
        start = builder.length
        builder.append(text ?: "")
        end = builder.length
        return this
    }

    /**
     * Appends an image. [align] is 0 (bottom), 1 (baseline) or 2 (center), as the platform's
     * DynamicDrawableSpan constants.
     */
    fun appendImage(bitmap: Bitmap?, align: Int): SpanUtils {
        if (bitmap == null) return this
        val context = textView?.context
        start = builder.length
        // An object-replacement character carries the image span.
        builder.append("\uFFFC")
        end = builder.length
        val span = if (context != null) ImageSpan(context, bitmap, align) else @Suppress("DEPRECATION") ImageSpan(bitmap, align)
        setSpan(span)
        return this
    }

    /** Text size of the last piece, in sp when [isSp], otherwise in pixels. */
    fun setFontSize(size: Int, isSp: Boolean): SpanUtils {
        val px = if (isSp) {
            val metrics = (textView?.context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), metrics).toInt()
        } else {
            size
        }
        setSpan(AbsoluteSizeSpan(px, false))
        return this
    }

    fun setFontSize(size: Int): SpanUtils = setFontSize(size, false)

    fun setForegroundColor(@ColorInt color: Int): SpanUtils {
        setSpan(ForegroundColorSpan(color))
        return this
    }

    fun setBold(): SpanUtils {
        setSpan(StyleSpan(Typeface.BOLD))
        return this
    }

    fun setItalic(): SpanUtils {
        setSpan(StyleSpan(Typeface.ITALIC))
        return this
    }

    fun setUnderline(): SpanUtils {
        setSpan(UnderlineSpan())
        return this
    }

    /** Makes the last piece clickable; create() then lets the view handle link taps. */
    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        setSpan(clickSpan)
        hasClickSpan = true
        return this
    }

    fun setTypeface(typeface: Typeface): SpanUtils {
        setSpan(TypefaceSpanCompat(typeface))
        return this
    }

    /** A text shadow of [radius] px, offset by [dx], [dy] px, in [shadowColor]. */
    fun setShadow(radius: Float, dx: Float, dy: Float, @ColorInt shadowColor: Int): SpanUtils {
        setSpan(ShadowSpan(radius, dx, dy, shadowColor))
        return this
    }

    /** Puts the built text on the view (when there is one) and returns it. */
    fun create(): SpannableStringBuilder {
        textView?.let {
            if (hasClickSpan) {
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
            it.text = builder
        }
        return builder
    }

    /** Draws the piece with a given Typeface (the platform TypefaceSpan takes one only from API 28). */
    private class TypefaceSpanCompat(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(ds: TextPaint) = apply(ds)
        override fun updateMeasureState(paint: TextPaint) = apply(paint)
        private fun apply(paint: Paint) {
            val oldStyle = paint.typeface?.style ?: 0
            val fake = oldStyle and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
            if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
            paint.typeface = typeface
        }
    }

    private class ShadowSpan(
        private val radius: Float,
        private val dx: Float,
        private val dy: Float,
        private val shadowColor: Int,
    ) : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            tp.setShadowLayer(radius, dx, dy, shadowColor)
        }
    }

    private fun setSpan(span: Any) {
        if (end > start) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }
}
