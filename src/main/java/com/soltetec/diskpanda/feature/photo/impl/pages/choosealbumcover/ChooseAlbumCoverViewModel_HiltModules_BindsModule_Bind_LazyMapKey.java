/*
 * Holds the string map key for BindsModule.bind, which is the fully qualified name of
 * ChooseAlbumCoverViewModel, plus a field typed with that class that keeps the two linked.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChooseAlbumCoverViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverViewModel";

  static ChooseAlbumCoverViewModel keepFieldType;
}
