/*
 * Builds one 48 dp row that stacks four full-size state views in a FrameLayout: loading, complete,
 * fail and end. Each view is tagged, and the four getters find them again in a bound row by those
 * tags, so BaseLoadMoreView can switch between them by visibility.
 */
package com.soltetec.diskpanda.view.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.resources.R as ResR
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R

/**
 * Load-more row of the app's lists; at the end of the data it shows [noMoreText].
 */
class CustomLoadMoreView(private val noMoreText: String) : BaseLoadMoreView() {

    /**
     * All four state views fill the whole row and overlap, so only their visibility decides which
     * one the user sees.
     */
    override fun getRootView(parent: ViewGroup): View {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (48 * density).toInt(),
        )
        // The loading state is a 20 dp spinner followed by the loading text, centred together with
        // 8 dp between them. The tag sits on this LinearLayout rather than on its children.
        val loading = LinearLayout(context).apply {
            tag = TAG_LOADING
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(
                ProgressBar(context),
                LinearLayout.LayoutParams((20 * density).toInt(), (20 * density).toInt()),
            )
            // The FrameLayout params that label sets are replaced with LinearLayout ones, because
            // this text's parent is the LinearLayout.
            addView(label(root, "", context.getString(ResR.string.loading)).apply {
                setPadding((8 * density).toInt(), 0, 0, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            })
        }
        root.addView(
            loading,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )
        // The complete state shows no text. The fail state shows the load error, and the end state
        // shows noMoreText.
        root.addView(label(root, TAG_COMPLETE, ""))
        root.addView(label(root, TAG_FAIL, context.getString(ResR.string.load_error)))
        root.addView(label(root, TAG_END, noMoreText))
        return root
    }

    /**
     * Makes a centred 13sp text that fills the row and carries the given tag. root only supplies
     * the context.
     */
    private fun label(root: ViewGroup, tag: String, value: String): TextView =
        TextView(root.context).apply {
            this.tag = tag
            text = value
            gravity = Gravity.CENTER
            textSize = 13f
            setTextColor(ContextCompat.getColor(root.context, R.color.main_text_light_color))
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }

    /**
     * Each getter searches the bound row for the tag set in getRootView, so the tags used there
     * and here must match.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_END)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_FAIL)

    /**
     * The four tags are distinct, so no two state views can be found by the same tag.
     */
    private companion object {
        const val TAG_LOADING = "custom_load_more_loading"
        const val TAG_COMPLETE = "custom_load_more_complete"
        const val TAG_FAIL = "custom_load_more_fail"
        const val TAG_END = "custom_load_more_end"
    }
}
