/*
 * Holds the fully qualified ViewModel class name used as the lazy class key of the key-set entry;
 * the static field of that type ties the string to a real class reference.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist;

public final class AddToMusicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddToMusicListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListViewModel";
}
