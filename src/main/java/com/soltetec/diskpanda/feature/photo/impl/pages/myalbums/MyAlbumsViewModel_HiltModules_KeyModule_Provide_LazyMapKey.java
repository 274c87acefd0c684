/*
 * Holds the same class-name key and type-holding field as the binds entry, here for
 * MyAlbumsViewModel's key-module entry.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

public final class MyAlbumsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyAlbumsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsViewModel";
}
