/*
 * Shows a bottom sheet with a subscription's title and description above "Terms of Service" and
 * "Privacy Policy" links. onCreate inflates dialog_service first and then calls initDialog, which
 * pins the window to the bottom at full width and content height. It also gives the window a
 * transparent background and a 0.5 dim. The two links are built as underlined clickable spans, and
 * each one opens a browser at its Constant address.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.SubscriptionDesc
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class ServiceDialog(
    context: Context,
    private val sub: SubscriptionDesc
) :
    BottomSheetDialog(context, R.style.BottomSheetFullScreenDialog) {
    private fun initDialog() {
        // If the dialog has no window, the layout changes are skipped and the theme defaults stay.
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent))
            val layoutParams = it.attributes.apply {
                gravity = Gravity.BOTTOM
                dimAmount = 0.5f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The edited attributes are assigned back so the window applies the new gravity, size
            // and dim.
            it.attributes = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_service)
        initDialog()
        val tvPrivacy = findViewById<TextView>(R.id.tvPrivacy)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvDesc = findViewById<TextView>(R.id.tvDesc)

        val ctx = context

        // Inside with(ctx), colorInt resolves the link color against the dialog's context.
        with(ctx) {
            val clickColor = colorInt(R.color.second_main_text_color)
            SpanUtils.with(tvPrivacy)
                .addTextWithColor("Terms of Service", 12, clickColor).setUnderline()
                .setClickSpan(object : CustomClickableSpan(clickColor, true) {
                    override fun onClick(widget: View) {
                        CommonUtils.startBrowser(this@ServiceDialog.context, Constant.TERMS_SERVICE)
                    }
                })
                .addText(ctx, "    ", 12, R.color.transparent)
                .addTextWithColor("Privacy Policy", 12, clickColor).setUnderline()
                .setClickSpan(object : CustomClickableSpan(clickColor, true) {
                    override fun onClick(widget: View) {
                        CommonUtils.startBrowser(this@ServiceDialog.context, Constant.PRIVACY_POLICY)
                    }
                }).create()
        }

        // The !! throws if dialog_service lacks tvTitle or tvDesc.
        tvTitle!!.text = sub.title
        tvDesc!!.text = sub.desc

    }
}
