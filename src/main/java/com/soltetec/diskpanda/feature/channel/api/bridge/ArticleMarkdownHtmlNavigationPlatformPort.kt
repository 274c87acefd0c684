package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import android.net.Uri

/** Where links tapped in an article's markdown body lead. */
interface ArticleMarkdownHtmlNavigationPlatformPort {
    fun openExternalUrl(context: Context, uri: Uri)
    fun startArticleDetail(context: Context, articleId: String, bgUrl: String = "")
    fun startChannelProfile(context: Context, channelUid: String)
}
