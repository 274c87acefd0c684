/*
 * Assembles MusicNewAddHiResViewModel from four dependencies: an offline music repository, a
 * cover-update data source, a Context and a SavedStateHandle. The QualifierMetadata entry records
 * that a dependency carries Hilt's ApplicationContext qualifier. create only stores the four
 * providers. get resolves them all on each call and passes them to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource;
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MusicNewAddHiResViewModel_Factory implements Factory<MusicNewAddHiResViewModel> {
  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MusicNewAddHiResViewModel_Factory(
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.updateMusicCoverDatasourceProvider = updateMusicCoverDatasourceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MusicNewAddHiResViewModel get() {
    // The providers are called left to right: repository, cover data source, context, then handle.
    // If one throws, the later ones are not called and no view model is built. Each successful
    // call returns a fresh instance.
    return newInstance(offlineMusicRepositoryProvider.get(), updateMusicCoverDatasourceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static MusicNewAddHiResViewModel_Factory create(
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<UpdateMusicCoverDatasource> updateMusicCoverDatasourceProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MusicNewAddHiResViewModel_Factory(offlineMusicRepositoryProvider, updateMusicCoverDatasourceProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * The SavedStateHandle arrives as parameter and is passed on in fourth position, matching the
   * constructor's order.
   */
  public static MusicNewAddHiResViewModel newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UpdateMusicCoverDatasource updateMusicCoverDatasource, Context context,
      SavedStateHandle parameter) {
    return new MusicNewAddHiResViewModel(offlineMusicRepository, updateMusicCoverDatasource, context, parameter);
  }
}
