/*
 * Builds MainTabNoticePortImpl objects for injection from a NoticeRepository provider: create
 * stores the provider, and get fetches a repository from it and passes it to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.core.data.notice.NoticeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabNoticePortImpl_Factory implements Factory<MainTabNoticePortImpl> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private MainTabNoticePortImpl_Factory(Provider<NoticeRepository> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  @Override
  public MainTabNoticePortImpl get() {
    // Fetched per call rather than in the constructor, so creating the factory needs no repository
    // yet.
    return newInstance(noticeRepositoryProvider.get());
  }

  public static MainTabNoticePortImpl_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new MainTabNoticePortImpl_Factory(noticeRepositoryProvider);
  }

  public static MainTabNoticePortImpl newInstance(NoticeRepository noticeRepository) {
    return new MainTabNoticePortImpl(noticeRepository);
  }
}
