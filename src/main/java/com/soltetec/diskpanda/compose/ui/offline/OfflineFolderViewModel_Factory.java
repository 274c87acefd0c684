/*
 * Builds OfflineFolderViewModel instances for Dagger from a single MediaInfoDao provider. Each get
 * asks the provider for a DAO and constructs a new view model through newInstance.
 */
package com.soltetec.diskpanda.compose.ui.offline;

import com.soltetec.diskpanda.db.dao.MediaInfoDao;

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
public final class OfflineFolderViewModel_Factory implements Factory<OfflineFolderViewModel> {
  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private OfflineFolderViewModel_Factory(Provider<MediaInfoDao> mediaInfoDaoProvider) {
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
  }

  @Override
  public OfflineFolderViewModel get() {
    // The provider is queried on every call, so each view model gets whatever instance the
    // provider returns at that moment.
    return newInstance(mediaInfoDaoProvider.get());
  }

  public static OfflineFolderViewModel_Factory create(
      Provider<MediaInfoDao> mediaInfoDaoProvider) {
    return new OfflineFolderViewModel_Factory(mediaInfoDaoProvider);
  }

  // Static, so a caller that already holds a DAO can build the view model without going through a
  // factory.
  public static OfflineFolderViewModel newInstance(MediaInfoDao mediaInfoDao) {
    return new OfflineFolderViewModel(mediaInfoDao);
  }
}
