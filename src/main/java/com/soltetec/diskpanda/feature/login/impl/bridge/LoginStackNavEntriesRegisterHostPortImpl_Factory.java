package com.soltetec.diskpanda.feature.login.impl.bridge;

import hq.e_2;

public final class LoginStackNavEntriesRegisterHostPortImpl_Factory implements e_2 {
  @Override
  public LoginStackNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static LoginStackNavEntriesRegisterHostPortImpl_Factory create() {
    // Returns one shared factory held by InstanceHolder, but each get() on it still builds a new
    // LoginStackNavEntriesRegisterHostPortImpl.
    return InstanceHolder.INSTANCE;
  }

  public static LoginStackNavEntriesRegisterHostPortImpl newInstance() {
    return new LoginStackNavEntriesRegisterHostPortImpl();
  }

  public static final class InstanceHolder {
    static final LoginStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new LoginStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
