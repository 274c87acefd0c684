/*
 * Keeps AllVideosViewModel's class name as the BindsModule lazy map key, alongside a field of its
 * type.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos;

public final class AllVideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AllVideosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosViewModel";
}
