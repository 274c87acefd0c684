/*
 * Zero-argument callback whose invoke casts the captured target according to kind and forwards it
 * to a screen helper. Kind 0 treats the target as a PagerState, kind 1 as a State, and any other
 * kind as an OpenSubtitleViewModel.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import kotlin.Unit;

// Parameterless action shared by several callbacks; kind decides how the captured target is used.
public final class OpenSubtitleActionLambda implements kotlin.jvm.functions.Function0 {

  public final int kind;

  public final Object target;

  public OpenSubtitleActionLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return OpenSubtitleScreenKt.pagerStateAction((PagerState) this.target);
      case 1:
        return OpenSubtitleScreenKt.readState((State) this.target);
      // The result of modelAction is dropped, and Unit is returned instead.
      default:
        OpenSubtitleScreenKt.modelAction((OpenSubtitleViewModel) this.target);
        return Unit.INSTANCE;
    }
  }
}
