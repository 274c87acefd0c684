/*
 * Adapts three different composable calls to one Function3, so each can be handed to code that
 * expects a lambda taking a receiver, a Composer and change flags. Each constructor stores three
 * values plus an inset in the shared first/second/third slots and fixes dispatchKind. invoke casts
 * the slots back to the types its branch needs, then passes the receiver, Composer and change
 * flags on after them. Which slot a value lands in depends on the constructor, so a constructor
 * and its invoke branch must be changed together.
 */
package com.soltetec.diskpanda.core.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * {@link Function3} taking {@code (receiver, Composer, changed)} and forwarding the captured
 * values and inset to one of several composable functions, selected by the constructor used.
 */
public final class ArtistDetailSheetRenderer implements Function3 {

  public final int dispatchKind;
  public final float topInset;
  /**
   * The meaning of first, second and third depends on dispatchKind. Only the constructor that set
   * dispatchKind knows their types.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  public ArtistDetailSheetRenderer(float topInset, Function0 onBack, b9.h_2 navEntry, LifecycleOwner lifecycleOwner) {
    this.topInset = topInset;
    first = onBack;
    second = navEntry;
    third = lifecycleOwner;
    this.dispatchKind = 0;
  }

  public ArtistDetailSheetRenderer(List items, Function1 getFilePath, Function1 getFileName, float topInset) {
    first = items;
    second = getFilePath;
    third = getFileName;
    this.topInset = topInset;
    this.dispatchKind = 1;
  }

  /**
   * data goes into second and onBack into first, the reverse of the parameter order. The default
   * branch of invoke reads them from those same slots, so changing either side alone breaks the
   * casts.
   */
  public ArtistDetailSheetRenderer(MusicArtistDetailData data, Function0 onBack, Function0 onReload, float topInset) {
    second = data;
    first = onBack;
    third = onReload;
    this.topInset = topInset;
    this.dispatchKind = 2;
  }

  @Override
  public Object invoke(Object values, Object $composer, Object $changed) {
    switch (dispatchKind) {
      // Only the receiver type differs per branch. Here it must be an AnimatedVisibilityScope, and
      // a wrong receiver fails with ClassCastException only when invoke runs.
      case 0: return EndSheetSceneStrategyKt.endSheetAnimatedContent(topInset, (Function0) first, (b9.h_2) second, (LifecycleOwner) third, (AnimatedVisibilityScope) values, (Composer) $composer, (Integer) $changed);
      case 1: return MusicArtistDetailScreenKt.fileRowSection((List) first, (Function1) second, (Function1) third, topInset, (LazyItemScope) values, (Composer) $composer, (Integer) $changed);
      // Reached for dispatchKind 2, the last value any constructor sets. The receiver must be a
      // CollapsingHeaderState.
      default: return MusicArtistDetailScreenKt.descriptionHeader((MusicArtistDetailData) second, (Function0) first, (Function0) third, topInset, (CollapsingHeaderState) values, (Composer) $composer, (Integer) $changed);
    }
  }
}
