/*
 * Holds BookListViewModel's qualified name as the lazy map key for the BindsModule binding.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

public final class BookListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel";
    static BookListViewModel keepFieldType;
}
