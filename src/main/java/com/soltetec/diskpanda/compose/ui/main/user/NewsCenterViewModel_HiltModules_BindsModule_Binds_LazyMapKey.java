/*
 * Keeps the class key of BindsModule.binds as a fully qualified name string, so the key can be
 * matched by name.
 */
package com.soltetec.diskpanda.compose.ui.main.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewsCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.user.NewsCenterViewModel";

  /**
   * A typed reference that keeps NewsCenterViewModel tied to this key holder.
   */
  @KeepFieldType
  static NewsCenterViewModel keepFieldType;
}
