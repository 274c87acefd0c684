package com.soltetec.diskpanda.feature.channel.api.bridge

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Shows an article's markdown body inside a container; the returned function detaches it again.
 */
interface ArticleMarkdownHtmlPort {
    fun attach(
        container: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        articleId: String,
        content: String,
        fontSize: Int,
        onPreviewImage: (imageUrl: String, clickedArticleId: String) -> Unit,
        onContentHeightChanged: (height: Double) -> Unit,
    ): () -> Unit
}
