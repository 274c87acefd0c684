package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum;

/**
 * Key module entry name; it must match the binds module's key string.
 */
public final class AddPhotoToAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key's class type.
  static AddPhotoToAlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel";
}
