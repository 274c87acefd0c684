/*
 * Shows a centered dialog with a close icon and a bold blue "More" link that opens
 * TrafficFlowActivity and then dismisses the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogTrafficLowBinding
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.view.activity.payment.TrafficFlowActivity
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class TrafficLowDialog(context: Context) :
    BaseCenterDialog<DialogTrafficLowBinding>(context, R.layout.dialog_traffic_low) {
    override fun initListener() {
        // The !! throws if the inflated layout has no ivClose view.
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        SpanUtils.with(findViewById<TextView>(R.id.tvDetail)).addText(context, "More", 13, R.color.mainBlue)
            .setBold()
            .setClickSpan(object : CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                override fun onClick(widget: View) {
                    context.startActivity(
                        Intent(
                            context,
                            TrafficFlowActivity::class.java
                        )
                    )
                    // The dialog is dismissed right after the activity starts, so it is gone when
                    // the user comes back.
                    dismiss()
                }

            }).create()
    }

    /**
     * The content comes only from the layout and from initView, so there is no data to load.
     */
    override fun initData() {
    }
}
