/*
 * Builds EditAudioListRuntimePortImpl objects for dependency injection. create() wraps a provider
 * of the platform port, and each get() asks that provider for a port at that moment and hands it
 * to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAudioListRuntimePortImpl_Factory implements Factory {
  private final Provider editAudioListPlatformPortProvider;

  private EditAudioListRuntimePortImpl_Factory(
      Provider editAudioListPlatformPortProvider) {
    this.editAudioListPlatformPortProvider = editAudioListPlatformPortProvider;
  }

  @Override
  public EditAudioListRuntimePortImpl get() {
    // The provider is raw and returns Object, so its result is cast, and an object of another type
    // throws ClassCastException here.
    return newInstance((EditAudioListPlatformPort) editAudioListPlatformPortProvider.get());
  }

  public static EditAudioListRuntimePortImpl_Factory create(
      Provider editAudioListPlatformPortProvider) {
    return new EditAudioListRuntimePortImpl_Factory(editAudioListPlatformPortProvider);
  }

  public static EditAudioListRuntimePortImpl newInstance(
      EditAudioListPlatformPort editAudioListPlatformPort) {
    return new EditAudioListRuntimePortImpl(editAudioListPlatformPort);
  }
}
