/*
 * Holds the fully qualified view-model class name as the string form of BindsModule's lazy class
 * key; keepFieldType only declares a field of that class type.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

public final class NotificationListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListViewModel";

  static NotificationListViewModel keepFieldType;
}
