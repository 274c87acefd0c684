/*
 * Holds the fully qualified view model class name used as the KeyModule map key; keepFieldType
 * keeps the class referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail;

public final class FestivalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FestivalDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailViewModel";
}
