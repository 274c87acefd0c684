/*
 * Holds the class name string that the KeyModule entry's lazy class key resolves to, plus a typed
 * field that keeps MessageViewModel referenced.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.message;

public final class MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel";
    static MessageViewModel keepFieldType;
}
