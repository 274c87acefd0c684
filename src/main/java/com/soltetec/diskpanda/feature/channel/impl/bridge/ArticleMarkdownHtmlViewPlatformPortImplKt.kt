/*
 * A LoadView in which every method does nothing. It is passed to MarkdownHtmlView.loadText, so any
 * loading or error calls made on it have no visible effect.
 */
@file:JvmName("ArticleMarkdownHtmlViewPlatformPortImplKt")
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.network.LoadView

internal val NoOpArticleMarkdownLoadView: LoadView = object : LoadView {
    override fun showLoadingPage() = Unit

    override fun showLoadingView() = Unit

    override fun showErrorPage() = Unit

    override fun hideLoadingPage() = Unit

    override fun hideLoadingView() = Unit
}
