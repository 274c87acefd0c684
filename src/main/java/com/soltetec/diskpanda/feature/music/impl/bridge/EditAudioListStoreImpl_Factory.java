/*
 * Supplies EditAudioListStoreImpl instances, each built around the runtime port that the stored
 * provider returns when get() runs. create() is the only way in, because the constructor is
 * private.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAudioListStoreImpl_Factory implements Factory {
  private final Provider editAudioListRuntimePortProvider;

  private EditAudioListStoreImpl_Factory(
      Provider editAudioListRuntimePortProvider) {
    this.editAudioListRuntimePortProvider = editAudioListRuntimePortProvider;
  }

  @Override
  public EditAudioListStoreImpl get() {
    // newInstance always calls new, so two get() calls give two separate stores even if the
    // provider returns the same port.
    return newInstance((EditAudioListRuntimePort) editAudioListRuntimePortProvider.get());
  }

  public static EditAudioListStoreImpl_Factory create(
      Provider editAudioListRuntimePortProvider) {
    return new EditAudioListStoreImpl_Factory(editAudioListRuntimePortProvider);
  }

  public static EditAudioListStoreImpl newInstance(
      EditAudioListRuntimePort editAudioListRuntimePort) {
    return new EditAudioListStoreImpl(editAudioListRuntimePort);
  }
}
