/*
 * Class name used as the lazy map key for the binds module entry.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myplan;

public final class MyPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanViewModel";

  static MyPlanViewModel keepFieldType;
}
