package com.soltetec.diskpanda.feature.channel.api.bridge

import android.view.View

/** One rendered markdown body: its views, and destroy to release them. */
interface ArticleMarkdownHtmlViewSession {
    val rootView: View
    val hideView: View
    fun destroy()
}
