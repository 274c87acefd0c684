/*
 * Turns a chosen report reason into an article report. Selecting a reason opens a text-input
 * dialog that follows the app's night-mode setting. Confirming non-blank text sends a report
 * request for the article inside a loading scope, waits for the response, and then shows a success
 * toast.
 */
package com.soltetec.diskpanda.view.dialog

import com.android.resources.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils

class ReportSelectListener(
    private val dialog:ArticleDetailDialog,
    private val userArticle:UserArticle,
    private val ids:HashMap<String,Int>,
) : OnSelectListener {
    /**
     * The chosen label text, not the position, is the key into ids, so labels must match the map's
     * keys exactly.
     */
    override fun onSelect(position: Int, text: String) {
        XPopup.Builder(dialog.context)
            .isDarkTheme(SettingManager.isNightMode(dialog.context))
            .asInputConfirm(
                dialog.getString(R.string.report),
                "",
                "",
                "",object : OnInputConfirmListener {
                    override fun onConfirm(input: String?) {
                        // Null, empty or whitespace-only input closes the dialog without sending a
                        // request.
                        if(input.isNullOrBlank()){
                            return
                        }

                        dialog.scopeLoading {
                            // The id is looked up by the selected reason; one without a known id
                            // is reported with type 0
                            val map = Api.reportArticle(userArticle.id, input, ids[text] ?: 0)
                            val netDeferred = map.netRequestApiDeferred<Any>(this)
                            // The toast follows the await, so it shows only after the response
                            // arrives.
                            val execute = netDeferred.await()
                            execute.data
                            ToastUtils.showShort(dialog.getString(R.string.report_succeeded))
                        }
                    }
                }).show()
    }
}
