// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Default load-more row, built in code: a spinner while loading, a line of text for the other states. */
class SimpleLoadMoreView : BaseLoadMoreView() {

    /**
     * Builds the row in code with fixed English text and finds its parts by tag, where the
     * library's view inflates its own layout resource, looks the parts up by id and takes its text
     * from string resources.
     */
    override fun getRootView(parent: ViewGroup): View {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (40 * density).toInt())
        val loading = LinearLayout(context).apply {
            tag = TAG_LOADING
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context), LinearLayout.LayoutParams((20 * density).toInt(), (20 * density).toInt()))
            addView(TextView(context).apply { text = "Loading…"; setPadding((8 * density).toInt(), 0, 0, 0) })
        }
        root.addView(loading, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(label(root, TAG_COMPLETE, "Load more"))
        root.addView(label(root, TAG_FAIL, "Load failed, tap to retry"))
        root.addView(label(root, TAG_END, "No more data"))
        return root
    }

    private fun label(root: ViewGroup, tag: String, value: String): TextView = TextView(root.context).apply {
        this.tag = tag
        text = value
        gravity = Gravity.CENTER
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_END)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_FAIL)

    private companion object {
        const val TAG_LOADING = "brvah_load_more_loading"
        const val TAG_COMPLETE = "brvah_load_more_complete"
        const val TAG_FAIL = "brvah_load_more_fail"
        const val TAG_END = "brvah_load_more_end"
    }
}
