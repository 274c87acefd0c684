/*
 * Sends the report with the chosen reason's id, then shows a short success toast.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.android.resources.R

internal suspend fun ArticleStackNavBindingsHostPortImpl.reportArticleSubmit(
    articleId: String,
    input: String,
    ids: Map<String, Int>,
    reason: String,
    activity: FragmentActivity,
) {
    // A title missing from the map is sent with id 0.
    bridgeNetworkPort.reportArticle(articleId, input, ids[reason] ?: 0)
    channelToastPort.showShort(activity.getString(R.string.report_succeeded))
}
