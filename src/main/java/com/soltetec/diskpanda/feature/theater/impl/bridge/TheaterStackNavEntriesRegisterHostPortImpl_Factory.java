/*
 * Builds TheaterStackNavEntriesRegisterHostPortImpl from a TheaterStackNavBindingsAssembler, the
 * last link in the chain: the bindings host feeds the assembler, and the assembler feeds this
 * host. The provider decides whether each get receives a fresh assembler.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider bindingsAssemblerProvider;

  private TheaterStackNavEntriesRegisterHostPortImpl_Factory(
      Provider bindingsAssemblerProvider) {
    this.bindingsAssemblerProvider = bindingsAssemblerProvider;
  }

  @Override
  public TheaterStackNavEntriesRegisterHostPortImpl get() {
    // The concrete assembler class is required here, so an interface binding cannot stand in for
    // it.
    return newInstance((TheaterStackNavBindingsAssembler) bindingsAssemblerProvider.get());
  }

  public static TheaterStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider bindingsAssemblerProvider) {
    return new TheaterStackNavEntriesRegisterHostPortImpl_Factory(bindingsAssemblerProvider);
  }

  public static TheaterStackNavEntriesRegisterHostPortImpl newInstance(
      TheaterStackNavBindingsAssembler bindingsAssembler) {
    return new TheaterStackNavEntriesRegisterHostPortImpl(bindingsAssembler);
  }
}
