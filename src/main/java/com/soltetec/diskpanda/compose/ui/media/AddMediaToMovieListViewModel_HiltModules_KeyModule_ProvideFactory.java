/*
 * Supplies the Boolean marker for the KeyModule map entry by delegating to KeyModule.provide. The
 * factory carries no state, so create returns one shared instance held in a nested class.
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
public final class AddMediaToMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result into a Boolean, because the Factory interface returns an
        // object.
        return provide();
    }

    public static AddMediaToMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddMediaToMovieListViewModel_HiltModules.KeyModule.provide();
    }

    // The JVM initializes this holder class on first access to INSTANCE, so the shared factory is
    // built only when create first runs, and only once even under concurrent calls.
    public static final class InstanceHolder {
        static final AddMediaToMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMediaToMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
