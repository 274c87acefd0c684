/*
 * Wires FilePreviewStackNavEntriesRegisterHostPortImpl to five ports: the stack platform port, the
 * file detail parent path port, the file detail actions port, the video language platform port and
 * the IMDb web open platform port. create keeps one provider for each port. get resolves all five
 * in that order and passes them to newInstance, which forwards them by position to the
 * constructor. Every get yields a new host object, while any sharing of the ports themselves is
 * left to their providers.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewStackNavEntriesRegisterHostPortImpl_Factory implements Factory<FilePreviewStackNavEntriesRegisterHostPortImpl> {
  /**
   * Providers are held unresolved, so constructing the factory never triggers building any of the
   * five ports.
   */
  private final Provider<FilePreviewStackPlatformPort> platformPortProvider;

  private final Provider<FileDetailParentPathPort> parentPathPortProvider;

  private final Provider<FileDetailActionsPort> fileDetailActionsPortProvider;

  private final Provider<FilePreviewStackVideoLanguagePlatformPort> videoLanguagePlatformPortProvider;

  private final Provider<FilePreviewStackImdbWebOpenPlatformPort> imdbWebOpenPlatformPortProvider;

  private FilePreviewStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<FilePreviewStackPlatformPort> platformPortProvider,
      Provider<FileDetailParentPathPort> parentPathPortProvider,
      Provider<FileDetailActionsPort> fileDetailActionsPortProvider,
      Provider<FilePreviewStackVideoLanguagePlatformPort> videoLanguagePlatformPortProvider,
      Provider<FilePreviewStackImdbWebOpenPlatformPort> imdbWebOpenPlatformPortProvider) {
    this.platformPortProvider = platformPortProvider;
    this.parentPathPortProvider = parentPathPortProvider;
    this.fileDetailActionsPortProvider = fileDetailActionsPortProvider;
    this.videoLanguagePlatformPortProvider = videoLanguagePlatformPortProvider;
    this.imdbWebOpenPlatformPortProvider = imdbWebOpenPlatformPortProvider;
  }

  @Override
  public FilePreviewStackNavEntriesRegisterHostPortImpl get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the build
    // before the later providers are asked.
    return newInstance(platformPortProvider.get(), parentPathPortProvider.get(), fileDetailActionsPortProvider.get(), videoLanguagePlatformPortProvider.get(), imdbWebOpenPlatformPortProvider.get());
  }

  public static FilePreviewStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<FilePreviewStackPlatformPort> platformPortProvider,
      Provider<FileDetailParentPathPort> parentPathPortProvider,
      Provider<FileDetailActionsPort> fileDetailActionsPortProvider,
      Provider<FilePreviewStackVideoLanguagePlatformPort> videoLanguagePlatformPortProvider,
      Provider<FilePreviewStackImdbWebOpenPlatformPort> imdbWebOpenPlatformPortProvider) {
    return new FilePreviewStackNavEntriesRegisterHostPortImpl_Factory(platformPortProvider, parentPathPortProvider, fileDetailActionsPortProvider, videoLanguagePlatformPortProvider, imdbWebOpenPlatformPortProvider);
  }

  /**
   * The five parameter types all differ, so the compiler rejects any reordering against the
   * constructor. Adding a dependency means extending the fields, the constructor, create, get and
   * this method together.
   */
  public static FilePreviewStackNavEntriesRegisterHostPortImpl newInstance(
      FilePreviewStackPlatformPort platformPort, FileDetailParentPathPort parentPathPort,
      FileDetailActionsPort fileDetailActionsPort,
      FilePreviewStackVideoLanguagePlatformPort videoLanguagePlatformPort,
      FilePreviewStackImdbWebOpenPlatformPort imdbWebOpenPlatformPort) {
    return new FilePreviewStackNavEntriesRegisterHostPortImpl(platformPort, parentPathPort, fileDetailActionsPort, videoLanguagePlatformPort, imdbWebOpenPlatformPort);
  }
}
