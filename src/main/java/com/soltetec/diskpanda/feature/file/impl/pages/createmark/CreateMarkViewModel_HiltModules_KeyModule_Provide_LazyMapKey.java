/*
 * Holds the same class-name key as BindsModule's, here for KeyModule's lazy map entry, next to a
 * field of that type.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

public final class CreateMarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateMarkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkViewModel";
}
