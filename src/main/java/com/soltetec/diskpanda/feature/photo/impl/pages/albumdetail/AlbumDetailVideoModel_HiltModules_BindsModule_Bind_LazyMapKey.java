/*
 * Holds the class key name for the assisted BindsModule entry, plus a view-model-typed static
 * field.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

public final class AlbumDetailVideoModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static AlbumDetailVideoModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailVideoModel";
}
