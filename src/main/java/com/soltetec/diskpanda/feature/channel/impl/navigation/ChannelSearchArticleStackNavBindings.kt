/*
 * Binds the search-article dialog's callbacks to the channel ports: joining the channel, an action
 * menu for edit, delete and report, and opening shared file links. Joining builds the channel user
 * from the nav key, or fetches it by the article's uid when the key has no uid. Each network call
 * runs in the activity's lifecycleScope inside bridgeUiHostPort.scopeLoading. Reporting chains a
 * reason picker, a text input and then the submission. The only state involved is the ports
 * captured by the callback lambdas.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.resources.R
import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.joinChannelNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.publishArticleNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.searchArticleDialogEntry
import compose.EntryScope
import kotlinx.coroutines.launch

private fun navigateJoinChannelForSearchArticle(
  activity: FragmentActivity,
  navigator: Navigator,
  navKey: SearchArticleDialogNavKey,
  article: SearchArticleItem,
  bridgeNetworkPort: ChannelBridgeNetworkPort,
  bridgeUiHostPort: ChannelBridgeUiHostPort,
) {
  // Without a uid on the key, the channel user is looked up from the article's uid first.
  if (navKey.uid.isBlank()) {
    // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
    // destroyed mid-fetch.
    activity.lifecycleScope.launch {
      bridgeUiHostPort.scopeLoading(activity) {
        val info = bridgeNetworkPort.fetchUserArticleJoinInfo(article.uid)

        // When the join info carries no channel user, nothing is navigated and the loading scope
        // simply ends.
        info.channelUser?.let { channelUser ->
          navigator.navigate(joinChannelNavKey(channelUser, info.subscribeLevel))
        }
      }
    }
  } else {
    // The key already holds the channel metadata and level, so no network call is made.
    navigator.navigate(joinChannelNavKey(navKey.toChannelUser(), navKey.channelLevel))
  }
}

internal fun openSearchArticleShareFile(
  activity: FragmentActivity,
  link: SearchArticleShareLinkItem,
  fileOpenHostPort: ChannelFileOpenHostPort,
) {
  // The completion callback ignores its argument, so nothing happens after the open.
  fileOpenHostPort.openShareLinkFile(activity, activity, link) { _ -> }
}

/**
 * Registers the search-article dialog entry with its callbacks bound to the given ports.
 */
public fun EntryScope.searchArticleDialogStackEntryWithBindings(
  navigator: Navigator,
  bridgeNetworkPort: ChannelBridgeNetworkPort,
  bridgeUiHostPort: ChannelBridgeUiHostPort,
  profileRefreshNotifier: ChannelProfileRefreshNotifier,
  fileOpenHostPort: ChannelFileOpenHostPort,
  searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
  toastPort: ChannelToastPort,
) {
  // The lambdas are positional: join, action menu, then two share-link handlers that both open the
  // file the same way.
  searchArticleDialogEntry(
    navigator,
    { activity, navKey, article ->
      navigateJoinChannelForSearchArticle(activity, navigator, navKey, article, bridgeNetworkPort, bridgeUiHostPort)
    },
    { activity, article ->
      showSearchArticleActionMenu(
        activity,
        navigator,
        article,
        bridgeNetworkPort,
        bridgeUiHostPort,
        profileRefreshNotifier,
        searchArticleXPopupPort,
        toastPort,
      )
    },
    { activity, link -> openSearchArticleShareFile(activity, link, fileOpenHostPort) },
    { activity, link -> openSearchArticleShareFile(activity, link, fileOpenHostPort) },
  )
}

private fun reportSearchArticle(
  activity: FragmentActivity,
  article: SearchArticleItem,
  bridgeNetworkPort: ChannelBridgeNetworkPort,
  bridgeUiHostPort: ChannelBridgeUiHostPort,
  searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
  toastPort: ChannelToastPort,
) {
  activity.lifecycleScope.launch {
    bridgeUiHostPort.scopeLoading(activity) {
      // The reason list is fetched inside the loading scope, and the picker is shown from within
      // that same scope.
      val reasons = bridgeNetworkPort.fetchReportReasonList()
      val reasonTexts = reasons.map { it.reason }
      // Maps each reason's text back to its id; if two reasons share the same text, associate
      // keeps the later id.
      val ids = reasons.associate { it.reason to it.id }
      searchArticleXPopupPort.showReportReasonPicker(activity, reasonTexts) { reason ->
        searchArticleXPopupPort.showReportInput(activity, activity.getString(R.string.report)) { input ->
          if (!input.isBlank()) {
            // Reached only for non-blank input, and it starts its own coroutine for the
            // submission.
            activity.lifecycleScope.launch {
              bridgeUiHostPort.scopeLoading(activity) {
                // A picked reason with no matching id is sent as 0.
                bridgeNetworkPort.reportArticle(
                  article.id,
                  input,
                  ids[reason] ?: 0
                )
                // The success toast appears only if reportArticle returns without throwing.
                toastPort.showShort(activity.getString(R.string.report_succeeded))
              }
            }
          }
        }
      }
    }
  }
}

private fun showSearchArticleActionMenu(
  activity: FragmentActivity,
  navigator: Navigator,
  article: SearchArticleItem,
  bridgeNetworkPort: ChannelBridgeNetworkPort,
  bridgeUiHostPort: ChannelBridgeUiHostPort,
  profileRefreshNotifier: ChannelProfileRefreshNotifier,
  searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
  toastPort: ChannelToastPort,
) {
  // The three lambdas are the edit, delete and report actions, in that order.
  searchArticleXPopupPort.showActionMenu(
    activity,
    article.uid,
    {
      // Editing reopens the publish screen for this article id.
      navigator.navigate(publishArticleNavKey(article.id))
    },
    {
      searchArticleXPopupPort.showDeleteConfirm(activity, activity.getString(R.string.delete_hint)) {
        activity.lifecycleScope.launch {
          bridgeUiHostPort.scopeLoading(activity) {
            // If deleteArticle throws, the toast and the profile refresh below it are skipped.
            bridgeNetworkPort.deleteArticle(article.id)
            toastPort.showShort(activity.getString(R.string.deleted))
            // The profile is told to refresh only after a successful delete, so that listeners see
            // the article removed.
            profileRefreshNotifier.notifyProfileRefresh()
          }
        }
      }
    },
    {
      reportSearchArticle(activity, article, bridgeNetworkPort, bridgeUiHostPort, searchArticleXPopupPort, toastPort)
    },
  )
}

/**
 * Builds a [ChannelUser] from the channel metadata carried by the [SearchArticleDialogNavKey]; every other field keeps
 * its default.
 */
private fun SearchArticleDialogNavKey.toChannelUser(): ChannelUser = ChannelUser(
  uid = uid,
  channel_uid = channelUid,
  username = username,
  avatar = avatar,
  channel_name = channelName,
  channel_bg = channelBg,
  article_count = articleCount,
  follow_count = followCount,
)
