/*
 * Routes taps on articles in the account stack's follow list and notification list either straight
 * to article detail or, when the viewer's level is too low, to a no-permission screen. Both click
 * handlers decide access by comparing levels. Allowed taps go directly through navigationPort.
 * Denied taps need an Activity so they can launch a coroutine in its lifecycleScope and call
 * openArticleNoPermission, which fetches the channel's data and opens the channel router.
 * Exceptions inside that coroutine show a short toast, while a missing activity, response or
 * channel user ends the path with no feedback.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootArticleClickPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem
import com.soltetec.diskpanda.feature.account.api.bridge.UserArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountStackRootArticleClickPlatformPortImpl @Inject constructor(
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
    private val navigationPort: AccountStackRootNavigationPort,
    private val channelArticleNoPermissionRouterPort: ChannelArticleNoPermissionRouterPort,
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
    private val familyRuntimePort: AccountFamilyRuntimePort,
) : AccountStackRootArticleClickPlatformPort {


    override fun onFollowArticleClick(
        context: Context,
        navigator: Navigator,
        articleItem: UserArticleItem,
        followUserItem: FollowUserItem,
    ) {
        // Access rule for followed users: an article whose level is at most the follow level opens
        // directly. For example, a level 2 article with follow level 3 opens detail, while a level
        // 4 article takes the no-permission path.
        if (articleItem.level <= followUserItem.level) {
            navigationPort.onNavigateToArticleDetail(navigator, articleItem.id)
        } else {
            // Without an Activity there is no lifecycle scope to run the fetch in, so the tap is
            // silently dropped.
            val activity = context.getActivity() ?: return
            // The coroutine is tied to the activity lifecycle, so the fetch is cancelled if the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                try {
                    // subscribeLevel is passed as null here, so openArticleNoPermission falls back
                    // to the subscription level from the fetched response.
                    openArticleNoPermission(
                        navigator = navigator,
                        channelUid = followUserItem.uid,
                        title = articleItem.title,
                        lastTime = articleItem.last_time,
                        subscribeLevel = null,
                        articleLevel = articleItem.level,
                    )
                } catch (e: Exception) {
                    // Any exception from the fetch or the router becomes a short toast carrying
                    // the exception message.
                    familyRuntimePort.showShortToast("Load failed: ${e.message}")
                }
            }
        }
    }

    override fun onNotificationArticleClick(
        navigator: Navigator,
        context: Context,
        articleId: String,
        originalArticle: Any,
    ) {
        // originalArticle is typed Any; anything that is not a UserArticle is ignored without
        // navigating.
        val article = originalArticle as? UserArticle ?: return
        // Detail opens when the subscribe level reaches the article level or when the article's
        // uid equals the current user's original uid. For example, subscribe_level 1 with level 2
        // from another uid goes to no-permission.
        if (article.subscribe_level >= article.level ||
            article.uid == userProfilePlatformPort.originalUid()
        ) {
            navigationPort.onNavigateToArticleDetail(navigator, articleId)
        } else {
            val activity = context.getActivity() ?: return
            activity.lifecycleScope.launch {
                try {
                    // Null uid and title become empty strings. The known subscribe_level is
                    // passed, so the response's subscribe_info is not consulted.
                    openArticleNoPermission(
                        navigator = navigator,
                        channelUid = article.uid ?: "",
                        title = article.title ?: "",
                        lastTime = article.last_time,
                        subscribeLevel = article.subscribe_level,
                        articleLevel = article.level,
                    )
                } catch (e: Exception) {
                    familyRuntimePort.showShortToast("Load failed: ${e.message}")
                }
            }
        }
    }

    /**
     * Suspends during the fetch and returns without navigating if the response or its channel_user
     * is null.
     */
    private suspend fun openArticleNoPermission(
        navigator: Navigator,
        channelUid: String,
        title: String,
        lastTime: Long,
        subscribeLevel: Int?,
        articleLevel: Int,
    ) {
        // Asks for page 1 with a limit of 1, but only channel_user and subscribe_info are read
        // from the result.
        val response =
            composeShareFileOpenPort.fetchLegacyUserArticleResponse(channelUid, page = 1, pageLimit = 1)
        val nonNullResponse = response ?: return

        val channelUser = nonNullResponse.channel_user ?: return
        val nonNullChannelUser = channelUser

        val targetUid = nonNullChannelUser.uid ?: ""
        val targetChannelName = nonNullChannelUser.channel_name ?: ""
        // Display name is channel_name unless blank, then username, then empty. For example,
        // channel_name "  " with username "amy" gives "amy".
        val finalChannelName =
            if (targetChannelName.isNotBlank()) targetChannelName else (nonNullChannelUser.username
                ?: "")
        val targetAvatar = nonNullChannelUser.avatar ?: ""
        // The caller's level wins; otherwise the response's subscribe_info level is used,
        // defaulting to 0 when absent.
        val finalSubscribeLevel =
            subscribeLevel ?: (nonNullResponse.subscribe_info?.level ?: 0)

        channelArticleNoPermissionRouterPort.open(
            navigator = navigator,
            uid = targetUid,
            channelName = finalChannelName,
            avatar = targetAvatar,
            title = title,
            time = lastTime,
            level = finalSubscribeLevel,
            articleLevel = articleLevel,
        )
    }
}
