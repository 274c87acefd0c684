/*
 * Dagger factory that builds ChooseMusicFilesRuntimePortImpl from a SearchRepository, a
 * MusicChooseFilesUiPort and a Gson instance, each held as a Provider. get resolves all three in
 * constructor order and passes them to newInstance, so every call produces a new runtime port; the
 * store built by ChooseMusicFilesStoreImpl_Factory takes a ChooseMusicFilesRuntimePort as one of
 * its inputs.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseFilesUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMusicFilesRuntimePortImpl_Factory implements Factory<ChooseMusicFilesRuntimePortImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MusicChooseFilesUiPort> musicChooseFilesUiPortProvider;

  /**
   * Supplies the Gson object passed third to the constructor; whether callers share one Gson
   * depends on how the component binds it.
   */
  private final Provider<Gson> gsonProvider;

  private ChooseMusicFilesRuntimePortImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MusicChooseFilesUiPort> musicChooseFilesUiPortProvider,
      Provider<Gson> gsonProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.musicChooseFilesUiPortProvider = musicChooseFilesUiPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChooseMusicFilesRuntimePortImpl get() {
    // Providers are resolved left to right before construction, so a failure in a later provider
    // discards values already obtained from earlier ones.
    return newInstance(searchRepositoryProvider.get(), musicChooseFilesUiPortProvider.get(), gsonProvider.get());
  }

  public static ChooseMusicFilesRuntimePortImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MusicChooseFilesUiPort> musicChooseFilesUiPortProvider,
      Provider<Gson> gsonProvider) {
    return new ChooseMusicFilesRuntimePortImpl_Factory(searchRepositoryProvider, musicChooseFilesUiPortProvider, gsonProvider);
  }

  public static ChooseMusicFilesRuntimePortImpl newInstance(SearchRepository searchRepository,
      MusicChooseFilesUiPort musicChooseFilesUiPort, Gson gson) {
    return new ChooseMusicFilesRuntimePortImpl(searchRepository, musicChooseFilesUiPort, gson);
  }
}
