/*
 * Builds MediaDetailSeasonNativeContentPlatformPortImpl for Dagger from five ports in the
 * file-preview API: pane platform, embedded player, video info, parent path and file detail
 * actions. create stores one Provider per port. get resolves all five and hands them to
 * newInstance, which calls the constructor, so the three entry points form one path. The factory
 * holds no state beyond its final provider fields, and each get call produces a new object.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDetailSeasonNativeContentPlatformPortImpl_Factory implements Factory<MediaDetailSeasonNativeContentPlatformPortImpl> {
  /**
   * A port held in a provider is not looked up until get runs, so a port is resolved only when an
   * instance is requested, not when the factory is built.
   */
  private final Provider<MetadataDetailPanePlatformPort> panePlatformPortProvider;

  private final Provider<MetadataDetailEmbeddedPlayerPort> embeddedPlayerPortProvider;

  private final Provider<MetadataDetailVideoInfoPort> videoInfoPortProvider;

  private final Provider<FileDetailParentPathPort> parentPathPortProvider;

  private final Provider<FileDetailActionsPort> fileDetailActionsPortProvider;

  /**
   * Private, so create is the only way to obtain a factory. The parameter order here must match
   * create and the order used in get.
   */
  private MediaDetailSeasonNativeContentPlatformPortImpl_Factory(
      Provider<MetadataDetailPanePlatformPort> panePlatformPortProvider,
      Provider<MetadataDetailEmbeddedPlayerPort> embeddedPlayerPortProvider,
      Provider<MetadataDetailVideoInfoPort> videoInfoPortProvider,
      Provider<FileDetailParentPathPort> parentPathPortProvider,
      Provider<FileDetailActionsPort> fileDetailActionsPortProvider) {
    this.panePlatformPortProvider = panePlatformPortProvider;
    this.embeddedPlayerPortProvider = embeddedPlayerPortProvider;
    this.videoInfoPortProvider = videoInfoPortProvider;
    this.parentPathPortProvider = parentPathPortProvider;
    this.fileDetailActionsPortProvider = fileDetailActionsPortProvider;
  }

  @Override
  public MediaDetailSeasonNativeContentPlatformPortImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order. If any
    // one of them throws, nothing is constructed.
    return newInstance(panePlatformPortProvider.get(), embeddedPlayerPortProvider.get(), videoInfoPortProvider.get(), parentPathPortProvider.get(), fileDetailActionsPortProvider.get());
  }

  public static MediaDetailSeasonNativeContentPlatformPortImpl_Factory create(
      Provider<MetadataDetailPanePlatformPort> panePlatformPortProvider,
      Provider<MetadataDetailEmbeddedPlayerPort> embeddedPlayerPortProvider,
      Provider<MetadataDetailVideoInfoPort> videoInfoPortProvider,
      Provider<FileDetailParentPathPort> parentPathPortProvider,
      Provider<FileDetailActionsPort> fileDetailActionsPortProvider) {
    return new MediaDetailSeasonNativeContentPlatformPortImpl_Factory(panePlatformPortProvider, embeddedPlayerPortProvider, videoInfoPortProvider, parentPathPortProvider, fileDetailActionsPortProvider);
  }

  /**
   * Skips providers entirely, so callers can pass ports they already hold. The argument order
   * mirrors the target constructor.
   */
  public static MediaDetailSeasonNativeContentPlatformPortImpl newInstance(
      MetadataDetailPanePlatformPort panePlatformPort,
      MetadataDetailEmbeddedPlayerPort embeddedPlayerPort,
      MetadataDetailVideoInfoPort videoInfoPort, FileDetailParentPathPort parentPathPort,
      FileDetailActionsPort fileDetailActionsPort) {
    return new MediaDetailSeasonNativeContentPlatformPortImpl(panePlatformPort, embeddedPlayerPort, videoInfoPort, parentPathPort, fileDetailActionsPort);
  }
}
