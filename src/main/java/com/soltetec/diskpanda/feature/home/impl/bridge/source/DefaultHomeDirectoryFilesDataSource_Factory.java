/*
 * Supplies DefaultHomeDirectoryFilesDataSource objects for Dagger from nine providers. They cover
 * three network data sources (media search, home directory file list and theater home), four
 * offline-first file list repositories (plain, recent, starred and share), one offline file list
 * data source and a file preview format port. The create method stores the providers unchanged,
 * and each get() resolves all nine and passes them through newInstance to the data source's
 * constructor in one fixed order. The factory keeps no instance, so every get() builds a new data
 * source.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.source;

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstRecentFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstStarredFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.source.local.OfflineFileListDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.MediaSearchNetworkDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryFilesDataSource_Factory implements Factory<DefaultHomeDirectoryFilesDataSource> {
  /**
   * The nine provider fields are final and set once in the constructor. Their order here is the
   * order in which get() resolves them and newInstance passes them on.
   */
  private final Provider<MediaSearchNetworkDataSource> mediaSearchNetworkDataSourceProvider;

  private final Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider;

  private final Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider;

  private final Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider;

  private final Provider<OfflineFirstRecentFileListRepository> offlineFirstRecentFileListRepositoryProvider;

  private final Provider<OfflineFirstStarredFileListRepository> offlineFirstStarredFileListRepositoryProvider;

  private final Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider;

  private final Provider<OfflineFileListDataSource> offlineFileListDataSourceProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  /**
   * Each parameter is a Provider of a different type, and Java generics are invariant. Passing two
   * providers in the wrong order here or to create therefore fails to compile rather than wiring
   * the wrong dependency.
   */
  private DefaultHomeDirectoryFilesDataSource_Factory(
      Provider<MediaSearchNetworkDataSource> mediaSearchNetworkDataSourceProvider,
      Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider,
      Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider,
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<OfflineFirstRecentFileListRepository> offlineFirstRecentFileListRepositoryProvider,
      Provider<OfflineFirstStarredFileListRepository> offlineFirstStarredFileListRepositoryProvider,
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<OfflineFileListDataSource> offlineFileListDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    // Only stores the providers. No dependency is resolved until get() runs, so building the
    // factory never constructs any of the nine.
    this.mediaSearchNetworkDataSourceProvider = mediaSearchNetworkDataSourceProvider;
    this.homeDirFileListNetworkDataSourceProvider = homeDirFileListNetworkDataSourceProvider;
    this.theaterHomeNetworkDataSourceProvider = theaterHomeNetworkDataSourceProvider;
    this.offlineFirstFileListRepositoryProvider = offlineFirstFileListRepositoryProvider;
    this.offlineFirstRecentFileListRepositoryProvider = offlineFirstRecentFileListRepositoryProvider;
    this.offlineFirstStarredFileListRepositoryProvider = offlineFirstStarredFileListRepositoryProvider;
    this.offlineFirstShareFileListRepositoryProvider = offlineFirstShareFileListRepositoryProvider;
    this.offlineFileListDataSourceProvider = offlineFileListDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public DefaultHomeDirectoryFilesDataSource get() {
    // Arguments are evaluated left to right, so the media search source is resolved first and the
    // file preview format port last. An exception from any provider stops the later ones, and no
    // data source is built.
    return newInstance(mediaSearchNetworkDataSourceProvider.get(), homeDirFileListNetworkDataSourceProvider.get(), theaterHomeNetworkDataSourceProvider.get(), offlineFirstFileListRepositoryProvider.get(), offlineFirstRecentFileListRepositoryProvider.get(), offlineFirstStarredFileListRepositoryProvider.get(), offlineFirstShareFileListRepositoryProvider.get(), offlineFileListDataSourceProvider.get(), filePreviewFormatPortProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private. It wraps the
   * providers without resolving them.
   */
  public static DefaultHomeDirectoryFilesDataSource_Factory create(
      Provider<MediaSearchNetworkDataSource> mediaSearchNetworkDataSourceProvider,
      Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider,
      Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider,
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<OfflineFirstRecentFileListRepository> offlineFirstRecentFileListRepositoryProvider,
      Provider<OfflineFirstStarredFileListRepository> offlineFirstStarredFileListRepositoryProvider,
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<OfflineFileListDataSource> offlineFileListDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new DefaultHomeDirectoryFilesDataSource_Factory(mediaSearchNetworkDataSourceProvider, homeDirFileListNetworkDataSourceProvider, theaterHomeNetworkDataSourceProvider, offlineFirstFileListRepositoryProvider, offlineFirstRecentFileListRepositoryProvider, offlineFirstStarredFileListRepositoryProvider, offlineFirstShareFileListRepositoryProvider, offlineFileListDataSourceProvider, filePreviewFormatPortProvider);
  }

  /**
   * Takes resolved dependencies directly and calls the constructor with them, so a caller holding
   * real instances can build the data source without providers. The get() method also ends here.
   */
  public static DefaultHomeDirectoryFilesDataSource newInstance(
      MediaSearchNetworkDataSource mediaSearchNetworkDataSource,
      HomeDirFileListNetworkDataSource homeDirFileListNetworkDataSource,
      TheaterHomeNetworkDataSource theaterHomeNetworkDataSource,
      OfflineFirstFileListRepository offlineFirstFileListRepository,
      OfflineFirstRecentFileListRepository offlineFirstRecentFileListRepository,
      OfflineFirstStarredFileListRepository offlineFirstStarredFileListRepository,
      OfflineFirstShareFileListRepository offlineFirstShareFileListRepository,
      OfflineFileListDataSource offlineFileListDataSource, FilePreviewFormatPort filePreviewFormatPort) {
    return new DefaultHomeDirectoryFilesDataSource(mediaSearchNetworkDataSource, homeDirFileListNetworkDataSource, theaterHomeNetworkDataSource, offlineFirstFileListRepository, offlineFirstRecentFileListRepository, offlineFirstStarredFileListRepository, offlineFirstShareFileListRepository, offlineFileListDataSource, filePreviewFormatPort);
  }
}
