/*
 * Stores the class-key name AlbumDetailVideoModel uses in the key-set map, with a typed field that
 * keeps the class and the string in step when code is shrunk.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AlbumDetailVideoModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AlbumDetailVideoModel";

  @KeepFieldType
  static AlbumDetailVideoModel keepFieldType;
}
