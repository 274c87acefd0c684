/*
 * Reacts to a chosen report option by opening a text-input popup that follows the night-mode
 * setting. Once the user enters a non-blank reason, it sends a report for the article under a
 * loading scope and shows a success toast after the response arrives. The chosen option's text
 * picks the report type from the supplied map.
 */
package com.soltetec.diskpanda.view.fragment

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
import java.util.HashMap

internal class ReportSelectListener(
    private val fragment: ArticleDetailFragment,
    private val userArticle: UserArticle,
    private val ids: HashMap<String, Int>
) : OnSelectListener {
    /**
     * Position is ignored and only the option text is used, so options with the same label map to
     * the same type.
     */
    override fun onSelect(position: Int, text: String) {
        XPopup.Builder(fragment.context)
            .isDarkTheme(SettingManager.isNightMode(fragment.context))
            .asInputConfirm(fragment.getString(R.string.report), "", "", "",
                object : OnInputConfirmListener {
                    override fun onConfirm(input: String?) {
                        // Null, empty or whitespace-only input sends no request.
                        if (!input.isNullOrBlank()) {
                            fragment.scopeLoading {
                                val reason = input
                                // The article id comes from the object the listener was built
                                // with.
                                val post_id = userArticle.id
                                // The type is looked up by the chosen option, so it stays 0 only
                                // when that option has no key in ids.
                                val type = ids[text] ?: 0
                                val params = Api.reportArticle(post_id, reason, type)
                                // Common parameters are added and the request is sent by the shared helper
                                val r = params.netRequestApiDeferred<Any>(this).await()
                                val data = r.data
                                // This runs only after await returns.
                                ToastUtils.showShort(fragment.getString(R.string.report_succeeded))
                            }
                        }
                    }
                })
            .show()
    }
}
