/*
 * Creates MusicFileMoreStackNavEntriesRegisterHostPortImpl, which takes no dependencies, through
 * one shared factory object.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class MusicFileMoreStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  @Override
  public MusicFileMoreStackNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static MusicFileMoreStackNavEntriesRegisterHostPortImpl_Factory create() {
    // Always returns the holder's single factory; calling get() on that factory still builds a new
    // host port each time.
    return InstanceHolder.INSTANCE;
  }

  public static MusicFileMoreStackNavEntriesRegisterHostPortImpl newInstance() {
    return new MusicFileMoreStackNavEntriesRegisterHostPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does only once.
     */
    static final MusicFileMoreStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new MusicFileMoreStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
