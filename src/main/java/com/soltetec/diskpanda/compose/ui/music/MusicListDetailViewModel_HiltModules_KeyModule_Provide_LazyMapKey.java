/*
 * Supplies the view model's fully qualified class name as the lazy key of the KeyModule map entry,
 * so the entry is matched by name, while keepFieldType keeps the class referenced under code
 * shrinking.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.MusicListDetailViewModel";

  @KeepFieldType
  static MusicListDetailViewModel keepFieldType;
}
