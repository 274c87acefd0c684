/*
 * Assembles TheaterHomeHostPortImpl objects from five dependencies: a TheaterHomeRepository, a
 * TheaterHomeCacheCoordinator, a MediaInfoDao, a TheaterHomeOfflineDownloadPort and a
 * UserSessionGraphAccessor. create records one provider per dependency. Each get() resolves all
 * five and passes them by position to newInstance, which invokes the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDownloadPort;
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.TheaterHomeCacheCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeHostPortImpl_Factory implements Factory<TheaterHomeHostPortImpl> {
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  /**
   * Supplies the cache coordinator from the cache subpackage; on every get() call it is resolved
   * second, after the repository.
   */
  private final Provider<TheaterHomeCacheCoordinator> theaterHomeCacheBridgeProvider;

  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private final Provider<TheaterHomeOfflineDownloadPort> theaterHomeOfflineDownloadPortProvider;

  /**
   * This provider is resolved last; Java's left-to-right argument evaluation means the session
   * graph accessor is obtained only after the other four providers have returned without throwing.
   */
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private TheaterHomeHostPortImpl_Factory(Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<TheaterHomeCacheCoordinator> theaterHomeCacheBridgeProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TheaterHomeOfflineDownloadPort> theaterHomeOfflineDownloadPortProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.theaterHomeCacheBridgeProvider = theaterHomeCacheBridgeProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.theaterHomeOfflineDownloadPortProvider = theaterHomeOfflineDownloadPortProvider;
    this.graphAccessorProvider = graphAccessorProvider;
  }

  @Override
  public TheaterHomeHostPortImpl get() {
    // Nothing is cached between calls: a second get() resolves all five providers again and
    // constructs another TheaterHomeHostPortImpl, so any reuse of a dependency comes only from how
    // its provider is scoped.
    return newInstance(theaterHomeRepositoryProvider.get(), theaterHomeCacheBridgeProvider.get(), mediaInfoDaoProvider.get(), theaterHomeOfflineDownloadPortProvider.get(), graphAccessorProvider.get());
  }

  public static TheaterHomeHostPortImpl_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<TheaterHomeCacheCoordinator> theaterHomeCacheBridgeProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TheaterHomeOfflineDownloadPort> theaterHomeOfflineDownloadPortProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider) {
    return new TheaterHomeHostPortImpl_Factory(theaterHomeRepositoryProvider, theaterHomeCacheBridgeProvider, mediaInfoDaoProvider, theaterHomeOfflineDownloadPortProvider, graphAccessorProvider);
  }

  /**
   * Parameter order mirrors the constructor; since all five types differ, a misordered call fails
   * to compile rather than miswiring dependencies.
   */
  public static TheaterHomeHostPortImpl newInstance(TheaterHomeRepository theaterHomeRepository,
      TheaterHomeCacheCoordinator theaterHomeCacheBridge, MediaInfoDao mediaInfoDao,
      TheaterHomeOfflineDownloadPort theaterHomeOfflineDownloadPort,
      UserSessionGraphAccessor graphAccessor) {
    return new TheaterHomeHostPortImpl(theaterHomeRepository, theaterHomeCacheBridge, mediaInfoDao, theaterHomeOfflineDownloadPort, graphAccessor);
  }
}
