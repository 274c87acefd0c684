/*
 * Names the view model class as a string key for the lazy Binds map entry, beside a null field of
 * that class type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

public final class MovieGenreListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    static MovieGenreListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListViewModel";
}
