package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 closes the detail screen; every other kind refreshes it.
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
        return MovieDetailEntryProviderKt.closeDetail(navigator, navKey);
      default:
        return MovieDetailEntryProviderKt.refreshDetail(navigator, navKey);
    }
  }
}
