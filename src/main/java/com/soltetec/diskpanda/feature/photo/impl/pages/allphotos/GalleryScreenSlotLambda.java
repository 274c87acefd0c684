/*
 * Holds three untyped captured values and forwards them, with five call-time arguments, to one of
 * three content functions chosen by selector: photo grid items, video grid items, or a theater tab
 * route. Each branch casts the captured values and the arguments to the types its target expects.
 * The meaning of first, second and third therefore depends entirely on selector.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import androidx.navigation3.runtime.EntryProviderScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMainTabShellNavEntriesRegisterHostPortImplKt;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavBindingsAssembler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class GalleryScreenSlotLambda implements Function5 {
  // Chooses which screen's content function this instance runs.
  public final int selector;

  public final Object third;

  public final Object second;

  public final Object first;

  /**
   * The parameter order (third, second, selector, first) differs from the field order. Callers
   * must pass objects that match the branch their selector selects.
   */
  public GalleryScreenSlotLambda(Object third, Object second, int selector, Object first) {
    this.selector = selector;
    this.third = third;
    this.second = second;
    this.first = first;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
    switch (selector) {
      case 0:
        return AllPhotosScreenKt.photoGridItemContent(((Function1)this.third), ((Function0)this.second), ((String)this.first), ((LazyGridItemScope)p0), ((Integer)p1), p2, ((Composer)p3), ((Integer)p4));
      case 1:
        return AllVideosScreenKt.photoGridItemContent(((Function1)this.third), ((Function0)this.second), ((String)this.first), ((LazyGridItemScope)p0), ((Integer)p1), p2, ((Composer)p3), ((Integer)p4));
      // Any selector other than 0 or 1 takes the theater branch. A grid caller that passes the
      // wrong selector therefore fails with ClassCastException at these casts.
      default:
        return TheaterMainTabShellNavEntriesRegisterHostPortImplKt.renderTabRouteContent(((TheaterStackNavBindingsAssembler)this.third), ((Context)this.second), ((TheaterTabFilterHost)this.first), ((EntryProviderScope)p0), ((Navigator)p1), ((AnimatedVisibilityScope)p2), ((Composer)p3), ((Integer)p4));
    }
  }
}
