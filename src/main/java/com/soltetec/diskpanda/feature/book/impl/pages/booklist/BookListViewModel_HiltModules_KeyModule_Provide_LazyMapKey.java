/*
 * Holds BookListViewModel's qualified name as the lazy map key for the KeyModule entry, matching
 * the BindsModule string.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

public final class BookListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel";
    static BookListViewModel keepFieldType;
}
