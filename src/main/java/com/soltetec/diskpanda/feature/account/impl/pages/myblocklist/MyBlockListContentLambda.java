/*
 * Adapts three screen functions to one two-argument function object, so a single class can stand
 * in for several lambdas. Each constructor stores a flag, a value and a callback, and fixes id by
 * its parameter list: 0, 1 or 2. invoke casts the two call arguments and passes them, together
 * with the stored fields, to the target that id selects. The fields are final, so every call on
 * one instance reaches the same target with the same captured state.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One class backs several lambdas; id selects which target is called.
public final class MyBlockListContentLambda implements Function2 {
  public final boolean flag;

  /**
   * Its real type depends on the constructor: a LazyPagingItems for id 0, a Function0 for ids 1
   * and 2.
   */
  public final Object value;

  /**
   * A Function1 for ids 0 and 2 and a Function0 for id 1; invoke casts it back to match.
   */
  public final Function callback;

  public final int id;

  public MyBlockListContentLambda(boolean flag, LazyPagingItems value,
      Function1 callback) {
    this.id = 0;
    this.flag = flag;
    this.value = value;
    this.callback = callback;
  }

  public MyBlockListContentLambda(Function0 value, Function0 callback, boolean flag) {
    this.id = 1;
    this.value = value;
    this.flag = flag;
    this.callback = callback;
  }

  public MyBlockListContentLambda(boolean flag, Function0 value, Function1 callback) {
    this.id = 2;
    this.flag = flag;
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only 0 and 1 are matched, so id 2 falls to the default branch.
    switch(this.id) {
      case 0: {
        Composer composer = (Composer)p1;
        // p2 must be a boxed Integer; a null p2 makes intValue throw a NullPointerException.
        int force = ((Integer)p2).intValue();
        return MyBlockListScreenKt.renderLoadingDialog(this.flag, (LazyPagingItems)this.value, (Function1)this.callback, composer, force);
      }
      case 1: {
        // For id 1 the arguments are an Integer index and a String, not a Composer.
        int index = ((Integer)p1).intValue();
        String text = (String)p2;
        return MovieListDetailScreenKt.handleMorePopAction((Function0)this.value, this.flag, (Function0)this.callback, index, text);
      }
      default: {
        Composer composer = (Composer)p1;
        int force = ((Integer)p2).intValue();
        // The argument order is callback and then value, the reverse of case 0.
        return UnSharedScreenKt.screenContent(this.flag, (Function1)this.callback, (Function0)this.value, composer, force);
      }
    }
  }
}
