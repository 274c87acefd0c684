/*
 * Supplies AccountFamilyMemberChangePlatformPortImpl, which needs no dependencies, so create
 * returns one shared factory while get still constructs a new port on every call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class AccountFamilyMemberChangePlatformPortImpl_Factory implements Factory<AccountFamilyMemberChangePlatformPortImpl> {
  @Override
  public AccountFamilyMemberChangePlatformPortImpl get() {
    return newInstance();
  }

  public static AccountFamilyMemberChangePlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountFamilyMemberChangePlatformPortImpl newInstance() {
    return new AccountFamilyMemberChangePlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, relying on JVM class initialization instead of
     * locking.
     */
    static final AccountFamilyMemberChangePlatformPortImpl_Factory INSTANCE = new AccountFamilyMemberChangePlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
