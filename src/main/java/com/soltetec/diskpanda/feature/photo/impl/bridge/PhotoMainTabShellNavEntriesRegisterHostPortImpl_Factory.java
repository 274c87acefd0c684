/*
 * Builds PhotoMainTabShellNavEntriesRegisterHostPortImpl around a PhotoTabNavBindingsAssembler.
 * The same assembler type also feeds PhotoStackNavEntriesRegisterHostPortImpl, so whether both
 * register ports share one assembler depends on how its provider is bound.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoMainTabShellNavEntriesRegisterHostPortImpl_Factory implements Factory<PhotoMainTabShellNavEntriesRegisterHostPortImpl> {
  private final Provider<PhotoTabNavBindingsAssembler> bindingsAssemblerProvider;

  private PhotoMainTabShellNavEntriesRegisterHostPortImpl_Factory(
      Provider<PhotoTabNavBindingsAssembler> bindingsAssemblerProvider) {
    this.bindingsAssemblerProvider = bindingsAssemblerProvider;
  }

  @Override
  public PhotoMainTabShellNavEntriesRegisterHostPortImpl get() {
    // Reads the assembler provider once per call and passes the value straight to the constructor.
    return newInstance(bindingsAssemblerProvider.get());
  }

  public static PhotoMainTabShellNavEntriesRegisterHostPortImpl_Factory create(
      Provider<PhotoTabNavBindingsAssembler> bindingsAssemblerProvider) {
    return new PhotoMainTabShellNavEntriesRegisterHostPortImpl_Factory(bindingsAssemblerProvider);
  }

  public static PhotoMainTabShellNavEntriesRegisterHostPortImpl newInstance(
      PhotoTabNavBindingsAssembler bindingsAssembler) {
    return new PhotoMainTabShellNavEntriesRegisterHostPortImpl(bindingsAssembler);
  }
}
