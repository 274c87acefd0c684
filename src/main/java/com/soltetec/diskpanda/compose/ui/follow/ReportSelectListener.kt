package com.soltetec.diskpanda.compose.ui.follow

import com.android.resources.R
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * When an entry is chosen, this opens an input prompt that follows night mode. The ids map
 * supplies the id sent with each report.
 */
class ReportSelectListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: FollowRecentActivity,
    private val item: UserArticle,
    private val ids: HashMap<String, Int>
) : OnSelectListener{


    override fun onSelect(position: Int, text: String) {
        XPopup.Builder(holder.context)
            .isDarkTheme(SettingManager.isNightMode(activity))
            .asInputConfirm(
                activity.getString(R.string.report),
                "",
                "",
                ""
            ) { input ->
                if (!input.isNullOrBlank()) {
                    // Null or blank input sends nothing. The id is looked up by the selected text,
                    // so a selected text missing from ids is sent with 0.
                    activity.scopeLoading {
                        // Send the report; only success matters, the response data is not used
                        Api.reportArticle(
                            item.id,
                            input,
                            ids[text] ?: 0
                        ).netRequestApiDeferred<Any>(this).await().data
                        // This runs only after await returns.
                        ToastUtils.showShort(activity.getString(R.string.report_succeeded))
                    }
                }
            }.show()

    }
}
