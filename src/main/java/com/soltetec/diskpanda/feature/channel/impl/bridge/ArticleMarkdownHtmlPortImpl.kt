/*
 * Mounts a markdown article view into a caller's FrameLayout. The view platform port builds a
 * session, the session's root view is added to the container, and the root and hide views are
 * stored as tags on the container. The returned lambda is the only teardown path this class gives.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewSession
import javax.inject.Inject

class ArticleMarkdownHtmlPortImpl @Inject constructor(private val viewPlatformPort: ArticleMarkdownHtmlViewPlatformPort) : ArticleMarkdownHtmlPort {
    override fun attach(container: FrameLayout, lifecycleOwner: LifecycleOwner, articleId: String, content: String, fontSize: Int, onPreviewImage: (imageUrl: String, clickedArticleId: String) -> Unit, onContentHeightChanged: (height: Double) -> Unit): () -> Unit {
        // The session is created before anything touches the container, so a failure in loadInto
        // leaves the container unchanged.
        val session = viewPlatformPort.loadInto(container, lifecycleOwner, articleId, content, fontSize, onPreviewImage, onContentHeightChanged)
        container.addView(session.rootView)
        // These tag ids have the same values as the two constants in
        // ArticleMarkdownHtmlPortImplKt.
        container.setTag(2131689642, session.rootView)
        container.setTag(2131689643, session.hideView)
        return { clearAttachedView(container, session) }
    }

    companion object {
        /**
         * removeAllViews clears every child of the container, not only this session's root.
         * Anything else placed there goes too, and then the session's view is destroyed.
         */
        private fun clearAttachedView(container: FrameLayout, session: ArticleMarkdownHtmlViewSession) {
            container.removeAllViews()
            session.destroy()
            container.setTag(2131689642, null)
            container.setTag(2131689643, null)
        }
    }
}
