/*
 * Records the class name used as the lazy map key for KeyModule.provide as a string. The typed
 * field ties that string to ComicDetailViewModel.
 */
package com.soltetec.diskpanda.view.fragment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ComicDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ComicDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.view.fragment.detail.ComicDetailViewModel";
}
