/*
 * Bundles the arguments of a paging screen and replays them through a two-argument function
 * object. The bundle holds the items, a no-argument callback, an item callback, a Modifier and two
 * int flags. invoke casts its arguments to a Composer and an Integer. It then calls the news
 * center screen for id 0, or the actor list scope update for any other id, passing all six stored
 * values in the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One class backs several composable lambdas; id selects which target is called.
public final class NewsCenterContentLambda implements Function2 {
  public final LazyPagingItems items;

  public final Function0 callback;

  public final Function1 onItem;

  public final Modifier modifier;

  public final int changed;

  /**
   * Passed through unchanged on every call; invoke never adjusts changed or defaults.
   */
  public final int defaults;

  public final int id;

  public NewsCenterContentLambda(LazyPagingItems items, Function0 callback,
      Function1 onItem, Modifier modifier, int changed, int defaults, int id) {
    this.id = id;
    this.items = items;
    this.callback = callback;
    this.onItem = onItem;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Both branches share one argument list, so a target can be swapped only for a function with
    // the same signature.
    switch(this.id) {
      case 0: {
        Composer composer = (Composer)p1;
        // p2 must be a boxed Integer; a null p2 throws a NullPointerException on intValue.
        int force = ((Integer)p2).intValue();
        return NewsCenterScreenKt.showNewsCenterScreen(this.items, this.callback, this.onItem, this.modifier, this.changed, this.defaults, composer, force);
      }
      default: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        return ActorListScreenKt.pagingScreenScopeUpdate(this.items, this.callback, this.onItem, this.modifier, this.changed, this.defaults, composer, force);
      }
    }
  }
}
