/*
 * Captures the station screen's view model, callbacks and state so that one three-argument
 * composable lambda can draw either the success body or the loading body. The first constructor
 * sets switching_field to 0 and the second sets it to 1. invoke then forwards all nine captured
 * values, plus the three call arguments, to the matching top-level composable.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

/**
 * Composable content slot of the station screen; the constructor used decides which content is drawn.
 */
public final class MusicStationScreenContentLambda implements kotlin.jvm.functions.Function3 {
  public final int switching_field;

  public final kotlin.jvm.functions.Function2 leadingContent;

  public final kotlin.jvm.functions.Function1 trailingContent;

  public final com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel viewModel;

  public final kotlin.jvm.functions.Function0 onAction;

  public final androidx.compose.runtime.h3_2 state;

  public final kotlin.jvm.functions.Function1 onSelect;

  public final kotlin.jvm.functions.Function1 onRetry;

  public final kotlin.jvm.functions.Function0 onDismiss;

  public final androidx.compose.runtime.i1_2 modifierState;

  /**
   * Selects the success branch. Both constructors take the same parameter types, so only the order
   * of the arguments decides which constructor and branch a caller gets.
   */
  public MusicStationScreenContentLambda(kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function1 trailingContent, com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel viewModel, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.h3_2 state, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.i1_2 modifierState) {
    this.switching_field = 0;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.viewModel = viewModel;
    this.onAction = onAction;
    this.state = state;
    this.onSelect = onSelect;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.modifierState = modifierState;
  }

  /**
   * Selects the loading branch. Swapping two Function1 or two Function0 arguments here still
   * compiles but hands each callback to the wrong role, so callers must follow this exact
   * parameter order.
   */
  public MusicStationScreenContentLambda(com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel viewModel, androidx.compose.runtime.i1_2 state, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function1 trailingContent, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.i1_2 modifierState) {
    this.switching_field = 1;
    this.viewModel = viewModel;
    this.state = state;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.onAction = onAction;
    this.onSelect = onSelect;
    this.onRetry = onRetry;
    this.onDismiss = onDismiss;
    this.modifierState = modifierState;
  }
  
  @Override
  public final java.lang.Object invoke(java.lang.Object allParameters, java.lang.Object allParameters1, java.lang.Object allParameters2) {
      // Branch 0 expects the first argument to be a Result.Success, while branch 1 expects a
      // BoxScope. In both branches the second and third arguments are the Composer and an Integer
      // passed on unchanged.
      switch (this.switching_field) {
      case 0: {
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.MusicStationSuccessContent(leadingContent, trailingContent, viewModel, onAction, state, onSelect, onRetry, onDismiss, modifierState, (com.soltetec.diskpanda.core.common.Result.Success) allParameters, (androidx.compose.runtime.Composer) allParameters1, (java.lang.Integer) allParameters2);
      }
      default: {
        // Any value other than 0 draws the loading content, with the captured values reordered to
        // match that function's parameter list.
        return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt.MusicStationLoadingContent(viewModel, state, leadingContent, trailingContent, onAction, onSelect, onRetry, onDismiss, modifierState, (androidx.compose.foundation.layout.BoxScope) allParameters, (androidx.compose.runtime.Composer) allParameters1, (java.lang.Integer) allParameters2);
      }
    }
  }
}
