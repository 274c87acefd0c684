/*
 * Builds FilesViewModel objects by combining two injected values with a FileListNavArgs supplied
 * at call time. create stores the providers for the Context and the FilesStore. get reads each
 * provider once per call, casts the results, and passes them with the args to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FilesStore;
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs;

public final class FilesViewModel_Factory {
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider filesStoreProvider;

  private FilesViewModel_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider filesStoreProvider) {
    this.contextProvider = contextProvider;
    this.filesStoreProvider = filesStoreProvider;
  }

  public static FilesViewModel_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider filesStoreProvider) {
    return new FilesViewModel_Factory(contextProvider, filesStoreProvider);
  }

  /**
   * Static entry point that takes all three values directly, so no provider is involved.
   */
  public static FilesViewModel newInstance(Context context, FilesStore filesStore,
      FileListNavArgs args) {
    return new FilesViewModel(context, filesStore, args);
  }

  public FilesViewModel get(FileListNavArgs args) {
    // Both providers are read on every get, so each new view model receives whatever the provider
    // hands out at that moment. A provider bound to the wrong type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (FilesStore) filesStoreProvider.get(), args);
  }
}
