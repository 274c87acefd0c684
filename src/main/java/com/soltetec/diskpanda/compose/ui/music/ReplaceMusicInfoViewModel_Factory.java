/*
 * Builds ReplaceMusicInfoViewModel from a MusicFileDao and a SavedStateHandle. create only stores
 * the two providers without calling them, and each get call pulls current values from both and
 * hands them to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.db.dao.MusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplaceMusicInfoViewModel_Factory implements Factory<ReplaceMusicInfoViewModel> {
  private final Provider<MusicFileDao> musicFileDaoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ReplaceMusicInfoViewModel_Factory(Provider<MusicFileDao> musicFileDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.musicFileDaoProvider = musicFileDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReplaceMusicInfoViewModel get() {
    // Nothing is cached: each call queries both providers again, fetching the DAO before the
    // handle, and returns a new view model.
    return newInstance(musicFileDaoProvider.get(), savedStateHandleProvider.get());
  }

  public static ReplaceMusicInfoViewModel_Factory create(
      Provider<MusicFileDao> musicFileDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReplaceMusicInfoViewModel_Factory(musicFileDaoProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, with no Provider involved.
   */
  public static ReplaceMusicInfoViewModel newInstance(MusicFileDao musicFileDao,
      SavedStateHandle savedStateHandle) {
    return new ReplaceMusicInfoViewModel(musicFileDao, savedStateHandle);
  }
}
