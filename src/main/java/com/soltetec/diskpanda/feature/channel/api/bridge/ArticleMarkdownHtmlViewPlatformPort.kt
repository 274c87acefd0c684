/*
 * Renders an article's markdown body for a container and lifecycle, and returns the session that
 * holds the resulting views until it is destroyed.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/** Builds the view that renders an article's markdown body. */
interface ArticleMarkdownHtmlViewPlatformPort {
    /**
     * Image taps report the image url with the article id, and height changes arrive as a Double.
     */
    fun loadInto(
        container: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        articleId: String,
        content: String,
        fontSize: Int,
        onPreviewImage: (imageUrl: String, clickedArticleId: String) -> Unit,
        onContentHeightChanged: (height: Double) -> Unit,
    ): ArticleMarkdownHtmlViewSession
}
