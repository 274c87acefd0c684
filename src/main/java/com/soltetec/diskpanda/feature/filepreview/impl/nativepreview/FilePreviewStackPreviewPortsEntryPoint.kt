/*
 * Declares a Hilt entry point on the singleton component that hands out the platform ports used by
 * the file preview stack. Code that Hilt does not inject can fetch this interface through
 * EntryPoints and then call any accessor. Every port listed must be bound in the singleton graph,
 * or Hilt reports a missing binding at build time.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 提供文件预览栈所用各平台端口的 Hilt 入口。
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FilePreviewStackPreviewPortsEntryPoint {
    /**
     * Each accessor returns the singleton component's binding for that port; whether repeated
     * calls share one instance depends on that binding's scope, which this interface does not set.
     */
    fun nativePhotoViewPort(): NativePhotoViewPort
    fun videoInfoPort(): MetadataDetailVideoInfoPort
    fun embeddedPlayerPort(): MetadataDetailEmbeddedPlayerPort
    fun panePlatformPort(): MetadataDetailPanePlatformPort
    fun parentPathPort(): FileDetailParentPathPort
    fun fileSwitchPlatformPort(): FileSwitchPlatformPort
    fun actionsPort(): FileDetailActionsPort
    fun resolverPort(): FilePreviewResolverHostPort
}
