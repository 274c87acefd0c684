/*
 * Declares a suspending listing of offline images under a path, with an isLocal flag.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface NativeOfflineImageLoadPlatformPort {
    suspend fun loadOfflineImages(localPath: String, isLocal: Boolean): List<NativeOfflineImage>
}
