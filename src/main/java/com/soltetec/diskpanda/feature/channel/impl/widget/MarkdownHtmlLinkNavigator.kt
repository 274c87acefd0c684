/*
 * Declares a single navigation operation for a link Uri, with callers supplying the lifecycle
 * owner, loading view and context.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.network.LoadView

interface MarkdownHtmlLinkNavigator {
    fun navigateFebBoxLink(
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        context: Context,
        uri: Uri,
    )
}
