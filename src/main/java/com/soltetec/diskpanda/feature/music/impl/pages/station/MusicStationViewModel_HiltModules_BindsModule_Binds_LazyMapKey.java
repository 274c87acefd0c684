/*
 * Records the view model's class name for the binds module's lazy class key; keepFieldType has
 * that class's type and is not assigned here.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

@SuppressWarnings("all")
public final class MusicStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel" ;

  static MusicStationViewModel keepFieldType;
}
