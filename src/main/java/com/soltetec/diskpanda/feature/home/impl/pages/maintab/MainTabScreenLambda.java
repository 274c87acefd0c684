/*
 * Hands its two captured states to a top-level function and returns that function's result
 * unchanged, so the caller gets whatever value the chosen body computes. Nothing is cached between
 * calls.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;

import kotlin.jvm.functions.Function0;

/** Zero-argument callback that runs one of several lambda bodies, chosen by {@code kind}. */
public final class MainTabScreenLambda implements Function0 {
  public final int kind;
  public final State presentationState;
  public final State rootState;

  public MainTabScreenLambda(MutableState presentationState, MutableState rootState, int kind) {
    this.kind = kind;
    this.presentationState = presentationState;
    this.rootState = rootState;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MainTabScreenKt.withAccountBadge(presentationState, rootState);
      // Any kind other than 0, negatives included, falls through to the choose-media sum, so a new
      // body needs its own case placed before default.
      default:
        return ChooseMediaScreenKt.sumSelectedCounts(presentationState, rootState);
    }
  }
}
