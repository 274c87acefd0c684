/*
 * Dagger factory for LoginRootNavHostHostPortImpl. The port needs no dependencies, so create
 * returns one shared factory held in InstanceHolder, made when that holder class is first
 * initialized. Each get() still constructs a new port.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import dagger.internal.Factory;

public final class LoginRootNavHostHostPortImpl_Factory implements Factory {
  @Override
  public LoginRootNavHostHostPortImpl get() {
    return newInstance();
  }

  public static LoginRootNavHostHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRootNavHostHostPortImpl newInstance(
      ) {
    return new LoginRootNavHostHostPortImpl();
  }

  public static final class InstanceHolder {
    static final LoginRootNavHostHostPortImpl_Factory INSTANCE = new LoginRootNavHostHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
