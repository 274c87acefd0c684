/*
 * Restarts one of two select-list bottom sheets with the items, action handler and state it
 * captured, acting as a two-argument composable callback that takes a Composer and flags. Variants
 * 0 and 1 call the members sheet, and 2 calls the share-to-user sheet.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ShareMembersScreenLambda implements Function2 {
  // Selects which screen function this shared lambda class forwards to.
  public final int variant;

  /**
   * The same list reference goes to the sheet on every restart, so the sheet sees the list's
   * contents as they are when invoke runs.
   */
  public final List items;

  public final Function1 onAction;

  public final MutableState state;

  /**
   * Flags value captured at construction; every branch sends index | 1 through updateChangedFlags,
   * so for an index of 4 the sheet receives updateChangedFlags(5).
   */
  public final int index;

  public ShareMembersScreenLambda(List items, Function1 onAction,
      MutableState state, int index, int variant) {
    this.variant = variant;
    this.items = items;
    this.onAction = onAction;
    this.state = state;
    this.index = index;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    // Any variant other than 0, 1 or 2 falls into default and restarts ShareToUserSelectListBottomSheet.
    switch (variant) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Passes the captured MutableState object itself, so the sheet reads and writes the same
        // state that its creator holds.
        ShareMembersScreenKt.ShareMembersSelectListBottomSheet(items, onAction, state, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        ShareMembersScreenKt.ShareMembersSelectListBottomSheet(items, onAction, state, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        ShareToUserScreenKt.ShareToUserSelectListBottomSheet(items, onAction, state, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return kotlin.Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        ShareToUserScreenKt.ShareToUserSelectListBottomSheet(items, onAction, state, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
