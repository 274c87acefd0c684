/*
 * Builds StarredPageHostPortImpl objects from four dependencies: a starred file list repository,
 * the starred page platform port, the preview format port and a Gson instance. create stores one
 * provider per dependency, get resolves all four, and newInstance passes them to the constructor
 * in that same order. Every call to get yields a new host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstStarredFileListRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.file.api.bridge.StarredPagePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StarredPageHostPortImpl_Factory implements Factory {
  private final Provider offlineFirstStarredFileListRepositoryProvider;

  private final Provider starredPagePlatformPortProvider;

  private final Provider filePreviewFormatPortProvider;

  private final Provider gsonProvider;

  /**
   * Reached only through create, which takes the providers in the same order as the constructor
   * arguments of the built class.
   */
  private StarredPageHostPortImpl_Factory(
      Provider offlineFirstStarredFileListRepositoryProvider,
      Provider starredPagePlatformPortProvider,
      Provider filePreviewFormatPortProvider, Provider gsonProvider) {
    this.offlineFirstStarredFileListRepositoryProvider = offlineFirstStarredFileListRepositoryProvider;
    this.starredPagePlatformPortProvider = starredPagePlatformPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StarredPageHostPortImpl get() {
    // Java evaluates the arguments left to right, so the repository provider is queried first and
    // the Gson provider last. If any provider throws, no host port is built.
    return newInstance((OfflineFirstStarredFileListRepository) offlineFirstStarredFileListRepositoryProvider.get(), (StarredPagePlatformPort) starredPagePlatformPortProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get(), (Gson) gsonProvider.get());
  }

  public static StarredPageHostPortImpl_Factory create(
      Provider offlineFirstStarredFileListRepositoryProvider,
      Provider starredPagePlatformPortProvider,
      Provider filePreviewFormatPortProvider, Provider gsonProvider) {
    return new StarredPageHostPortImpl_Factory(offlineFirstStarredFileListRepositoryProvider, starredPagePlatformPortProvider, filePreviewFormatPortProvider, gsonProvider);
  }

  public static StarredPageHostPortImpl newInstance(
      OfflineFirstStarredFileListRepository offlineFirstStarredFileListRepository,
      StarredPagePlatformPort starredPagePlatformPort, FilePreviewFormatPort filePreviewFormatPort,
      Gson gson) {
    return new StarredPageHostPortImpl(offlineFirstStarredFileListRepository, starredPagePlatformPort, filePreviewFormatPort, gson);
  }
}
