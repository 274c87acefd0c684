/*
 * Holds the arguments of a cover-crop effect so that it can be invoked later as a two-argument
 * function taking a Composer and a changed value. invoke picks the album or movie-list effect by
 * kind and hands it the two URIs, the callback and the composer.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverCropEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable cover-crop effect lambda: kind 0 runs the album cover variant, any other kind the
 * movie-list cover variant.
 */
public final class CoverCropEffectFunction implements Function2 {
  public final int kind;

  public final Uri sourceUri;

  public final Uri targetUri;

  public final Function1 cropCallback;

  /**
   * Changed flags for the effect; invoke sets their lowest bit before calling updateChangedFlags,
   * so 6 becomes 7.
   */
  public final int flags;

  public CoverCropEffectFunction(Uri sourceUri, Uri targetUri, Function1 cropCallback,
      int flags, int kind) {
    this.kind = kind;
    this.sourceUri = sourceUri;
    this.targetUri = targetUri;
    this.cropCallback = cropCallback;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Only 0 picks the album effect; every other value, including negatives, falls to the
    // movie-list effect.
    switch (this.kind) {
      case 0:
        ChooseAlbumCoverCropEffectKt.ChooseAlbumCoverCropEffect(this.sourceUri, this.targetUri, this.cropCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      default:
        ChooseMovieListCoverCropEffectKt.ChooseMovieListCoverCropEffect(this.sourceUri, this.targetUri, this.cropCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
  }
}
