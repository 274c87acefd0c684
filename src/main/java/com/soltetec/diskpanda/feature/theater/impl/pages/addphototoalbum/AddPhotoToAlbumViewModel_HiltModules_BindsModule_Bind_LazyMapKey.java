package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum;

/**
 * Name-based map key; it must stay equal to the view model's fully qualified name.
 */
public final class AddPhotoToAlbumViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Holds a reference to the key's class type.
  static AddPhotoToAlbumViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel";
}
