/*
 * Carries the BindsModule map key as the view model's class name string rather than a class
 * literal. The field keeps the type referenced.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EpisodeDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static EpisodeDownloadViewModel keepFieldType;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.media.EpisodeDownloadViewModel";
}
