/*
 * Routes a single argument to one of three functions, each given the same captured callback and
 * state holder. The kind fixed at construction picks the function on every call, and the argument
 * is cast to String or Integer to match that function.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadColorPickerOverlayKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared one-argument lambda; {@code kind} selects which target is called. */
public final class SwitchedFunction1Adapter implements Function1 {
  public final MutableState scope;
  public final Function2 callback;
  public final int kind;

  /**
   * Fixes kind at 1, so invoke always routes to the hex-input handler; the parameter order is
   * scope first, unlike the three-argument form.
   */
  public SwitchedFunction1Adapter(MutableState scope, Function2 callback) {
    this.kind = 1;
    this.scope = scope;
    this.callback = callback;
  }

  public SwitchedFunction1Adapter(Function2 callback, MutableState scope, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object p) {
    switch (this.kind) {
      case 0: return FileRecycleBinScreenKt.dispatchItemAction(this.callback, this.scope, (String) p);
      case 1: return ReadColorPickerOverlayKt.onHexInputChanged(this.callback, this.scope, (String) p);
      // Any kind other than 0 or 1 lands here and expects an Integer argument.
      default: return TranscodeStatusSectionKt.confirmTranscodeSelection(this.callback, this.scope, (Integer) p);
    }
  }
}
