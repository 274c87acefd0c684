/*
 * Supplies VideoMetadataDetailHostPortImpl objects to Dagger; with no dependencies to hold,
 * create() returns one shared factory and each get() builds a new host port.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoMetadataDetailHostPortImpl_Factory implements Factory {
  @Override
  public VideoMetadataDetailHostPortImpl get() {
    return newInstance();
  }

  public static VideoMetadataDetailHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoMetadataDetailHostPortImpl newInstance() {
    return new VideoMetadataDetailHostPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized once, when create() first touches InstanceHolder, and later calls reuse
     * it.
     */
    static final VideoMetadataDetailHostPortImpl_Factory INSTANCE = new VideoMetadataDetailHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}
