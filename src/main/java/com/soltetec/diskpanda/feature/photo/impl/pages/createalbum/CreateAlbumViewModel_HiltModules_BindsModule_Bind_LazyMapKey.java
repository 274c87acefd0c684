/*
 * Holds the string map key for BindsModule.bind, the fully qualified name of CreateAlbumViewModel,
 * plus a field typed with that class.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateAlbumViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumViewModel";

  static CreateAlbumViewModel keepFieldType;
}
