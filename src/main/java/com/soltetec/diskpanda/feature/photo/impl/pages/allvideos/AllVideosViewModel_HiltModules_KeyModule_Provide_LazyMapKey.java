/*
 * Keeps AllVideosViewModel's class name as the KeyModule lazy map key, alongside a field of its
 * type.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos;

public final class AllVideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AllVideosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosViewModel";
}
