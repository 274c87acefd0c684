/*
 * Connects the channel profile screen to its host-side ports. channelProfileStackEntryWithBindings
 * hands channelProfileEntry a fixed run of lambdas, each turning one screen request (navigation,
 * edit dialogs, follow-notice menu, confirms, share-link files, article actions) into calls on the
 * injected ports. Most helpers below resolve a string resource and forward to one port. The
 * article action menu does the most work: it launches coroutines on the activity's lifecycleScope,
 * wraps each network call in bridgeUiHostPort.scopeLoading, and after a change notifies
 * profileRefreshNotifier before calling the page's own refresh callback.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import compose.EntryScope
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHintPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelShareHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.toArticleNoPermissionNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.publishArticleNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.channelProfileEntry
import kotlinx.coroutines.launch

/**
 * Registers the profile entry in this EntryScope. The ports are only captured here; none is called
 * until the screen invokes the matching lambda.
 */
fun EntryScope.channelProfileStackEntryWithBindings(
    navigator: Navigator,
    bridgeNetworkPort: ChannelBridgeNetworkPort,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    profileHintPort: ChannelProfileHintPort,
    profileXPopupPort: ChannelProfileXPopupPort,
    profileRefreshNotifier: ChannelProfileRefreshNotifier,
    searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
    toastPort: ChannelToastPort,
    shareHostPort: ChannelShareHostPort,
    fileOpenHostPort: ChannelFileOpenHostPort,
) {
    // Lambdas are passed by position, so their order alone ties each one to its slot in
    // channelProfileEntry. Two lambdas of the same shape could be swapped and still compile. The
    // follow-notice menu reports an Int that becomes true only when it is 1.
    channelProfileEntry(
        navigator,
        { channelUser, title, timeLabel, type, status ->
            navigator.navigate(channelUser.toArticleNoPermissionNavKey(title, timeLabel, type, status))
        },
        { activity, currentName, onSaved ->
            openEditChannelName(profileXPopupPort, bridgeUiHostPort, bridgeNetworkPort, activity, currentName, onSaved)
        },
        { activity, currentDesc, onSaved ->
            openEditChannelDesc(profileXPopupPort, bridgeUiHostPort, bridgeNetworkPort, activity, currentDesc, onSaved)
        },
        { activity, currentNotice, atView, onNoticeChanged, onCancelFollow ->
            profileXPopupPort.openFollowNoticeMenu(activity, currentNotice, atView, { notice -> onNoticeChanged(notice == 1) }, onCancelFollow)
        },
        { activity ->
            openManagerChannelHint(profileXPopupPort, activity)
        },
        { activity ->
            openChannelMoreHint(profileXPopupPort, activity)
        },
        { activity, onConfirm ->
            showUnsubscribeConfirm(profileHintPort, navigator, activity, onConfirm)
        },
        { activity, onConfirm ->
            showRejoinConfirm(profileHintPort, navigator, activity, onConfirm)
        },
        { activity, lifecycleOwner, link, viewModel ->
            openShareLinkFile(fileOpenHostPort, activity, lifecycleOwner, link, viewModel)
        },
        { activity, viewModel, link, links ->
            openMultipleShareLinkFiles(fileOpenHostPort, activity, viewModel, link, links)
        },
        { activity, channelId ->
            shareChannelLink(shareHostPort, activity, channelId)
        },
        { activity, message ->
            showShortMessage(shareHostPort, activity, message)
        },
        { activity, article, onArticlesRefresh ->
            showChannelProfileArticleActionMenu(
                activity,
                navigator,
                article,
                bridgeNetworkPort,
                bridgeUiHostPort,
                profileRefreshNotifier,
                profileXPopupPort,
                searchArticleXPopupPort,
                toastPort,
                onArticlesRefresh
            )
        }
    )
}

/**
 * Opens the per-article menu with six slots in this order: edit, delete, report, the pinned flag,
 * pin and unpin. Edit navigates to the publish page keyed by the article id.
 */
private fun showChannelProfileArticleActionMenu(
    activity: FragmentActivity,
    navigator: Navigator,
    article: ChannelProfileArticleItem,
    bridgeNetworkPort: ChannelBridgeNetworkPort,
    bridgeUiHostPort: com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort,
    profileRefreshNotifier: ChannelProfileRefreshNotifier,
    profileXPopupPort: ChannelProfileXPopupPort,
    searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
    toastPort: ChannelToastPort,
    onArticlesRefresh: () -> Unit,
) {
    // Only topUp == 1 counts as pinned; 0 or any other value is passed as false.
    val isPinned = article.topUp == 1
    searchArticleXPopupPort.showActionMenu(
        activity,
        article.uid,
        {
            navigator.navigate(publishArticleNavKey(article.id))
        },
        {
            // Delete asks for confirmation first, and the request is sent only from the confirm
            // callback.
            val hint = activity.getString(R.string.delete_hint)
            searchArticleXPopupPort.showDeleteConfirm(activity, hint) {
                // The coroutine belongs to the activity's lifecycleScope, so it is cancelled if
                // the activity is destroyed. The steps in the block run in sequence, so if
                // deleteArticle throws, the toast and both refreshes are skipped.
                activity.lifecycleScope.launch {
                    bridgeUiHostPort.scopeLoading(activity) {
                        bridgeNetworkPort.deleteArticle(article.id)
                        toastPort.showShort(activity.getString(R.string.deleted))
                        // Other listeners are notified first, then this page's list reloads
                        // through onArticlesRefresh.
                        profileRefreshNotifier.notifyProfileRefresh()
                        onArticlesRefresh()
                    }
                }
            }
        },
        {
            reportChannelProfileArticle(
                activity, article, bridgeNetworkPort, bridgeUiHostPort,
                searchArticleXPopupPort, toastPort
            )
        },
        isPinned,
        {
            // The expire time comes from a picker callback, so nothing is sent until a time is
            // chosen. For example, 86_400_000 ms is sent as 86400; integer division drops any part
            // below one second.
            profileXPopupPort.openPinExpireTimePicker(activity) { timeMillis ->
                activity.lifecycleScope.launch {
                    bridgeUiHostPort.scopeLoading(activity) {
                        // The picker reports milliseconds; the request takes seconds.
                        bridgeNetworkPort.pinTopArticle(timeMillis.toLong() / 1000, article.id)
                        profileRefreshNotifier.notifyProfileRefresh()
                        onArticlesRefresh()
                    }
                }
            }
        },
        {
            activity.lifecycleScope.launch {
                bridgeUiHostPort.scopeLoading(activity) {
                    // Unpinning reuses pinTopArticle with an expire time of 0 for the same article
                    // id.
                    bridgeNetworkPort.pinTopArticle(0L, article.id)
                    profileRefreshNotifier.notifyProfileRefresh()
                    onArticlesRefresh()
                }
            }
        }
    )
}

/**
 * Reporting chains three steps: it loads the reason list under a loading scope, shows a picker of
 * reason names, then asks for free text. It sends the report only after all three steps succeed.
 */
private fun reportChannelProfileArticle(
    activity: FragmentActivity,
    article: ChannelProfileArticleItem,
    bridgeNetworkPort: ChannelBridgeNetworkPort,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
    toastPort: ChannelToastPort,
) {
    activity.lifecycleScope.launch {
        bridgeUiHostPort.scopeLoading(activity) {
            val reasons = bridgeNetworkPort.fetchReportReasonList()
            val reasonNames = reasons.map { it.reason }
            // Maps each reason name back to its id for the request. If two reasons share a name,
            // the later id wins.
            val ids = reasons.associate { it.reason to it.id }
            searchArticleXPopupPort.showReportReasonPicker(activity, reasonNames) { reason ->
                val title = activity.getString(R.string.report)
                searchArticleXPopupPort.showReportInput(activity, title) { input ->
                    if (!input.isBlank()) {
                        // Reached only for non-blank input; empty or whitespace-only text closes
                        // the flow without sending anything.
                        activity.lifecycleScope.launch {
                            bridgeUiHostPort.scopeLoading(activity) {
                                // A reason missing from the map is sent with id 0.
                                bridgeNetworkPort.reportArticle(article.id, input, ids[reason] ?: 0)
                                toastPort.showShort(activity.getString(R.string.report_succeeded))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Both confirm dialogs go through openConfirm and differ only in their message; onConfirm runs
 * only if the port calls it.
 */
internal fun showUnsubscribeConfirm(profileHintPort: ChannelProfileHintPort, navigator: Navigator, activity: FragmentActivity, onConfirm: () -> Unit) {
    val message = activity.getString(R.string.are_you_sure_to_unsubscribe)
    profileHintPort.openConfirm(activity, navigator, message, onConfirm)
}

internal fun showRejoinConfirm(profileHintPort: ChannelProfileHintPort, navigator: Navigator, activity: FragmentActivity, onConfirm: () -> Unit) {
    val message = activity.getString(R.string.channel_profile_rejoin_confirm)
    profileHintPort.openConfirm(activity, navigator, message, onConfirm)
}

/**
 * Opens one shared-link file. The port's loading flag is copied into viewModel.loading so the
 * profile page can show progress.
 */
internal fun openShareLinkFile(
    fileOpenHostPort: ChannelFileOpenHostPort,
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    link: SearchArticleShareLinkItem,
    viewModel: ChannelProfileViewModel,
) {
    fileOpenHostPort.openShareLinkFile(activity, lifecycleOwner, link) { loading ->
        viewModel.loading = loading
    }
}

/**
 * Passes the tapped link together with the full list for preview, and reports loading to the view
 * model the same way as the single-file path.
 */
internal fun openMultipleShareLinkFiles(
    fileOpenHostPort: ChannelFileOpenHostPort,
    activity: FragmentActivity,
    viewModel: ChannelProfileViewModel,
    link: SearchArticleShareLinkItem,
    links: List<SearchArticleShareLinkItem>,
) {
    fileOpenHostPort.openShareLinkPreviewFile(activity, { loading -> viewModel.loading = loading }, link, links)
}

/**
 * Plain forwarder to the share host, keyed by channel id.
 */
internal fun shareChannelLink(shareHostPort: ChannelShareHostPort, activity: FragmentActivity, channelId: String) {
    shareHostPort.shareChannelLink(activity, channelId)
}

/**
 * Shows a short message through the share host port, not through toastPort.
 */
internal fun showShortMessage(shareHostPort: ChannelShareHostPort, activity: FragmentActivity, message: String) {
    shareHostPort.showShortMessage(activity, message)
}

/**
 * Saves the new name under the "channel_name" setting key. onSaved receives the submitted text
 * only after updateUserSetting returns inside the loading scope.
 */
internal fun openEditChannelName(
    profileXPopupPort: ChannelProfileXPopupPort,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    bridgeNetworkPort: ChannelBridgeNetworkPort,
    activity: FragmentActivity,
    currentName: String,
    onSaved: (String) -> Unit,
) {
    val title = activity.getString(R.string.update_channel_name)
    profileXPopupPort.openEditChannelName(activity, title, currentName) { text ->
        bridgeUiHostPort.scopeLoading(activity) {
            bridgeNetworkPort.updateUserSetting("channel_name", text)
            onSaved(text)
        }
    }
}

/**
 * Works like the name editor but uses the "channel_desc" key and passes no title. onSaved takes no
 * argument, so the caller is not handed the new text.
 */
internal fun openEditChannelDesc(
    profileXPopupPort: ChannelProfileXPopupPort,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    bridgeNetworkPort: ChannelBridgeNetworkPort,
    activity: FragmentActivity,
    currentDesc: String,
    onSaved: () -> Unit,
) {
    profileXPopupPort.openEditChannelDesc(activity, currentDesc) { text ->
        bridgeUiHostPort.scopeLoading(activity) {
            bridgeNetworkPort.updateUserSetting("channel_desc", text)
            onSaved()
        }
    }
}

/**
 * Plain forwarder; shows the manager hint popup for this activity.
 */
internal fun openManagerChannelHint(profileXPopupPort: ChannelProfileXPopupPort, activity: FragmentActivity) {
    profileXPopupPort.openManagerChannelHint(activity)
}

/**
 * Plain forwarder; shows the "more" hint popup for this activity.
 */
internal fun openChannelMoreHint(profileXPopupPort: ChannelProfileXPopupPort, activity: FragmentActivity) {
    profileXPopupPort.openChannelMoreHint(activity)
}
