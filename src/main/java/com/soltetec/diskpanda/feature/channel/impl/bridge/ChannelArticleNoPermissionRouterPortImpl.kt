/*
 * Opens the no-permission page for an article. It works from values the caller already has, or,
 * for a UserArticle, fetches the owning channel's user and subscription level first and then calls
 * open with them.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleNoPermissionNavKey
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChannelArticleNoPermissionRouterPortImpl @Inject constructor(
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
) : ChannelArticleNoPermissionRouterPort {
    override fun open(
        navigator: Navigator,
        uid: String,
        channelName: String,
        avatar: String,
        title: String,
        time: Long,
        level: Int,
        articleLevel: Int
    ) {
        // time is multiplied by 1000 before formatting, so callers pass seconds; for example, 90
        // becomes 90000.
        navigator.navigate(
            ArticleNoPermissionNavKey(
                uid = uid,
                channelName = channelName,
                avatar = avatar,
                title = title,
                timeLabel = TimeUtils.formatTime4(time * 1000),
                level = level,
                articleLevel = articleLevel,
            ),
        )
    }

    override fun openForArticle(
        article: UserArticle,
        fallbackChannelUid: String,
        context: Context,
        navigator: Navigator
    ) {
        // A Context that is not a LifecycleOwner makes the call return without opening anything.
        val owner = context as? LifecycleOwner ?: return
        // The fetch runs in the owner's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed and no page opens afterwards.
        owner.lifecycleScope.launch {
            // A null or blank article uid falls back to fallbackChannelUid.
            val channelUid = article.uid.orEmpty().ifBlank { fallbackChannelUid }
            // Requests only one page with one article; the response is used for its channel_user
            // and subscribe_info.
            val response = composeShareFileOpenPort.fetchLegacyUserArticleResponse(channelUid, page = 1, pageLimit = 1)
            // A response without channel_user opens no page.
            val channelUser = response.channel_user ?: return@launch
            // A blank channel_name falls back to username, missing text fields become empty, and a
            // missing subscription level becomes 0.
            open(
                navigator = navigator,
                uid = channelUser.uid ?: "",
                channelName = (channelUser.channel_name ?: "").ifBlank { channelUser.username ?: "" },
                avatar = channelUser.avatar ?: "",
                title = article.title ?: "",
                time = article.last_time,
                level = response.subscribe_info?.level ?: 0,
                articleLevel = article.level,
            )
        }
    }
}
