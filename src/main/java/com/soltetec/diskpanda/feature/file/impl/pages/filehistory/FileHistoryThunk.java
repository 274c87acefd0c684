package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;

import kotlin.jvm.functions.Function0;

import pr.k_2;

// Callback bound to a file version; the variant selects which screen function is called.
public final class FileHistoryThunk implements Function0 {
  public final int variant;

  public final FileVersionDto version;

  public final k_2 onAction;

  /**
   * Parameter order differs from field order: the variant comes last here.
   */
  public FileHistoryThunk(final k_2 onAction, final FileVersionDto version,
      final int variant) {
    this.variant = variant;
    this.onAction = onAction;
    this.version = version;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0: {
        Object result = FileHistoryScreenKt.invokeOnItemClick(onAction, version);
        return result;
      }
      default: {
        Object result = FileHistoryScreenKt.invokeOnAvatarClick(onAction, version);
        return result;
      }
    }
  }
}
