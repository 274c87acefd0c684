/*
 * Holds two composable lambdas that render an ArticleChooseItem and a ChannelArticleItem with
 * fixed sample values and no-op callbacks; being object properties, each lambda is created once
 * and reused.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import androidx.compose.runtime.Composable
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem

// Sample content showing the article items with placeholder data
internal object ComposableSingletons {
    /**
     * Renders the choose item already selected, with an empty uid.
     */
    val articleChooseItemContent: @Composable () -> Unit = {
        ArticleChooseItem(
            select = true,
            uid = "",
            authorName = "sample_user",
            createTime = "2023-02-02",
            postName = "LV2",
            title = "Title",
            summary = "Content",
            onSelect = { },
        )
    }

    /**
     * Uses one share-link item as the only tag; of the eight positional callbacks, the sixth
     * always yields the default file-type icon and the last two always return false.
     */
    val channelArticleItemContent: @Composable () -> Unit = {
        val attachInfo = SearchArticleShareLinkItem("1", "1.sda", null, 0, 0, null, null, null)
        ChannelArticleItem(
            channelName = "",
            uid = "",
            authorName = "sample_user",
            createTime = "2023-02-02",
            postName = "LV2",
            title = "Title",
            content = "Content",
            hasBeenUpdated = false,
            tags = listOf(attachInfo),
            likeCount = 100,
            likeByMe = true,
            commentCount = 200,
            { },
            { _ -> },
            { _ -> },
            { },
            { },
            { _ -> R.mipmap.ic_file_type_default },
            { _ -> false },
            { _ -> false },
        )
    }
}
