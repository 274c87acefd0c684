/*
 * Holds BindsModule's lazy map key as the CreateMarkViewModel class name string, next to a field
 * of that type.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

public final class CreateMarkViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static CreateMarkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkViewModel";
}
