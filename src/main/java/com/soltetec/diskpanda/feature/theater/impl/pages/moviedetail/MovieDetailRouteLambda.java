/*
 * Turns one argument into a navigation call on the captured Navigator, with a single Function1
 * class serving four destinations chosen by kind. Kind 0 casts the argument to a String for media,
 * 1 to an Actor and 2 to a genre String. Any other value casts it to a keyword String.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.core.model.Actor;
import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function1;

public final class MovieDetailRouteLambda implements Function1 {
  public final int kind;

  public final Navigator navigator;

  public MovieDetailRouteLambda(Navigator navigator, int kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0:
        return MovieDetailEntryProviderKt.navigateToMedia(navigator, (String) p1);
      case 1:
        return MovieDetailEntryProviderKt.navigateToActor(navigator, (Actor) p1);
      case 2:
        return MovieDetailEntryProviderKt.navigateToGenre(navigator, (String) p1);
      default:
        return MovieDetailEntryProviderKt.navigateToKeyword(navigator, (String) p1);
    }
  }
}
