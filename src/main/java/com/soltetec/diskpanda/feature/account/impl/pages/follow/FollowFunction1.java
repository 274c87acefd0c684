/*
 * Routes one argument to one of three follow-list callbacks or, by default, to a photo-grid
 * placeholder builder. Each target receives a captured Function2 and int.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared one-argument lambda; {@code kind} selects which target is called. */
public final class FollowFunction1 implements Function1 {
  public final int number;
  public final Function2 function;
  public final int kind;

  /**
   * Sets kind 3, which has no case of its own, so invoke always takes the default branch and
   * treats the argument as a LazyGridScope.
   */
  public FollowFunction1(Function2 function, int number) {
    this.kind = 3;
    this.number = number;
    this.function = function;
  }

  public FollowFunction1(Function2 function, int number, int kind) {
    this.kind = kind;
    this.function = function;
    this.number = number;
  }

  @Override
  public final Object invoke(Object p) {
    switch (this.kind) {
      case 0: return FollowUserListKt.invokeStringIntCallback(this.function, this.number, (String) p);
      case 1: return FollowUserListKt.invokeFollowCallback(this.function, this.number, (String) p);
      // Unboxes the argument, so a null Integer throws NullPointerException here.
      case 2: return FollowUserListKt.invokeIntIntCallback(this.function, this.number, ((Integer) p).intValue());
      default: return PhotoPagingGridKt.addPlaceholderItems(this.number, this.function, (LazyGridScope) p);
    }
  }
}
