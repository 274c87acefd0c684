// Stand-in for the unserved library StateLayout (com.drake.statelayout): only the members this app calls.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The state a StateLayout shows. */
enum class Status { LOADING, EMPTY, ERROR, CONTENT }

/**
 * FrameLayout that shows one of four states: its content (the child views from the layout file),
 * loading, empty or error. The state views come from loadingLayout / emptyLayout / errorLayout
 * when set, else simple built-in views. showLoading() runs the onRefresh block.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state shown now. */
    var status: Status = Status.CONTENT
        private set

    /** Layout ids of the state views (View.NO_ID: built-in view). */
    var loadingLayout: Int = View.NO_ID
    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID

    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private val stateViews = HashMap<Status, View>()
    private val contentViews = ArrayList<View>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
    }

    /** Block run by showLoading() (and refresh()), to load the content. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /** Shows the loading view and, when refresh is true, runs the onRefresh block. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /** Shows the loading state again and reloads. */
    fun refresh() {
        showLoading()
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    /** Shows the error view; a Throwable tag puts its message in the built-in view. */
    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, tag)
    }

    private fun show(status: Status, tag: Any?) {
        val action = Runnable {
            this.status = status
            if (contentViews.isEmpty()) {
                for (i in 0 until childCount) getChildAt(i).takeIf { it !in stateViews.values }?.let { contentViews.add(it) }
            }
            for (view in contentViews) view.visibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE
            for ((s, view) in stateViews) view.visibility = if (s == status) View.VISIBLE else View.GONE
            if (status != Status.CONTENT) {
                val view = stateViews.getOrPut(status) { createStateView(status).also { addView(it) } }
                view.visibility = View.VISIBLE
                if (view is TextView && status == Status.ERROR) {
                    view.text = (tag as? Throwable)?.message ?: tag as? String ?: "Error"
                }
            }
        }
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) action.run() else post(action)
    }

    private fun createStateView(status: Status): View {
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> View.NO_ID
        }
        val view = if (layout != View.NO_ID) {
            LayoutInflater.from(context).inflate(layout, this, false)
        } else when (status) {
            Status.LOADING -> ProgressBar(context)
            else -> TextView(context).apply {
                text = if (status == Status.EMPTY) "Empty" else "Error"
                gravity = Gravity.CENTER
            }
        }
        if (layout == View.NO_ID) {
            view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        if (status == Status.ERROR || status == Status.EMPTY) view.setOnClickListener { showLoading() }
        return view
    }
}
