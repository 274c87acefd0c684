/*
 * Shows a subtitle file as a scrollable list of captions in a bottom full-screen dialog, with an
 * optional select button. newInstance stores the Subtitle and the showSelect flag through arg()
 * delegates, and initData then toggles the button, sets up a list of String rows and starts an
 * asynchronous load from the subtitle's url. On success each caption's content becomes one row,
 * rendered as HTML. Tapping select calls the listener given to setListener, if any, and then
 * closes the dialog. Tapping cancel only closes it.
 */
package com.soltetec.diskpanda.view.dialog

import android.text.Html
import android.widget.TextView
import com.avery.subtitle.SubtitleLoader
import com.avery.subtitle.model.TimedTextObject
import com.bradetro.videoplayer.model.Subtitle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomFullScreenDialog
import com.soltetec.diskpanda.databinding.DialogPreviewSubtitleBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.arg

class PreviewSubtitleDialog :
    BaseBindingBottomFullScreenDialog<DialogPreviewSubtitleBinding>(R.layout.dialog_preview_subtitle) {

    private var subtitle: Subtitle by arg()
    private var showSelect: Boolean by arg()
    /**
     * A plain field, unlike the two arg() properties above. When it is null, tapping select only
     * dismisses the dialog.
     */
    private var selectListener: DialogAction.ActionListener? = null


    companion object {

        /**
         * showSelect defaults to true, so callers that pass only a Subtitle get the select button.
         */
        fun newInstance(subtitle: Subtitle, showSelect: Boolean = true): PreviewSubtitleDialog {
            return PreviewSubtitleDialog()
                .apply {
                    this.subtitle = subtitle
                    this.showSelect = showSelect
                }
        }

    }


    override fun initData() {
        if (showSelect) {
            binding.tvSelect.visible()
        } else {
            binding.tvSelect.gone()
        }
        binding.recyclerView.linear().setup {
            addType<String>(R.layout.adapter_subtitle_preview_item)
            onBind {
                // Html.fromHtml turns markup inside caption text into styled text instead of
                // showing the raw tags.
                findView<TextView>(R.id.textView).text = Html.fromHtml(getModel<String>())
            }
        }
        SubtitleLoader.loadSubtitle(subtitle.url, object : SubtitleLoader.Callback {
            override fun onSuccess(timedTextObject: TimedTextObject) {
                // captions is read as map entries, so the rows come out in the map's iteration
                // order.
                val list = timedTextObject.captions
                    .map { it.value.content }

                // Assigning models replaces the adapter's data with the caption texts.
                binding.recyclerView.models = list
            }

            // On failure the list stays empty, and the user sees nothing beyond the log call.
            override fun onError(e: Exception?) {
                logD("")
            }
        })

    }

    override fun initView() {
    }

    override fun initListener() {
        binding.tvSelect.setOnClickListener {
            // The listener runs before the dismiss.
            selectListener?.onClick()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    fun setListener(listener: DialogAction.ActionListener) {
        this.selectListener = listener
    }
}
