/*
 * Provides the ReadSessionArgsPort by asking the AppReadSessionArgsPortProvidesModule singleton
 * for it. The port has no inputs, so the factory is stateless.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionArgsPort;

import dagger.internal.Factory;

public final class AppReadSessionArgsPortProvidesModule_ProvideReadSessionArgsPortFactory implements Factory {
  @Override
  public ReadSessionArgsPort get() {
    return provideReadSessionArgsPort();
  }

  public static AppReadSessionArgsPortProvidesModule_ProvideReadSessionArgsPortFactory create() {
    // Returns the one shared factory from the holder rather than a new object.
    return InstanceHolder.INSTANCE;
  }

  public static ReadSessionArgsPort provideReadSessionArgsPort() {
    ReadSessionArgsPort port = AppReadSessionArgsPortProvidesModule.INSTANCE.provideReadSessionArgsPort();
    // Throws NullPointerException if the module returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(port);
    return port;
  }

  public static final class InstanceHolder {
    static final AppReadSessionArgsPortProvidesModule_ProvideReadSessionArgsPortFactory INSTANCE = new AppReadSessionArgsPortProvidesModule_ProvideReadSessionArgsPortFactory();

    private InstanceHolder() {}
  }
}
