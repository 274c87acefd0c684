/*
 * Supplies LoginStackNavEntriesRegisterHostPortImpl objects, which need no dependencies. Callers
 * share one factory, but each get() still builds a new host port.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import dagger.internal.Factory;

public final class LoginStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  @Override
  public LoginStackNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static LoginStackNavEntriesRegisterHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginStackNavEntriesRegisterHostPortImpl newInstance() {
    return new LoginStackNavEntriesRegisterHostPortImpl();
  }

  /**
   * The JVM initializes this holder once, on first use of create(), so every caller receives the
   * same INSTANCE.
   */
  public static final class InstanceHolder {
    static final LoginStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new LoginStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
