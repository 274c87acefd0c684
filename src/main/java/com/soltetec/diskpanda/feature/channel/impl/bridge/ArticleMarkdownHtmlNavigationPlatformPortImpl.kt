/*
 * Opens links outside the app with a VIEW intent, and sends article-detail and channel-profile
 * destinations to the shell navigation host as navigation keys. No state is kept between calls.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import javax.inject.Inject

class ArticleMarkdownHtmlNavigationPlatformPortImpl @Inject constructor(private val shellNavigationHostPort: ShellNavigationHostPort) : ArticleMarkdownHtmlNavigationPlatformPort {
    override fun openExternalUrl(context: Context, uri: Uri) {
        // URIs with the file scheme are dropped with no feedback. Any other scheme, including a
        // null one, goes on to an external handler.
        if (uri.getScheme() != "file") {
            val intent = Intent("android.intent.action.VIEW", uri).addFlags(268435456)
            // The intent starts only when some activity resolves it. runCatching swallows any
            // throwable from startActivity, so a link with no usable handler does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                runCatching { context.startActivity(intent) }
            }
        }
    }

    override fun startArticleDetail(context: Context, articleId: String, bgUrl: String) {
        shellNavigationHostPort.navigateTo(context, articleDetailNavKey(articleId, bgUrl))
    }

    override fun startChannelProfile(context: Context, channelUid: String) {
        shellNavigationHostPort.navigateTo(context, ChannelProfileNavKey(channelUid))
    }
}
