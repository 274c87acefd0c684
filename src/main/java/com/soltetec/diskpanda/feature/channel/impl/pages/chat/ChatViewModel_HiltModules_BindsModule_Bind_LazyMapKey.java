package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

/**
 * Holds the class name used as a lazy map key, so the key can be resolved without loading the
 * class early.
 */
public final class ChatViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps the ChatViewModel type referenced for the lazy class key.
  static ChatViewModel keepFieldType;

  /**
   * Must match ChatViewModel's fully qualified name; a rename without updating this string breaks
   * the key lookup.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatViewModel";
}
