/*
 * Names the view model class as a string key for the lazy KeyModule map entry, beside a null field
 * of that class type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

public final class MovieGenreListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static MovieGenreListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListViewModel";
}
