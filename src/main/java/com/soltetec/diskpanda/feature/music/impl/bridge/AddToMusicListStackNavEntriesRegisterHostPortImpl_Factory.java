/*
 * Supplies AddToMusicListStackNavEntriesRegisterHostPortImpl objects to Dagger. The implementation
 * takes no dependencies, so get() simply calls its no-argument constructor and every call yields a
 * fresh object.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class AddToMusicListStackNavEntriesRegisterHostPortImpl_Factory implements Factory<AddToMusicListStackNavEntriesRegisterHostPortImpl> {
  @Override
  public AddToMusicListStackNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static AddToMusicListStackNavEntriesRegisterHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddToMusicListStackNavEntriesRegisterHostPortImpl newInstance() {
    return new AddToMusicListStackNavEntriesRegisterHostPortImpl();
  }

  /**
   * This lazy holder builds INSTANCE the first time create() touches the class, and JVM class
   * initialisation runs that only once even when threads race.
   */
  public static final class InstanceHolder {
    static final AddToMusicListStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new AddToMusicListStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
