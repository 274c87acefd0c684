/*
 * Holds the fully qualified view model class name, used as the key string of the KeyModule entry,
 * next to a field typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

public final class ChooseMusicListCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel";

  static ChooseMusicListCoverViewModel keepFieldType;
}
