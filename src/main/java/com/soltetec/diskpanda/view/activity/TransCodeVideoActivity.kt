/*
 * Shows a transcoding screen for a previewed file. start packs the file model, share id and sender
 * uid into intent extras under the keys "data", "shareId" and "fromUid", and initData reads the
 * model back under "data". initView builds two lines of styled text, each pairing a blue clickable
 * segment with text in the secondary text color.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityTransCodeVideoBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class TransCodeVideoActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityTransCodeVideoBinding::class.java, this)

    companion object {
        // A null context makes the call a no-op, so no screen opens.
        fun start(context: Context?, filePreviewModel: FilePreviewModel, shareId: String?, fromUid: String?) {
            context?.startActivity(Intent(context, TransCodeVideoActivity::class.java).putExtras(bundleOf(
                "data" to filePreviewModel,
                "shareId" to shareId,
                "fromUid" to fromUid
            )))
        }
    }

    override fun initView() {
        // The color is resolved once and reused for the plain segments of both text lines.
        val colorStr = colorInt(R.color.second_main_text_color)
        SpanUtils.with(binding.tvContinue)
            .addText(this, "Continue", 14, R.color.mainBlue)
            .setClickSpan(object : CustomClickableSpan(colorInt(R.color.mainBlue), true) {
                override fun onClick(widget: View) {
                }
            })
            .addTextWithColor(" Play", 14, colorStr)
            .create()

        SpanUtils.with(binding.tvNotify)
            .addTextWithColor("Notify me:", 14, colorStr)
            .addText(this, "Yes", 14, R.color.mainBlue)
            .setClickSpan(object : CustomClickableSpan(colorInt(R.color.mainBlue), true) {
                override fun onClick(widget: View) {
                }
            })
            .create()
    }

    override fun initData() {
        // The key must match the one written by start; the model is required here, since a missing
        // extra throws at the non-null assertion below.
        val filePreviewModel = intent.getParcelableExtra<FilePreviewModel>("data")
        if (filePreviewModel!!.has_video_quality == 1) {
            binding.llTranscodeing
        }
    }

    override fun initListener() {

    }

}
