/*
 * Shows a list of subtitle lines in a side dialog, highlights one row and reports the chosen
 * subtitle to a listener. setSubtitle supplies the list, the starting row and the listener before
 * the view is built. lastSelectPos is both the highlighted row and the row returned when OK is
 * tapped. The listener's onDismiss fires whenever the fragment is destroyed, whether OK or Cancel
 * was pressed.
 */
package com.bradetro.videoplayer.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LastSaidSubtitleFragment : BaseRightDialogFragment() {

    private var subtitles = ArrayList<Subtitle>()
    private var lastSelectPos = 0
    private var listener: LastSubtitleSelectListener? = null
    private var currSelectPos = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_last_said_subtitle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter keeps the list that subtitles refers to at this moment, so setSubtitle must
        // be called before the view is created.
        val adapter = object : BaseQuickAdapter<Subtitle, BaseViewHolder>(
            R.layout.adapter_subtile_item,
            subtitles
        ) {

            override fun convert(holder: BaseViewHolder, item: Subtitle) {
                val textView = holder.getView<TextView>(R.id.textView)
                // Only the row at lastSelectPos gets the selected background. Every other row is
                // reset to transparent because views are recycled.
                if (holder.adapterPosition == lastSelectPos) {
                    textView.setBackgroundResource(R.drawable.subtitle_selected_bg)
                } else {
                    textView.setBackgroundColor(Color.TRANSPARENT)
                }
                textView.text = Html.fromHtml(item.content)
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Scrolls to the starting row passed to setSubtitle.
        recyclerView.scrollToPosition(lastSelectPos)
        // Tapping the row that is already highlighted does nothing. Otherwise both the new and the
        // old row are redrawn before lastSelectPos moves.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == lastSelectPos) {
                return@setOnItemClickListener
            }
            currSelectPos = position
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(lastSelectPos)
            lastSelectPos = position
        }
        // Turns off change animations so the highlight swap redraws directly.
        disableAnimator(recyclerView)
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            listener?.also {
                // Returns the subtitle at the highlighted row, which is the starting row if the
                // user never tapped one.
                val obj = subtitles[lastSelectPos]
                it.subtitleSelected(obj)
            }
            dismiss()
        }
    }

    fun setSubtitle(
        subtitle: ArrayList<Subtitle>,
        currPos: Int,
        listener: LastSubtitleSelectListener
    ) {
        this.subtitles = subtitle
        this.lastSelectPos = currPos
        this.listener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction of the fragment, after either button or any other dismissal.
        listener?.onDismiss()
    }

    private fun disableAnimator(recyclerView: RecyclerView) {
        val animate = recyclerView.itemAnimator
        if (animate is DefaultItemAnimator) {
            animate.supportsChangeAnimations = false
        }
    }

    interface LastSubtitleSelectListener {
        fun subtitleSelected(subtitle: Subtitle)

        fun onDismiss()
    }
}
