/*
 * Provides PhotoHomeFileListPagerSourceImpl objects built around a HomeFileListPagingPort from the
 * file feature's API. Every get call reads the provider once and passes the port to newInstance,
 * which calls the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoHomeFileListPagerSourceImpl_Factory implements Factory<PhotoHomeFileListPagerSourceImpl> {
  private final Provider<HomeFileListPagingPort> homeFileListPagingPortProvider;

  private PhotoHomeFileListPagerSourceImpl_Factory(
      Provider<HomeFileListPagingPort> homeFileListPagingPortProvider) {
    this.homeFileListPagingPortProvider = homeFileListPagingPortProvider;
  }

  @Override
  public PhotoHomeFileListPagerSourceImpl get() {
    // The paging port is fetched again on each call, so the factory keeps no reference to any
    // built source.
    return newInstance(homeFileListPagingPortProvider.get());
  }

  public static PhotoHomeFileListPagerSourceImpl_Factory create(
      Provider<HomeFileListPagingPort> homeFileListPagingPortProvider) {
    return new PhotoHomeFileListPagerSourceImpl_Factory(homeFileListPagingPortProvider);
  }

  /**
   * Lets callers that already hold the paging port build the source directly.
   */
  public static PhotoHomeFileListPagerSourceImpl newInstance(
      HomeFileListPagingPort homeFileListPagingPort) {
    return new PhotoHomeFileListPagerSourceImpl(homeFileListPagingPort);
  }
}
