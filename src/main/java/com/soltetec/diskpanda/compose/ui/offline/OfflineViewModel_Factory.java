/*
 * Builds OfflineViewModel instances for Dagger from two providers, one for MediaInfoDao and one
 * for OfflineMusicFileDao. create stores the providers. Each get pulls one value from each
 * provider and passes both to newInstance, which returns a new view model.
 */
package com.soltetec.diskpanda.compose.ui.offline;

import com.soltetec.diskpanda.db.dao.MediaInfoDao;
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private final Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider;

  private OfflineViewModel_Factory(Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.offlineMusicFileDaoProvider = offlineMusicFileDaoProvider;
  }

  @Override
  public OfflineViewModel get() {
    // Argument order, media DAO then music file DAO, must match the constructor's parameters.
    return newInstance(mediaInfoDaoProvider.get(), offlineMusicFileDaoProvider.get());
  }

  public static OfflineViewModel_Factory create(Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<OfflineMusicFileDao> offlineMusicFileDaoProvider) {
    return new OfflineViewModel_Factory(mediaInfoDaoProvider, offlineMusicFileDaoProvider);
  }

  // Static, so a caller holding both DAOs can construct the view model without a factory.
  public static OfflineViewModel newInstance(MediaInfoDao mediaInfoDao,
      OfflineMusicFileDao offlineMusicFileDao) {
    return new OfflineViewModel(mediaInfoDao, offlineMusicFileDao);
  }
}
