/*
 * A zero-argument callback that binds one FileVersionDto to an onAction function, so a click
 * handler needs no arguments of its own. When invoked it hands both to one of two helpers and
 * returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

// Callback bound to a file version; the variant selects which screen function is called.
public final class FileHistoryThunk implements Function0 {
  /**
   * 0 routes to invokeOnItemClick; any other value routes to invokeOnAvatarClick.
   */
  public final int variant;

  public final FileVersionDto version;

  public final Function1 onAction;

  /**
   * Arguments arrive as callback, version, then variant, unlike the item lambda, which takes
   * variant first.
   */
  public FileHistoryThunk(final Function1 onAction, final FileVersionDto version,
      final int variant) {
    this.variant = variant;
    this.onAction = onAction;
    this.version = version;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0: {
        FileHistoryScreenKt.invokeOnItemClick(onAction, version);
        return Unit.INSTANCE;
      }
      default: {
        FileHistoryScreenKt.invokeOnAvatarClick(onAction, version);
        return Unit.INSTANCE;
      }
    }
  }
}
