/*
 * Hilt entry point on the singleton component, letting code without constructor injection obtain
 * the video language platform port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface VideoPreviewRouterEntryPoint {
    fun videoLanguagePlatformPort(): FilePreviewStackVideoLanguagePlatformPort
}
