package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.FileNoticeRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort;

import hq.e_2;

/**
 * Factory for FileNoticeStoreImpl. Each get() creates a new store from the repository and the list
 * UI mapper supplied at that moment.
 */
public final class FileNoticeStoreImpl_Factory implements e_2 {
  private final e_2 fileNoticeRepositoryProvider;

  private final e_2 shareFileUpdateListUiMapperPortProvider;

  private FileNoticeStoreImpl_Factory(
      e_2 fileNoticeRepositoryProvider,
      e_2 shareFileUpdateListUiMapperPortProvider) {
    this.fileNoticeRepositoryProvider = fileNoticeRepositoryProvider;
    this.shareFileUpdateListUiMapperPortProvider = shareFileUpdateListUiMapperPortProvider;
  }

  @Override
  public FileNoticeStoreImpl get() {
    return newInstance((FileNoticeRepository) fileNoticeRepositoryProvider.get(),
        (ShareFileUpdateListUiMapperPort) shareFileUpdateListUiMapperPortProvider.get());
  }

  /**
   * The repository provider comes first and the mapper second. The types do not enforce this,
   * because both parameters are e_2.
   */
  public static FileNoticeStoreImpl_Factory create(
      e_2 fileNoticeRepositoryProvider,
      e_2 shareFileUpdateListUiMapperPortProvider) {
    return new FileNoticeStoreImpl_Factory(fileNoticeRepositoryProvider, shareFileUpdateListUiMapperPortProvider);
  }

  public static FileNoticeStoreImpl newInstance(FileNoticeRepository fileNoticeRepository,
      ShareFileUpdateListUiMapperPort shareFileUpdateListUiMapperPort) {
    return new FileNoticeStoreImpl(fileNoticeRepository, shareFileUpdateListUiMapperPort);
  }
}
