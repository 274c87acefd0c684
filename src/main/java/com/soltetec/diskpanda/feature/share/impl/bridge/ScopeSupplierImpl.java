/*
 * Wraps a target object and a small integer code as a Kotlin no-argument function, so one class
 * can stand in for several lazy initializers on the share stores' scope objects.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import kotlin.jvm.functions.Function0;

public final class ScopeSupplierImpl implements Function0 {
  public final int kind;
  public final Object target;

  public ScopeSupplierImpl(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Dispatches to the scope initializer selected by kind.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ShareDialogStoreImpl.ScopeImpl.createLazyValue((ShareDialogStoreImpl.ScopeImpl) target);
      case 1:
        return ShareDialogStoreImpl.ScopeImpl.createLazyState((ShareDialogStoreImpl.ScopeImpl) target);
      // Any kind other than 0 or 1 lands here.
      default:
        return ShareMembersStoreImpl.ScopeImpl.createLazyValue((ShareMembersStoreImpl.ScopeImpl) target);
    }
  }
}
