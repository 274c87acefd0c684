/*
 * Platform-side navigation that uses an Android Context to open either a share screen or a
 * shared-file preview, each described by its own navigation key.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFilePreviewNavKey

interface OpenShareNavigationPlatformPort {
    fun openShare(context: Context, navKey: OpenShareNavKey)

    fun openShareFilePreview(context: Context, navKey: ShareFilePreviewNavKey)
}
