/*
 * Stores the class key of the BindsModule map entry as a name string, so the map can be keyed
 * without loading the view model class. The unused field keeps the type referenced.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddMediaToMovieListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static AddMediaToMovieListViewModel keepFieldType;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.AddMediaToMovieListViewModel";
}
