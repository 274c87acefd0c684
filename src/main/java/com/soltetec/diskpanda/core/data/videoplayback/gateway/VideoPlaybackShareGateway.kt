/*
 * Suspending query for a share's file preview by share key and password, or null.
 */
package com.soltetec.diskpanda.core.data.videoplayback.gateway

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface VideoPlaybackShareGateway {
    suspend fun queryShareFilePreview(shareKey: String, password: String): FilePreviewEntry?
}
