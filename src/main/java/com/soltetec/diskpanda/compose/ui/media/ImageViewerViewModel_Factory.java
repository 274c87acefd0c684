/*
 * Builds ImageViewerViewModel objects whose only dependency is a SavedStateHandle. The create
 * method stores the provider for that handle. Each get call resolves a handle and constructs a new
 * view model around it through newInstance.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
    // The factory stores the provider rather than a handle, so each get call receives whatever
    // handle the provider supplies at that moment.
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private ImageViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public ImageViewerViewModel get() {
        // A new view model is built on every call, and nothing from earlier calls is reused by
        // this factory.
        return newInstance(savedStateHandleProvider.get());
    }

    public static ImageViewerViewModel_Factory create(
        Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ImageViewerViewModel_Factory(savedStateHandleProvider);
    }

    // Static, so code holding a handle can construct the view model directly.
    public static ImageViewerViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new ImageViewerViewModel(savedStateHandle);
    }
}
