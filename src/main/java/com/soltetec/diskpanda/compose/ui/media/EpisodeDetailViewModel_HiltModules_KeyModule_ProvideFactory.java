/*
 * Supplies the Boolean marker for the EpisodeDetailViewModel KeyModule entry by calling
 * KeyModule.provide. With no state to hold, create always returns the single instance from the
 * nested holder.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result from provide into the Boolean that Factory requires.
        return provide();
    }

    public static EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EpisodeDetailViewModel_HiltModules.KeyModule.provide();
    }

    // Class initialization of this holder runs on first use of INSTANCE, so the shared factory is
    // created lazily and exactly once.
    public static final class InstanceHolder {
        static final EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
