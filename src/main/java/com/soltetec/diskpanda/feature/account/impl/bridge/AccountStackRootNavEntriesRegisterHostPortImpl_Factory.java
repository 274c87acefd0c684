/*
 * Supplies AccountStackRootNavEntriesRegisterHostPortImpl objects by taking a bindings assembler
 * from a held provider and passing it to the constructor. Its constructor is private, so create()
 * is the way to obtain this factory.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class AccountStackRootNavEntriesRegisterHostPortImpl_Factory implements Factory<AccountStackRootNavEntriesRegisterHostPortImpl> {
  private final Factory<AccountStackRootNavBindingsAssembler> bindingsAssemblerProvider;

  private AccountStackRootNavEntriesRegisterHostPortImpl_Factory(
      Factory<AccountStackRootNavBindingsAssembler> bindingsAssemblerProvider) {
    this.bindingsAssemblerProvider = bindingsAssemblerProvider;
  }

  @Override
  public AccountStackRootNavEntriesRegisterHostPortImpl get() {
    // The assembler is fetched again on every call. Whether instances share one assembler depends
    // on how the supplied provider is scoped, not on this factory.
    return newInstance(bindingsAssemblerProvider.get());
  }

  public static AccountStackRootNavEntriesRegisterHostPortImpl_Factory create(
      Factory<AccountStackRootNavBindingsAssembler> bindingsAssemblerProvider) {
    return new AccountStackRootNavEntriesRegisterHostPortImpl_Factory(bindingsAssemblerProvider);
  }

  public static AccountStackRootNavEntriesRegisterHostPortImpl newInstance(
      AccountStackRootNavBindingsAssembler bindingsAssembler) {
    return new AccountStackRootNavEntriesRegisterHostPortImpl(bindingsAssembler);
  }
}
