/*
 * Builds OfflineMediaListHostPortImpl from six dependencies: the database layer's MediaInfoDao;
 * the transfer-status, download-file and offline-file repositories from the data layer; the
 * febtransfer API's download service coordinator port; and the theater API's subtitle lookup port.
 * create records a Provider for each. get resolves all six in constructor order and passes them to
 * newInstance, which calls the constructor. The factory keeps no mutable state and returns a new
 * host on every get call.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaSubtitleLookupPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMediaListHostPortImpl_Factory implements Factory<OfflineMediaListHostPortImpl> {
  /**
   * Each dependency is wrapped in a Provider, so none of the six is looked up until get is called.
   */
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private final Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  /**
   * Typed as the theater API interface OfflineMediaSubtitleLookupPort, so the concrete lookup is
   * chosen by the binding for that interface.
   */
  private final Provider<OfflineMediaSubtitleLookupPort> offlineMediaSubtitleLookupPortProvider;

  /**
   * Private. The parameter order here, in create, in get and in newInstance must all agree.
   * Because the six types all differ, a mismatch fails to compile instead of silently swapping
   * arguments.
   */
  private OfflineMediaListHostPortImpl_Factory(Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<OfflineMediaSubtitleLookupPort> offlineMediaSubtitleLookupPortProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
    this.downloadServiceCoordinatorPortProvider = downloadServiceCoordinatorPortProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.offlineMediaSubtitleLookupPortProvider = offlineMediaSubtitleLookupPortProvider;
  }

  @Override
  public OfflineMediaListHostPortImpl get() {
    // Resolution runs left to right, DAO first and subtitle lookup last. If any provider throws,
    // no host is built.
    return newInstance(mediaInfoDaoProvider.get(), transferStatusRepositoryProvider.get(), downloadServiceCoordinatorPortProvider.get(), downloadFileRepositoryProvider.get(), offlineFileRepositoryProvider.get(), offlineMediaSubtitleLookupPortProvider.get());
  }

  public static OfflineMediaListHostPortImpl_Factory create(
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<OfflineMediaSubtitleLookupPort> offlineMediaSubtitleLookupPortProvider) {
    return new OfflineMediaListHostPortImpl_Factory(mediaInfoDaoProvider, transferStatusRepositoryProvider, downloadServiceCoordinatorPortProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, offlineMediaSubtitleLookupPortProvider);
  }

  public static OfflineMediaListHostPortImpl newInstance(MediaInfoDao mediaInfoDao,
      TransferStatusRepository transferStatusRepository,
      DownloadServiceCoordinatorPort downloadServiceCoordinatorPort,
      DownloadFileRepository downloadFileRepository, OfflineFileRepository offlineFileRepository,
      OfflineMediaSubtitleLookupPort offlineMediaSubtitleLookupPort) {
    return new OfflineMediaListHostPortImpl(mediaInfoDao, transferStatusRepository, downloadServiceCoordinatorPort, downloadFileRepository, offlineFileRepository, offlineMediaSubtitleLookupPort);
  }
}
