/*
 * Connects loading and selecting of encoding models to two subtitle transcode overlays as a
 * Function1. Kinds 0 and 2 receive an ArrayList of models. Kind 1 and any other value receive an
 * Integer index. Kinds 0 and 1 call the plain overlay's helpers and the rest call the upload
 * overlay's. Every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransCodeSubtitleLambda implements Function1 {
  public final int kind;

  /**
   * Both constructors store the same three fields. They differ only in the order of their first
   * two parameters, whose types are distinct, so the result is the same either way.
   */
  public final MutableState firstState;
  public final MutableIntState state;
  public final MutableState secondState;

  public TransCodeSubtitleLambda(MutableIntState state, MutableState firstState, MutableState secondState,
      int kind) {
    this.kind = kind;
    this.firstState = firstState;
    this.state = state;
    this.secondState = secondState;
  }

  @Override public final Object invoke(Object any1) {
    switch (kind) {
      case 0: TransCodeSubtitleOverlayKt.onEncodeModelsLoaded(firstState, state, secondState, (ArrayList) any1); return Unit.INSTANCE;
      // A null index throws NullPointerException on unboxing. The list branches only cast, so a
      // null list reaches the helper.
      case 1: TransCodeSubtitleOverlayKt.onEncodeIndexChanged(state, firstState, secondState, ((Integer) any1).intValue()); return Unit.INSTANCE;
      case 2: TransCodeSubtitleUploadOverlayKt.onEncodeModelsReceived(firstState, state, secondState, (ArrayList) any1); return Unit.INSTANCE;
      default: TransCodeSubtitleUploadOverlayKt.onEncodeModelSelected(state, firstState, secondState, ((Integer) any1).intValue()); return Unit.INSTANCE;
    }
  }

  public TransCodeSubtitleLambda(MutableState firstState, MutableIntState state, MutableState secondState,
      int kind) {
    this.kind = kind;
    this.firstState = firstState;
    this.state = state;
    this.secondState = secondState;
  }
}
