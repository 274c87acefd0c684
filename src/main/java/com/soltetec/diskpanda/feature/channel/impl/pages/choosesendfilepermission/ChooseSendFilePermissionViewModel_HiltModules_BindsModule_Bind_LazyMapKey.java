/*
 * Holds the fully qualified name of ChooseSendFilePermissionViewModel, used as BindsModule's lazy
 * class key, and a field of that type that keeps the type referenced with the name.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

public final class ChooseSendFilePermissionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ChooseSendFilePermissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionViewModel";
}
