/*
 * Builds SettingStackNavEntriesRegisterHostPortImpl objects around a
 * SettingTabNavBindingsAssembler taken from a provider; get resolves the provider on each call and
 * passes the result to newInstance.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider bindingsAssemblerProvider;

  private SettingStackNavEntriesRegisterHostPortImpl_Factory(
      Provider bindingsAssemblerProvider) {
    this.bindingsAssemblerProvider = bindingsAssemblerProvider;
  }

  @Override
  public SettingStackNavEntriesRegisterHostPortImpl get() {
    // The assembler type is in this package, so no import is needed; resolving it can in turn
    // trigger the six providers of the assembler's factory.
    return newInstance((SettingTabNavBindingsAssembler) bindingsAssemblerProvider.get());
  }

  public static SettingStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider bindingsAssemblerProvider) {
    return new SettingStackNavEntriesRegisterHostPortImpl_Factory(bindingsAssemblerProvider);
  }

  public static SettingStackNavEntriesRegisterHostPortImpl newInstance(
      SettingTabNavBindingsAssembler bindingsAssembler) {
    return new SettingStackNavEntriesRegisterHostPortImpl(bindingsAssembler);
  }
}
