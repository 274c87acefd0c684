/*
 * Keeps the KeyModule map key's class name as a string, with a typed field that keeps the class
 * referenced.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist;

public final class OfflineMusicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OfflineMusicListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListViewModel";
}
