/*
 * Adapts a four-argument sheet-content callback to the item list and action handler captured at
 * construction. invoke casts its arguments to a column scope, a dismiss callback, a Composer and
 * an int of flags. It then forwards them, with the captured values, to the members or users
 * sheet-content function chosen by variant.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

public final class ShareMembersItemLambda implements Function4 {
  // Selects which screen function this shared lambda class forwards to.
  public final int variant;

  public final List items;

  public final Function1 onAction;

  public ShareMembersItemLambda(List items, Function1 onAction,
      int variant) {
    this.variant = variant;
    this.items = items;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object scopeArg, Object dismissArg, Object composerArg, Object flagsArg) {
    switch (variant) {
      case 0: {
        ColumnScope scope = (ColumnScope) scopeArg;
        Function0 dismiss = (Function0) dismissArg;
        Composer composer = (Composer) composerArg;
        // Unboxing the flags throws here if the argument is null or not an Integer, before any
        // screen function runs.
        int flags = (Integer) flagsArg;
        ShareMembersScreenKt.membersSheetContent(items, onAction, scope, dismiss, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
      // Any variant other than 0, including negative values, renders the share-to-user sheet
      // content.
      default: {
        ColumnScope scope = (ColumnScope) scopeArg;
        Function0 dismiss = (Function0) dismissArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        ShareToUserScreenKt.usersSheetContent(items, onAction, scope, dismiss, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
