/*
 * Holds the KeyModule set key as the fully qualified name of PhotoViewModel, beside a static field
 * declared with that type.
 */
package com.soltetec.diskpanda.feature.photo.impl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.PhotoViewModel";
}
