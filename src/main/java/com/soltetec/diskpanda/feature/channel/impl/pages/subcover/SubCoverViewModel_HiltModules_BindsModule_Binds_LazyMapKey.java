/*
 * Holds the class-name string used as the lazy map key for the binds entry, plus a field that
 * references the SubCoverViewModel type.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover;

public final class SubCoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverViewModel";

  static SubCoverViewModel keepFieldType;
}
