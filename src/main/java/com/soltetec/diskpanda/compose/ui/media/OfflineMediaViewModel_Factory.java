/*
 * Builds OfflineMediaViewModel instances for Dagger. The factory keeps a provider of MediaInfoDao,
 * and each get call takes a DAO from it and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.compose.ui.media;

import com.soltetec.diskpanda.db.dao.MediaInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineMediaViewModel_Factory implements Factory<OfflineMediaViewModel> {
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private OfflineMediaViewModel_Factory(Provider<MediaInfoDao> mediaInfoDaoProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
  }

  @Override
  public OfflineMediaViewModel get() {
    // Each call makes a new view model; whether the DAO is shared between them depends on how its
    // provider is scoped.
    return newInstance(mediaInfoDaoProvider.get());
  }

  public static OfflineMediaViewModel_Factory create(Provider<MediaInfoDao> mediaInfoDaoProvider) {
    return new OfflineMediaViewModel_Factory(mediaInfoDaoProvider);
  }

  public static OfflineMediaViewModel newInstance(MediaInfoDao mediaInfoDao) {
    return new OfflineMediaViewModel(mediaInfoDao);
  }
}
