/*
 * Adapts a per-item renderer to a three-argument function that takes the item, a Composer and an
 * int change mask. The two Function1 callbacks are fixed at construction. On each call they are
 * passed, together with the item and the mask, to whichever screen's item function the variant
 * picks. The item is cast to FileVersionDto for variant 0 and to ShareMemberItem otherwise.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Composable item lambda shared by the file history list and the share member list;
// the variant selects which screen function is called.
public final class FileHistoryItemLambda implements Function3 {
  /**
   * 0 renders a file version row; any other value renders a share member row.
   */
  public final int variant;

  public final Function1 onAction;

  public final Function1 onSelect;

  public FileHistoryItemLambda(final int variant, final Function1 onAction,
      final Function1 onSelect) {
    this.variant = variant;
    this.onAction = onAction;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object item, Object composerArg, Object changedArg) {
    switch (variant) {
      case 0: {
        FileVersionDto version = (FileVersionDto) item;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Unlike the screen lambdas, the incoming change mask is forwarded unchanged rather than
        // rebuilt from stored flags.
        FileHistoryScreenKt.FileHistoryItemContent(version, onAction, onSelect, composer, changed);
        return Unit.INSTANCE;
      }
      default: {
        ShareMemberItem member = (ShareMemberItem) item;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ShareMembersScreenKt.ShareMemberItemContent(member, onAction, onSelect, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
