/*
 * Builds FileNoticeViewModel instances by combining a caller-supplied String with a
 * FileNoticeStore fetched from a Dagger provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

import com.soltetec.diskpanda.feature.file.api.bridge.FileNoticeStore;

import dagger.internal.Provider;

public final class FileNoticeViewModel_Factory {
  /**
   * Asked for a store on every get call, so whether view models share a store depends on how this
   * provider is bound.
   */
  private final Provider fileNoticeStoreProvider;

  private FileNoticeViewModel_Factory(Provider fileNoticeStoreProvider) {
    this.fileNoticeStoreProvider = fileNoticeStoreProvider;
  }

  public static FileNoticeViewModel_Factory create(Provider fileNoticeStoreProvider) {
    return new FileNoticeViewModel_Factory(fileNoticeStoreProvider);
  }

  /**
   * Takes both dependencies directly, without going through the provider.
   */
  public static FileNoticeViewModel newInstance(String savedStateHandle, FileNoticeStore fileNoticeStore) {
    return new FileNoticeViewModel(savedStateHandle, fileNoticeStore);
  }

  /**
   * The String comes from the caller and the store from the provider; a provider value that is not
   * a FileNoticeStore throws ClassCastException.
   */
  public FileNoticeViewModel get(String savedStateHandle) {
    return newInstance(savedStateHandle, (FileNoticeStore) fileNoticeStoreProvider.get());
  }
}
