/*
 * Holds the view model's fully qualified class name as a string key, next to a field typed with
 * that class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notifications;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel";
}
