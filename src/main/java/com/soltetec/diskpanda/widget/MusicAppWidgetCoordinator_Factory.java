/*
 * Builds MusicAppWidgetCoordinator for Dagger from eight providers: one for the application
 * context and one for each music widget repository. create stores them. get pulls a value from
 * every provider, casts each to its declared type and hands them to newInstance, which calls the
 * constructor in the same positional order. The providers are raw, so the casts in get are the
 * only type check.
 */
package com.soltetec.diskpanda.widget;

import android.content.Context;

import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository;
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository;
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;
import com.soltetec.diskpanda.widget.repository.MusicRecommendRepository;
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository;
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicAppWidgetCoordinator_Factory implements Factory {
  /**
   * Supplies the Context, which is passed to the coordinator first.
   */
  private final Provider appContextProvider;

  private final Provider favoriteRepositoryProvider;

  private final Provider hiResRepositoryProvider;

  private final Provider newAddedRepositoryProvider;

  private final Provider playWidgetRepositoryProvider;

  private final Provider recommendRepositoryProvider;

  private final Provider stationWidgetRepositoryProvider;

  private final Provider topTracksRepositoryProvider;

  /**
   * Private, so instances come from create, which fixes the order of the eight providers.
   */
  private MusicAppWidgetCoordinator_Factory(Provider appContextProvider,
      Provider favoriteRepositoryProvider,
      Provider hiResRepositoryProvider,
      Provider newAddedRepositoryProvider,
      Provider playWidgetRepositoryProvider,
      Provider recommendRepositoryProvider,
      Provider stationWidgetRepositoryProvider,
      Provider topTracksRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.hiResRepositoryProvider = hiResRepositoryProvider;
    this.newAddedRepositoryProvider = newAddedRepositoryProvider;
    this.playWidgetRepositoryProvider = playWidgetRepositoryProvider;
    this.recommendRepositoryProvider = recommendRepositoryProvider;
    this.stationWidgetRepositoryProvider = stationWidgetRepositoryProvider;
    this.topTracksRepositoryProvider = topTracksRepositoryProvider;
  }

  @Override
  public MusicAppWidgetCoordinator get() {
    // Each call reads all eight providers in turn and returns a new coordinator. A provider whose
    // value has the wrong type throws ClassCastException before the constructor runs.
    return newInstance((Context) appContextProvider.get(), (MusicFavoriteRepository) favoriteRepositoryProvider.get(), (MusicHiResRepository) hiResRepositoryProvider.get(), (MusicNewAddedRepository) newAddedRepositoryProvider.get(), (MusicPlayWidgetRepository) playWidgetRepositoryProvider.get(), (MusicRecommendRepository) recommendRepositoryProvider.get(), (MusicStationWidgetRepository) stationWidgetRepositoryProvider.get(), (MusicTopTracksRepository) topTracksRepositoryProvider.get());
  }

  /**
   * Providers must come in the order the constructor takes its dependencies: context, favorite,
   * hi-res, new-added, play, recommend, station, top tracks. Two providers swapped by mistake are
   * accepted here and only fail when get casts their values.
   */
  public static MusicAppWidgetCoordinator_Factory create(
      Provider appContextProvider,
      Provider favoriteRepositoryProvider,
      Provider hiResRepositoryProvider,
      Provider newAddedRepositoryProvider,
      Provider playWidgetRepositoryProvider,
      Provider recommendRepositoryProvider,
      Provider stationWidgetRepositoryProvider,
      Provider topTracksRepositoryProvider) {
    return new MusicAppWidgetCoordinator_Factory(appContextProvider, favoriteRepositoryProvider, hiResRepositoryProvider, newAddedRepositoryProvider, playWidgetRepositoryProvider, recommendRepositoryProvider, stationWidgetRepositoryProvider, topTracksRepositoryProvider);
  }

  /**
   * Can be called directly when all dependencies already exist, without going through the
   * providers.
   */
  public static MusicAppWidgetCoordinator newInstance(Context appContext,
      MusicFavoriteRepository favoriteRepository, MusicHiResRepository hiResRepository,
      MusicNewAddedRepository newAddedRepository,
      MusicPlayWidgetRepository playWidgetRepository,
      MusicRecommendRepository recommendRepository,
      MusicStationWidgetRepository stationWidgetRepository,
      MusicTopTracksRepository topTracksRepository) {
    return new MusicAppWidgetCoordinator(appContext, favoriteRepository, hiResRepository, newAddedRepository, playWidgetRepository, recommendRepository, stationWidgetRepository, topTracksRepository);
  }
}
