/*
 * Names the view model class as a string key for the bind map entry, and keeps a field of its
 * type.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.choosebooks;

public final class ChooseBooksViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
   static ChooseBooksViewModel keepFieldType;
   public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.choosebooks.ChooseBooksViewModel";
}
