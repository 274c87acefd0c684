/*
 * Deletes an article inside the activity's loading scope, then shows a toast, requests a profile
 * refresh and calls back.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.android.resources.R

internal fun deleteArticle(
    impl: ArticleStackNavBindingsHostPortImpl,
    activity: FragmentActivity,
    articleId: String,
    onDeleted: () -> Unit,
) {
    impl.bridgeUiHostPort.scopeLoading(activity) {
        // If this call throws, the toast, refresh and callback below are skipped.
        impl.bridgeNetworkPort.deleteArticle(articleId)
        impl.channelToastPort.showShort(activity.getString(R.string.deleted))
        impl.profileRefreshNotifier.notifyProfileRefresh()
        onDeleted()
    }
}
