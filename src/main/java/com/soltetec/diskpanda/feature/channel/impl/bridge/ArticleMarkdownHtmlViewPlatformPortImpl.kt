/*
 * Builds a MarkdownHtmlView for an article and wraps it in a session object. The session exposes
 * the markdown view, a blank hide view and a destroy hook. Link taps from the view come back to
 * navigateMarkdownLink. It either hands the URI to the navigation port or first resolves an id
 * over the network, then opens a channel profile or article detail. Image taps and content-height
 * changes are forwarded to the caller's callbacks. Network failures either show a short toast or
 * fall back to opening the link externally.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.core.network.exception.ServerException
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewSession
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlImageClick
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlLinkNavigator
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlView
import javax.inject.Inject

class ArticleMarkdownHtmlViewPlatformPortImpl @Inject constructor(private val networkPort: ChannelBridgeNetworkPort, private val navigationPort: ArticleMarkdownHtmlNavigationPlatformPort, private val themePreferencesRepository: ThemePreferencesRepository, private val toastPort: ChannelToastPort) : ArticleMarkdownHtmlViewPlatformPort {
    override fun loadInto(container: FrameLayout, lifecycleOwner: LifecycleOwner, articleId: String, content: String, fontSize: Int, onPreviewImage: (imageUrl: String, clickedArticleId: String) -> Unit, onContentHeightChanged: (height: Double) -> Unit): ArticleMarkdownHtmlViewSession {
        val context = container.getContext()
        // A new, empty View that is never added to the container here. It is passed to loadText
        // and exposed as the session's hideView.
        val hiddenView = View(context)
        val markdownView = MarkdownHtmlView(container.getContext(), object : MarkdownHtmlLinkNavigator {
            override fun navigateFebBoxLink(lifecycleOwner: LifecycleOwner, loadView: LoadView, context: Context, uri: Uri) = navigateMarkdownLink(lifecycleOwner, loadView, context, uri)
        }, { isNightModeFor(this, container) })
        // The height value is converted to Double for the port's callback.
        markdownView.loadText(lifecycleOwner, NoOpArticleMarkdownLoadView, container, hiddenView, content, articleId, fontSize, { imageUrl, clickedArticleId -> invokePreviewCallback(onPreviewImage, imageUrl, clickedArticleId) }, { onContentHeightChanged(it.toDouble()) })
        return object : ArticleMarkdownHtmlViewSession {
            override val rootView: View
                get() = markdownView

            override val hideView: View
                get() = hiddenView

            override fun destroy() {
                markdownView.destroy()
            }
        }
    }

    /**
     * The branches are checked in order. For a URI on the host being checked, a path with exactly
     * one segment, such as /abc, counts as a channel id. A path starting with /channel/article,
     * such as /channel/article/42, looks up an article by its last segment, here 42. Every other
     * URI opens externally.
     */
    private fun navigateMarkdownLink(lifecycleOwner: LifecycleOwner, loadView: LoadView, context: Context, uri: Uri) {
        try {
            if (uri.getHost() != "www.filehub.example") {
                navigationPort.openExternalUrl(context, uri)
            }
            else if (uri.getPathSegments() != null && uri.getPathSegments().size == 1) {
                val path = uri.getPathSegments()!!.get(0)
                lifecycleOwner.execute {
                    val channelUid = networkPort.queryChannelUidByChannelId(path!!)
                    // A null channel uid from the lookup is passed on as an empty string.
                    navigationPort.startChannelProfile(context, channelUid ?: "")
                }.onStart { loadView.showLoadingView() }.onError { handleLinkError(context, uri, it) }.onFinally { loadView.hideLoadingView() }
            }
            else if (uri.getPath() != null && uri.getPath().startsWith("/channel/article", false)) {
                val id = uri.getLastPathSegment()
                lifecycleOwner.execute {
                    val articleDetailId = networkPort.fetchArticleDetailId(id ?: "")
                    navigationPort.startArticleDetail(context, articleDetailId)
                }.onStart { loadView.showLoadingView() }.onError { handleLinkError(context, uri, it) }.onFinally { loadView.hideLoadingView() }
            }
            else {
                navigationPort.openExternalUrl(context, uri)
            }
        } catch (e: Exception) {
            navigationPort.openExternalUrl(context, uri)
        }
    }

    /**
     * A ServerException shows its message in a toast and nothing opens. Any other error opens the
     * original URI externally instead.
     */
    private fun handleLinkError(context: Context, uri: Uri, error: Throwable) {
        if (error is ServerException) {
            toastPort.showShort("Load failed:" + error.message)
        }
        else {
            navigationPort.openExternalUrl(context, uri)
        }
    }

    companion object {
        private fun isNightModeFor(impl: ArticleMarkdownHtmlViewPlatformPortImpl, container: FrameLayout): Boolean = impl.themePreferencesRepository.isNightMode(container.getContext())

        private fun invokePreviewCallback(onPreviewImage: (imageUrl: String, clickedArticleId: String) -> Unit, imageUrl: String, clickedArticleId: String) {
            // The preview arguments are normalized by MarkdownHtmlImageClick.toPreviewArgs before
            // they reach the caller's callback.
            val previewArgs = MarkdownHtmlImageClick.toPreviewArgs(imageUrl, clickedArticleId)
            onPreviewImage(previewArgs.first, previewArgs.second)
        }
    }
}
