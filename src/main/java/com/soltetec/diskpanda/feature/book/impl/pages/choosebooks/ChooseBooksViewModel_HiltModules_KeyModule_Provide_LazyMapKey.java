/*
 * Holds the same string key and typed field as the bind entry's holder, here for the key-set
 * entry.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

public final class ChooseBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static ChooseBooksViewModel keepFieldType;
   public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel";
}
