/*
 * Produces TheaterMainTabShellNavEntriesRegisterHostPortImpl objects from one
 * TheaterStackNavBindingsAssembler, an in-package type used without an import. get() resolves the
 * assembler through the stored provider, and newInstance runs the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMainTabShellNavEntriesRegisterHostPortImpl_Factory implements Factory<TheaterMainTabShellNavEntriesRegisterHostPortImpl> {
  private final Provider<TheaterStackNavBindingsAssembler> bindingsAssemblerProvider;

  private TheaterMainTabShellNavEntriesRegisterHostPortImpl_Factory(
      Provider<TheaterStackNavBindingsAssembler> bindingsAssemblerProvider) {
    this.bindingsAssemblerProvider = bindingsAssemblerProvider;
  }

  @Override
  public TheaterMainTabShellNavEntriesRegisterHostPortImpl get() {
    // Each call builds a new register host port around whatever assembler the provider returns at
    // that moment, so if the provider is unscoped, every port gets its own assembler.
    return newInstance(bindingsAssemblerProvider.get());
  }

  public static TheaterMainTabShellNavEntriesRegisterHostPortImpl_Factory create(
      Provider<TheaterStackNavBindingsAssembler> bindingsAssemblerProvider) {
    return new TheaterMainTabShellNavEntriesRegisterHostPortImpl_Factory(bindingsAssemblerProvider);
  }

  public static TheaterMainTabShellNavEntriesRegisterHostPortImpl newInstance(
      TheaterStackNavBindingsAssembler bindingsAssembler) {
    return new TheaterMainTabShellNavEntriesRegisterHostPortImpl(bindingsAssembler);
  }
}
