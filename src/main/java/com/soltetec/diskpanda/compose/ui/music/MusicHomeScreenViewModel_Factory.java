/*
 * Builds MusicHomeScreenViewModel for Dagger from a MusicRepository obtained through a provider.
 */
package com.soltetec.diskpanda.compose.ui.music;

import com.soltetec.diskpanda.compose.data.repository.music.MusicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicHomeScreenViewModel_Factory implements Factory<MusicHomeScreenViewModel> {
  /**
   * The repository is held as a provider, so it is requested again on each get().
   */
  private final Provider<MusicRepository> musicRepositoryProvider;

  private MusicHomeScreenViewModel_Factory(Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public MusicHomeScreenViewModel get() {
    // Each call constructs a new view model, and whether the repository is shared depends on the
    // provider.
    return newInstance(musicRepositoryProvider.get());
  }

  /**
   * This method is needed because the constructor is private.
   */
  public static MusicHomeScreenViewModel_Factory create(
      Provider<MusicRepository> musicRepositoryProvider) {
    return new MusicHomeScreenViewModel_Factory(musicRepositoryProvider);
  }

  public static MusicHomeScreenViewModel newInstance(MusicRepository musicRepository) {
    return new MusicHomeScreenViewModel(musicRepository);
  }
}
