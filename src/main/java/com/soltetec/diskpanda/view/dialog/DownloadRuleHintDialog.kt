/*
 * Shows the saved download rule as a ">"-joined chain followed by a clickable blue " Edit" link.
 * Tapping the link opens DownloadRuleSettingActivity, and tapping the download button calls the
 * caller's listener. Both paths store false under "show_download_rule" and then dismiss the
 * dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogDownloadRuleHintBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.activity.DownloadRuleSettingActivity
import com.soltetec.diskpanda.view.widget.CustomClickableSpan

class DownloadRuleHintDialog(
    context: Context,
    private val listener: DialogAction.ActionListener
) : BaseCenterDialog<DialogDownloadRuleHintBinding>(context, R.layout.dialog_download_rule_hint) {

    override fun initView() {
    }

    override fun initListener() {
        // findViewById can return null here, so a layout without tvDownload just leaves the
        // confirm action unbound.
        findViewById<TextView>(R.id.tvDownload)?.setOnClickListener { onConfirmClick(it) }
    }

    override fun initData() {
        val tvRule = findViewById<TextView>(R.id.tvRule)
        // Joins the rule parts with ">" and drops the trailing separator
        val ruleString = SettingManager.getDownloadRule().split(",")
            .fold(StringBuilder()) { str, item ->
                str.append(item)
                // Example: a stored rule of "a,b,c" builds "a>b>c>", and the trim gives "a>b>c";
                // an empty rule builds ">" and ends up as "".
                str.append(">")
            }.let { it.deleteCharAt(it.length - 1) }.toString()

        // The rule text and the " Edit" suffix are appended as separate spans, so the click span
        // is attached to the " Edit" link.
        SpanUtils.with(tvRule)
            .addTextWithColor(ruleString,12,colorInt(context,R.color.second_main_text_color))
            .addText(context," Edit",12,R.color.mainBlue)
            .setClickSpan(object :CustomClickableSpan(colorInt(context,R.color.mainBlue),false){
                override fun onClick(widget: View) {
                    context.startActivity(Intent(context,DownloadRuleSettingActivity::class.java))
                    // This writes the same preference flag as onConfirmClick, so leaving through
                    // either action records the hint as handled.
                    SPStaticUtils.put("show_download_rule",false)
                    dismiss()
                }
            })
            .create()
    }

    private fun onConfirmClick(view: View){
        // The listener runs before the flag is written and before the dialog is dismissed.
        listener.onClick()
        SPStaticUtils.put("show_download_rule",false)
        dismiss()
    }

}
