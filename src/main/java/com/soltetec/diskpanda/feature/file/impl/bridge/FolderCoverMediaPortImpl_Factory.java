/*
 * Builds FolderCoverMediaPortImpl from an Android Context and a FolderCoverCacheDirectory, both
 * taken from providers when get() runs. The context is resolved first, then the cache directory.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.filelist.FolderCoverCacheDirectory;

public final class FolderCoverMediaPortImpl_Factory implements dagger.internal.Factory {
  /**
   * Typed only as a raw provider, but get() casts its value to android.content.Context, so the
   * binding must supply a Context.
   */
  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider folderCoverCacheDirectoryProvider;

  private FolderCoverMediaPortImpl_Factory(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider folderCoverCacheDirectoryProvider) {
    this.appContextProvider = appContextProvider;
    this.folderCoverCacheDirectoryProvider = folderCoverCacheDirectoryProvider;
  }

  @Override
  public FolderCoverMediaPortImpl get() {
    // Argument order matches the constructor, context first and then cache directory. Because the
    // providers are raw, swapping them at create() would compile but would fail at this cast.
    return newInstance((Context) appContextProvider.get(), (FolderCoverCacheDirectory) folderCoverCacheDirectoryProvider.get());
  }

  public static FolderCoverMediaPortImpl_Factory create(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider folderCoverCacheDirectoryProvider) {
    return new FolderCoverMediaPortImpl_Factory(appContextProvider, folderCoverCacheDirectoryProvider);
  }

  public static FolderCoverMediaPortImpl newInstance(Context appContext,
      FolderCoverCacheDirectory folderCoverCacheDirectory) {
    return new FolderCoverMediaPortImpl(appContext, folderCoverCacheDirectory);
  }
}
