/*
 * Opens files behind article share links and reports progress through a setLoading callback that
 * receives true or false.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

interface ChannelFileOpenHostPort {
    fun openShareLinkFile(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        shareLink: SearchArticleShareLinkItem,
        setLoading: (Boolean) -> Unit
    )

    /**
     * Unlike openShareLinkFile, this also receives the full list of share links alongside the
     * chosen one.
     */
    fun openShareLinkPreviewFile(
        activity: Activity,
        setLoading: (Boolean) -> Unit,
        shareLink: SearchArticleShareLinkItem,
        shareLinks: List<SearchArticleShareLinkItem>
    )
}
