/*
 * Supplies PhotoStackNavEntriesRegisterHostPortImpl from a PhotoTabNavBindingsAssembler, in the
 * same way as the main-tab register factory. It has one provider, read on each get call, and a
 * static newInstance that calls the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoStackNavEntriesRegisterHostPortImpl_Factory implements Factory<PhotoStackNavEntriesRegisterHostPortImpl> {
  private final Provider<PhotoTabNavBindingsAssembler> bindingsAssemblerProvider;

  private PhotoStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<PhotoTabNavBindingsAssembler> bindingsAssemblerProvider) {
    this.bindingsAssemblerProvider = bindingsAssemblerProvider;
  }

  @Override
  public PhotoStackNavEntriesRegisterHostPortImpl get() {
    return newInstance(bindingsAssemblerProvider.get());
  }

  public static PhotoStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<PhotoTabNavBindingsAssembler> bindingsAssemblerProvider) {
    return new PhotoStackNavEntriesRegisterHostPortImpl_Factory(bindingsAssemblerProvider);
  }

  /**
   * Callers that already hold an assembler can build the port without a provider.
   */
  public static PhotoStackNavEntriesRegisterHostPortImpl newInstance(
      PhotoTabNavBindingsAssembler bindingsAssembler) {
    return new PhotoStackNavEntriesRegisterHostPortImpl(bindingsAssembler);
  }
}
