/*
 * Holds FullReplyViewModel's class name as the string key for the key-module set entry.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

public final class FullReplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FullReplyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyViewModel";
}
