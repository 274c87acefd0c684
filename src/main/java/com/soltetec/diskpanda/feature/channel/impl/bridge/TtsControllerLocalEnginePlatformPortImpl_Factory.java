/*
 * Dagger factory for TtsControllerLocalEnginePlatformPortImpl, which takes no dependencies.
 * create() returns one shared factory, while get() still constructs a new port on every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class TtsControllerLocalEnginePlatformPortImpl_Factory implements dagger.internal.Factory {

  @Override
  public TtsControllerLocalEnginePlatformPortImpl get() {
    return newInstance();
  }

  public static TtsControllerLocalEnginePlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TtsControllerLocalEnginePlatformPortImpl newInstance() {
    return new TtsControllerLocalEnginePlatformPortImpl();
  }

  /**
   * The shared factory is created when this nested holder class is first initialized, which
   * happens on the first create() call.
   */
  public static final class InstanceHolder {
    static final TtsControllerLocalEnginePlatformPortImpl_Factory INSTANCE = new TtsControllerLocalEnginePlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}
