/*
 * Builds AlbumCreationPickerResultStoreImpl, which takes no dependencies. The factory therefore
 * holds no providers, and create returns a single shared instance from InstanceHolder.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AlbumCreationPickerResultStoreImpl_Factory implements Factory<AlbumCreationPickerResultStoreImpl> {
  @Override
  public AlbumCreationPickerResultStoreImpl get() {
    // The factory is shared but its output is not: each get constructs a new store through
    // newInstance.
    return newInstance();
  }

  public static AlbumCreationPickerResultStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumCreationPickerResultStoreImpl newInstance() {
    return new AlbumCreationPickerResultStoreImpl();
  }

  public static final class InstanceHolder {
    static final AlbumCreationPickerResultStoreImpl_Factory INSTANCE = new AlbumCreationPickerResultStoreImpl_Factory();

    private InstanceHolder() {
    }
  }
}
