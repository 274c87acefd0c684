/*
 * Supplies MediaListFilterPreferencePortImpl objects to Dagger, each built from a
 * MediaListFilterPreference and a Gson instance. create() stores one provider for each, and get()
 * resolves both and passes them to newInstance(), which calls the constructor with the preference
 * first and Gson second.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.settings.repository.MediaListFilterPreference;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaListFilterPreferencePortImpl_Factory implements Factory {
  private final Provider mediaListFilterPreferenceProvider;

  private final Provider gsonProvider;

  private MediaListFilterPreferencePortImpl_Factory(
      Provider mediaListFilterPreferenceProvider,
      Provider gsonProvider) {
    this.mediaListFilterPreferenceProvider = mediaListFilterPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MediaListFilterPreferencePortImpl get() {
    // Both providers are read on every call, preference before Gson; swapping the two arguments to
    // create() would make these casts throw ClassCastException.
    return newInstance((MediaListFilterPreference) mediaListFilterPreferenceProvider.get(), (Gson) gsonProvider.get());
  }

  public static MediaListFilterPreferencePortImpl_Factory create(
      Provider mediaListFilterPreferenceProvider,
      Provider gsonProvider) {
    return new MediaListFilterPreferencePortImpl_Factory(mediaListFilterPreferenceProvider, gsonProvider);
  }

  public static MediaListFilterPreferencePortImpl newInstance(
      MediaListFilterPreference mediaListFilterPreference, Gson gson) {
    return new MediaListFilterPreferencePortImpl(mediaListFilterPreference, gson);
  }
}
