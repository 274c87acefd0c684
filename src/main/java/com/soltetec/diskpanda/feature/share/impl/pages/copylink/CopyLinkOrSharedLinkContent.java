package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i1_2;

import c1.z_2;

import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import pr.a_2;
import pr.k_2;
import pr.o_2;

/**
 * One class serves two screens: kind 0 renders copy-link content, any other kind renders
 * shared-link content, with the same captured providers and state.
 */
public final class CopyLinkOrSharedLinkContent implements o_2 {
  public final int kind;
  public final a_2 contentProvider;
  public final k_2 callbackProvider;
  public final a_2 footerProvider;
  public final i1_2 state;

  public CopyLinkOrSharedLinkContent(a_2 contentProvider, k_2 callbackProvider, a_2 footerProvider, i1_2 state, int kind) {
    this.kind = kind;
    this.contentProvider = contentProvider;
    this.callbackProvider = callbackProvider;
    this.footerProvider = footerProvider;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The call passes a z_2 column scope, a Composer and a non-null Integer, in that order; other
    // types throw ClassCastException.
    switch (this.kind) {
      case 0: {
        z_2 columnScope = (z_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return CopyLinkScreenKt.d(this.contentProvider, this.callbackProvider, this.footerProvider, this.state, columnScope, composer, intValue);
      }
      default: {
        z_2 columnScope = (z_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return SharedLinkScreenKt.c(this.contentProvider, this.callbackProvider, this.footerProvider, this.state, columnScope, composer, intValue);
      }
    }
  }
}
