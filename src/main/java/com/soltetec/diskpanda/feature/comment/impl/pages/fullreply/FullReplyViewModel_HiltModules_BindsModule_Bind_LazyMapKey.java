/*
 * Holds FullReplyViewModel's class name as the string key for the binds-module map entry.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

public final class FullReplyViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static FullReplyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyViewModel";
}
