/*
 * Turns an unshare error message into a toast through the bindings' showToast function and returns
 * whatever that function returns.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation;

import kotlin.jvm.functions.Function1;

public final class ShareStackEntryProvider implements Function1 {
  public final int kind;
  public final ShareStackNavBindings bindings;

  public ShareStackEntryProvider(ShareStackNavBindings shareStackNavBindings, int kind) {
    this.kind = kind;
    this.bindings = shareStackNavBindings;
  }

  /**
   * Either kind builds the same text, and a null argument yields "Unshared failed:null".
   */
  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return this.bindings.getShowToast().invoke("Unshared failed:" + (String) obj);
      default:
        return this.bindings.getShowToast().invoke("Unshared failed:" + (String) obj);
    }
  }
}
