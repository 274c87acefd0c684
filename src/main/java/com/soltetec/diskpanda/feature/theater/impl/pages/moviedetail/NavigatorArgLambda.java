/*
 * Serves three two-argument callbacks from one Function2 class, and the captured object changes
 * meaning with kind. For kinds 0 and 1 it is a Navigator: 0 goes to the player with two Strings,
 * and 1 goes to an indexed item, passing the Integer before the String. Any other kind treats it
 * as a title String and reruns the title composable.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function2;

public final class NavigatorArgLambda implements Function2 {
  public final int kind;

  public final Object captured;

  public NavigatorArgLambda(Object captured, int kind) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0:
        return MovieDetailEntryProviderKt.navigateToPlayer((Navigator) this.captured, (String) p1, (String) p2);
      case 1:
        {
          Navigator navigator = (Navigator) this.captured;
          String p = (String) p1;
          return MovieDetailEntryProviderKt.navigateToIndexedItem(navigator, (Integer) p2, p);
        }
      default:
        return MovieDetailScreenKt.restartTitleText((String) this.captured, (Composer) p1, (Integer) p2);
    }
  }
}
