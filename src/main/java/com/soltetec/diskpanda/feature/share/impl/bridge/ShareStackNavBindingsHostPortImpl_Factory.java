/*
 * Dagger factory that creates a ShareStackNavBindingsHostPortImpl from an Android Context, reading
 * the context provider anew on each get and routing construction through newInstance.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareStackNavBindingsHostPortImpl_Factory implements Factory<ShareStackNavBindingsHostPortImpl> {
  private final Provider<Context> contextProvider;

  private ShareStackNavBindingsHostPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call yields a new port; sharing one instance would have to come from the component's
   * scoping.
   */
  @Override
  public ShareStackNavBindingsHostPortImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShareStackNavBindingsHostPortImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ShareStackNavBindingsHostPortImpl_Factory(contextProvider);
  }

  public static ShareStackNavBindingsHostPortImpl newInstance(Context context) {
    return new ShareStackNavBindingsHostPortImpl(context);
  }
}
