/*
 * Records the fully qualified name of OfflineMediaViewModel as the lazy class key string for
 * BindsModule.binds.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

public final class OfflineMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfflineMediaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaViewModel";
}
