/*
 * Holds the fully qualified view model class name as the string key for KeyModule's lazy
 * class-keyed key-set entry, so the entry is keyed by name without loading the class.
 */
package com.soltetec.diskpanda.compose.ui.music.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MusicTagDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.music.tag.MusicTagDetailViewModel";
  }

  // Referencing the type here keeps the class from being stripped while the key exists only as a
  // string.
  @KeepFieldType
  static MusicTagDetailViewModel keepFieldType;
}
