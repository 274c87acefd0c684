package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

/**
 * Same lazy key as the BindsModule holder; both strings must stay identical to ChatViewModel's
 * fully qualified name.
 */
public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the ChatViewModel type referenced for the lazy class key.
  static ChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatViewModel";
}
