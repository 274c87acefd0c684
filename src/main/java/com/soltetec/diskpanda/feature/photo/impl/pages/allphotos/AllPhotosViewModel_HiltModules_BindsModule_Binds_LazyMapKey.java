/*
 * Stores AllPhotosViewModel's class name as the BindsModule lazy map key, plus a field of its
 * type.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

public final class AllPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AllPhotosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosViewModel";
}
