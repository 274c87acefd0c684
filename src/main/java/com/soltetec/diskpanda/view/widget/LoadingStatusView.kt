package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.resources.R as ResR
import com.soltetec.diskpanda.R

/**
 * Status area laid over content while it loads: a spinner while loading, the error text with a
 * retry tap after a failure, nothing once loaded.
 */
class LoadingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onClickListener: (() -> Unit)? = null

    private val progressBar = ProgressBar(context)

    private val errorView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.main_text_light_color))
        visibility = View.GONE
    }

    init {
        val density = resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(progressBar, LinearLayout.LayoutParams((36 * density).toInt(), (36 * density).toInt()))
            addView(
                errorView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // A tap retries only while the error is shown.
        setOnClickListener {
            if (errorView.visibility == View.VISIBLE) {
                onClickListener?.invoke()
            }
        }
    }

    /**
     * Sets what a tap on the error state does (usually the load again).
     */
    fun setListener(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }

    fun showLoading() {
        visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    fun hideLoading() {
        visibility = View.GONE
    }

    /**
     * Shows [message] (or the generic load error) with a tap to retry.
     */
    fun showError(message: String? = null) {
        visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorView.text = if (message.isNullOrBlank()) {
            context.getString(ResR.string.load_error)
        } else {
            message
        }
        errorView.visibility = View.VISIBLE
    }
}
