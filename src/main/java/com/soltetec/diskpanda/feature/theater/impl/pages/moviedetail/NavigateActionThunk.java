/*
 * Runs one of two navigation actions against a captured Navigator and MovieDetailNavKey, so a
 * click handler can be a plain Function0. Unlike the other thunks in this package, it discards the
 * helper's result and returns Unit.INSTANCE whichever branch ran.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens add-to-movie-list; every other kind opens the actor list.
 */
public final class NavigateActionThunk implements Function0 {
  public final int kind;

  public final Navigator navigator;

  public final MovieDetailNavKey navKey;

  public NavigateActionThunk(Navigator navigator, MovieDetailNavKey navKey, int kind) {
    this.kind = kind;
    this.navigator = navigator;
    this.navKey = navKey;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        MovieDetailEntryProviderKt.openAddMediaToMovieList(navigator, navKey);
        // Without this break, kind 0 would fall through and also open the actor list.
        break;
      default:
        MovieDetailEntryProviderKt.openActorList(navigator, navKey);
    }
    return Unit.INSTANCE;
  }
}
