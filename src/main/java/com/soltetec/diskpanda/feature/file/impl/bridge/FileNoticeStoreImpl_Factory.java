/*
 * Creates a FileNoticeStoreImpl from a FileNoticeRepository and a ShareFileUpdateListUiMapperPort
 * taken from the account feature's API. get() resolves both providers on every call, repository
 * first, and constructs a new store via newInstance(). newInstance() can also be called directly
 * with ready-made arguments.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.FileNoticeRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileNoticeStoreImpl_Factory implements Factory {
  private final Provider fileNoticeRepositoryProvider;

  private final Provider shareFileUpdateListUiMapperPortProvider;

  private FileNoticeStoreImpl_Factory(
      Provider fileNoticeRepositoryProvider,
      Provider shareFileUpdateListUiMapperPortProvider) {
    this.fileNoticeRepositoryProvider = fileNoticeRepositoryProvider;
    this.shareFileUpdateListUiMapperPortProvider = shareFileUpdateListUiMapperPortProvider;
  }

  @Override
  public FileNoticeStoreImpl get() {
    return newInstance((FileNoticeRepository) fileNoticeRepositoryProvider.get(),
        (ShareFileUpdateListUiMapperPort) shareFileUpdateListUiMapperPortProvider.get());
  }

  /**
   * Parameter order is repository first, mapper second. Both are untyped providers, so the
   * compiler cannot catch a swap, and the cast in get() would throw instead.
   */
  public static FileNoticeStoreImpl_Factory create(
      Provider fileNoticeRepositoryProvider,
      Provider shareFileUpdateListUiMapperPortProvider) {
    return new FileNoticeStoreImpl_Factory(fileNoticeRepositoryProvider, shareFileUpdateListUiMapperPortProvider);
  }

  public static FileNoticeStoreImpl newInstance(FileNoticeRepository fileNoticeRepository,
      ShareFileUpdateListUiMapperPort shareFileUpdateListUiMapperPort) {
    return new FileNoticeStoreImpl(fileNoticeRepository, shareFileUpdateListUiMapperPort);
  }
}
