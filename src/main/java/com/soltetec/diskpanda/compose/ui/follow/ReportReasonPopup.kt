/*
 * Fetches the report reasons from the server and shows them as a bottom list popup for one
 * article. The reason texts are the list entries, and a reason-to-id map is handed to
 * ReportSelectListener so a chosen text can be turned back into its id. The popup follows the
 * app's night-mode setting.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.brv.BindingAdapter
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.showReportReasonPopup(
    holder: BindingAdapter.BindingViewHolder, activity: FollowRecentActivity,
    userArticle: UserArticle
) {
    // Suspends until the request completes, so the popup opens only after the reasons arrive.
    val reportReasonResponse = Api.getReportReasonList().netRequestApiDeferred<JsonObject>(this).await()
    // The list field is turned back into JSON text so Gson can parse it as a typed list.
    val reportReasonData = reportReasonResponse.data["list"].toString()
    // A list that cannot be parsed is shown as an empty popup
    val reportReasonList: List<ReportReason> = try {
        GSON.fromJson<Any>(
            reportReasonData,
            ParameterizedTypeImpl(ReportReason::class.java)
        ) as? List<ReportReason>
    } catch (e: Throwable) {
        null
    } ?: ArrayList()
    val reportReasonArray = ArrayList<String>()
    val reportReasonId = HashMap<String, Int>()
    for (report in reportReasonList) {
        reportReasonArray.add(report.reason)
        // Reason text is the map key, so if two reasons share the same text, the later id
        // overwrites the earlier one while both still appear in the list.
        reportReasonId[report.reason] = report.id
    }
    XPopup.Builder(holder.context)
        .isDarkTheme(SettingManager.isNightMode(activity))
        .hasShadowBg(false)
        .asBottomList(
            "",
            reportReasonArray.toTypedArray(),
            ReportSelectListener(holder, activity, userArticle, reportReasonId)
        )
        .show()
}
