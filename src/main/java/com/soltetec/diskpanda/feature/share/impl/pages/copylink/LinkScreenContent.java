/*
 * Draws one link row as a two-argument composable. Every LinkItem argument is captured at
 * construction, and when invoked with a Composer it calls the copy-link screen's LinkItem for kind
 * 0 or the manage-links screen's LinkItem for any other kind. Both branches pass identical
 * arguments, so the rows differ only in which LinkItem draws them.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function2;

public final class LinkScreenContent implements Function2 {
  public final int kind;
  public final String linkId;
  public final String linkUrl;
  public final String ownerName;
  public final String title;
  public final String message;
  public final String label;
  public final Modifier modifier;
  /**
   * Captured at construction and replayed on every invoke, so repeated calls always pass the same
   * masks.
   */
  public final int flagOne;
  public final int flagTwo;

  public LinkScreenContent(String linkId, String linkUrl, String ownerName, String title, String message, String label, Modifier modifier, int flagOne, int flagTwo, int kind) {
    this.kind = kind;
    this.linkId = linkId;
    this.linkUrl = linkUrl;
    this.ownerName = ownerName;
    this.title = title;
    this.message = message;
    this.label = label;
    this.modifier = modifier;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
  }

  /**
   * obj must be a Composer and obj2 a non-null Integer. flagOne is passed through
   * updateChangedFlags with its lowest bit set, while flagTwo goes through as it is.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The argument order, strings then modifier, must match LinkItem's parameter order; the
        // two ints are its $changed and $default.
        CopyLinkScreenKt.LinkItem(this.linkId, this.linkUrl, this.ownerName, this.title, this.message, this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagOne | 1), this.flagTwo);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ManageLinksScreenKt.LinkItem(this.linkId, this.linkUrl, this.ownerName, this.title, this.message, this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagOne | 1), this.flagTwo);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
