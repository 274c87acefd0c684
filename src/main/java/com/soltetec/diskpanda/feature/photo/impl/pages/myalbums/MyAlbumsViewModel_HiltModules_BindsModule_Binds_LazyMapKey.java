/*
 * Holds the fully qualified name used as the lazy key for the binds entry, and a field of the
 * view-model type that keeps that class referenced.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

public final class MyAlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyAlbumsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsViewModel";
}
