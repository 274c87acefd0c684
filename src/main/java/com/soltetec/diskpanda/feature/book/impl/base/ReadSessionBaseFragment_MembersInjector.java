/*
 * Fills the runtimePort field of a ReadSessionBaseFragment from a provider. create stores the
 * provider; each injectMembers call asks it for a value and assigns it through injectRuntimePort,
 * which can also be called directly with a ready value. The Object overload casts and forwards, so
 * passing another type throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.book.impl.base;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class ReadSessionBaseFragment_MembersInjector implements MembersInjector {
  private final Provider runtimePortProvider;

  private ReadSessionBaseFragment_MembersInjector(Provider runtimePortProvider) {
    this.runtimePortProvider = runtimePortProvider;
  }

  public void injectMembers(ReadSessionBaseFragment instance) {
    injectRuntimePort(instance, (ReadSessionRuntimePort) runtimePortProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((ReadSessionBaseFragment) instance);
  }

  public static MembersInjector create(
      Provider runtimePortProvider) {
    return new ReadSessionBaseFragment_MembersInjector(runtimePortProvider);
  }

  public static void injectRuntimePort(ReadSessionBaseFragment instance,
      ReadSessionRuntimePort runtimePort) {
    instance.runtimePort = runtimePort;
  }
}
