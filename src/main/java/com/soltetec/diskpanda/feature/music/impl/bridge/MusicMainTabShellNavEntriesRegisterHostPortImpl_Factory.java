/*
 * Supplies MusicMainTabShellNavEntriesRegisterHostPortImpl objects, which take no constructor
 * arguments, through a single shared factory.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class MusicMainTabShellNavEntriesRegisterHostPortImpl_Factory implements Factory {
  @Override
  public MusicMainTabShellNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static MusicMainTabShellNavEntriesRegisterHostPortImpl_Factory create() {
    // No providers are needed, so the factory holds no state. One object, created lazily by
    // InstanceHolder on first access, serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static MusicMainTabShellNavEntriesRegisterHostPortImpl newInstance() {
    return new MusicMainTabShellNavEntriesRegisterHostPortImpl();
  }

  public static final class InstanceHolder {
    static final MusicMainTabShellNavEntriesRegisterHostPortImpl_Factory INSTANCE = new MusicMainTabShellNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
