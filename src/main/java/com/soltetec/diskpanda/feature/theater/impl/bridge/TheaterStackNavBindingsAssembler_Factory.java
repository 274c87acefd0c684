/*
 * Builds TheaterStackNavBindingsAssembler from a bindings host typed as the concrete
 * TheaterStackNavBindingsHostPortImpl rather than an interface. The provider must therefore yield
 * that class or a subclass, such as the object built by
 * TheaterStackNavBindingsHostPortImpl_Factory.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterStackNavBindingsAssembler_Factory implements Factory {
  private final Provider bindingsHostProvider;

  private TheaterStackNavBindingsAssembler_Factory(
      Provider bindingsHostProvider) {
    this.bindingsHostProvider = bindingsHostProvider;
  }

  @Override
  public TheaterStackNavBindingsAssembler get() {
    // Any other type coming from the provider fails this cast with a ClassCastException.
    return newInstance((TheaterStackNavBindingsHostPortImpl) bindingsHostProvider.get());
  }

  public static TheaterStackNavBindingsAssembler_Factory create(
      Provider bindingsHostProvider) {
    return new TheaterStackNavBindingsAssembler_Factory(bindingsHostProvider);
  }

  public static TheaterStackNavBindingsAssembler newInstance(
      TheaterStackNavBindingsHostPortImpl bindingsHost) {
    return new TheaterStackNavBindingsAssembler(bindingsHost);
  }
}
