/*
 * Holds the string map key for KeyModule.provide, the fully qualified name of
 * ChooseCoverViewModel, plus a field typed with that class.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChooseCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel";

  static ChooseCoverViewModel keepFieldType;
}
