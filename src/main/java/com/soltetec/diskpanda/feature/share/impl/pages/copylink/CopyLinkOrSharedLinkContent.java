/*
 * Supplies the items of a link dropdown menu as a composable that takes a column scope. Kind 0
 * emits the copy-link screen's menu items and any other kind emits the shared-link screen's items.
 * Both branches pass the same three captured functions and the same MutableState object, so that
 * state is shared with whoever built this instance.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CopyLinkOrSharedLinkContent implements Function3 {
  public final int kind;
  /**
   * None of the four captured values is read here; they are forwarded, in this order, to whichever
   * menu-items function the kind selects.
   */
  public final Function0 contentProvider;
  public final Function1 callbackProvider;
  public final Function0 footerProvider;
  public final MutableState state;

  public CopyLinkOrSharedLinkContent(Function0 contentProvider, Function1 callbackProvider, Function0 footerProvider, MutableState state, int kind) {
    this.kind = kind;
    this.contentProvider = contentProvider;
    this.callbackProvider = callbackProvider;
    this.footerProvider = footerProvider;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The call passes the DropdownMenu column scope, a Composer and a non-null Integer, in that order; other
    // types throw ClassCastException.
    switch (this.kind) {
      case 0: {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        CopyLinkScreenKt.copyLinkMenuItems(this.contentProvider, this.callbackProvider, this.footerProvider, this.state, columnScope, composer, intValue);
        return kotlin.Unit.INSTANCE;
      }
      // Every kind except 0 lands here, so kind 1 and, for example, kind 7 draw the same
      // shared-link items.
      default: {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        SharedLinkScreenKt.sharedLinkMenuItems(this.contentProvider, this.callbackProvider, this.footerProvider, this.state, columnScope, composer, intValue);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
