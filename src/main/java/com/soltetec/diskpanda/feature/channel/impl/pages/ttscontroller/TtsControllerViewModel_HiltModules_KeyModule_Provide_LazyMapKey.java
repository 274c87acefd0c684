/*
 * Holds the class-name string used as the lazy map key for the key-set entry, plus a field that
 * references the TtsControllerViewModel type.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

public final class TtsControllerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel";

  static TtsControllerViewModel keepFieldType;
}
