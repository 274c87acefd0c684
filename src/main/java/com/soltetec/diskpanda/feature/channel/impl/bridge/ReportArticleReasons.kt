/*
 * Runs the article report flow: fetches the reason list, shows a picker of reason titles, then a
 * text input, and submits only after both answers. Titles are mapped back to their ids afterwards,
 * so the picker deals in strings alone.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.resources.R
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import kotlinx.coroutines.launch

internal suspend fun ArticleStackNavBindingsHostPortImpl.reportArticleReasons(activity: FragmentActivity, articleId: String) {
    val reasons = bridgeNetworkPort.fetchReportReasonList()
    val reasonTitles = reasons.map { it.reason }
    // If two reasons share a title, associate keeps the later id.
    val reasonIdMap = reasons.associate { it.reason to it.id }
    searchArticleXPopupPort.showReportReasonPicker(activity, reasonTitles) { selectedReason ->
        searchArticleXPopupPort.showReportInput(activity, activity.getString(R.string.report)) { input ->
            submitReportInput(activity, this, articleId, reasonIdMap, selectedReason, input)
        }
    }
}

internal fun submitReportInput(
    activity: FragmentActivity,
    host: ArticleStackNavBindingsHostPortImpl,
    articleId: String,
    reasonIdMap: Map<String, Int>,
    selectedReason: String,
    input: String,
) {
    // Blank or whitespace-only input ends the flow with nothing sent.
    if (input.isNotBlank()) {
        activity.lifecycleScope.launch {
            host.bridgeUiHostPort.scopeLoading(activity) {
                host.reportArticleSubmit(articleId, input, reasonIdMap, selectedReason, activity)
            }
        }
    }
}
