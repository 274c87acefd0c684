// Stand-in for the unserved library loading-button-android: only the members this app calls.
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import br.com.simplepass.loadingbutton.presentation.State

/**
 * Button that turns into a progress ring: startAnimation() hides the label and shows a spinning
 * arc (or the arc of setProgress, 0..100), revertAnimation() brings the label back.
 */
open class CircularProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var state: State = State.IDLE
        private set

    private var savedText: CharSequence? = null
    private var progress = -1f
    private var sweepStart = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    fun startAnimation() {
        if (state == State.PROGRESS || state == State.WAITING_PROGRESS) return
        savedText = text
        text = ""
        isEnabled = false
        progress = -1f
        // The stub jumps straight to WAITING_PROGRESS with no shape change, unlike the library,
        // which first morphs the button into a circle through its MORPHING state.
        state = State.WAITING_PROGRESS
        invalidate()
    }

    /** Determinate progress, 0..100. */
    fun setProgress(value: Float) {
        if (state == State.IDLE || state == State.STOPPED) return
        progress = value.coerceIn(0f, 100f)
        state = State.PROGRESS
        invalidate()
    }

    fun stopAnimation() {
        if (state == State.IDLE) return
        state = State.STOPPED
        invalidate()
    }

    fun revertAnimation() {
        if (savedText != null) text = savedText
        savedText = null
        isEnabled = true
        progress = -1f
        state = State.IDLE
        invalidate()
    }

    fun dispose() {
        state = State.IDLE
        progress = -1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state != State.PROGRESS && state != State.WAITING_PROGRESS) return
        paint.color = currentTextColor
        val r = minOf(width, height) / 2f - paint.strokeWidth * 2
        if (r <= 0) return
        oval.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        if (progress >= 0) {
            canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
        } else {
            sweepStart = (sweepStart + 6f) % 360f
            canvas.drawArc(oval, sweepStart, 270f, false, paint)
            postInvalidateOnAnimation()
        }
    }
}
