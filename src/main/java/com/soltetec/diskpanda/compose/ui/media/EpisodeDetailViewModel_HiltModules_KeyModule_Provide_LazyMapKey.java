/*
 * Holds the KeyModule map key as the class name string, identical to the BindsModule key, while
 * the field keeps the view model type referenced.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EpisodeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static EpisodeDetailViewModel keepFieldType;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.EpisodeDetailViewModel";
}
