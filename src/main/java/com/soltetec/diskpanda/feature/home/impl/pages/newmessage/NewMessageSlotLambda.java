/*
 * Receives a layout scope, a Composer and changed flags, passes them with the captured long to one
 * of two composable bodies, and returns that body's result.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefolder.OfflineFolderScreenKt;

import kotlin.jvm.functions.Function3;

/** Composable scoped slot that runs one of two slot bodies, chosen by {@code kind}. */
public final class NewMessageSlotLambda implements Function3 {
  public final int kind;
  public final long arg;

  public NewMessageSlotLambda(long arg, int kind) {
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changedSlotTable) {
    // The scope cast follows the kind: kind 0 needs a RowScope and any other kind a ColumnScope,
    // so invoking it inside the wrong layout throws ClassCastException.
    switch (kind) {
      case 0:
        return NewMessageScreenKt.ignoreAllButtonContent(arg, ((RowScope)scope), ((Composer)composer), ((Integer)changedSlotTable));
      default:
        return OfflineFolderScreenKt.offlineFolderSlotContent(arg, ((ColumnScope)scope), ((Composer)composer), ((Integer)changedSlotTable));
    }
  }
}
