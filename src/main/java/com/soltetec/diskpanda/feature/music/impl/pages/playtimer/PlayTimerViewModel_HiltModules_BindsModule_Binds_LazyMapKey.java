/*
 * Stores the fully qualified PlayTimerViewModel class name as a string, next to a static field
 * typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer;

public final class PlayTimerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel";
  
  static PlayTimerViewModel keepFieldType;
}
