/*
 * Implements the view model's assisted Factory interface by forwarding each create call to
 * InPlayerAudioTrackViewModel_Factory. Both static methods wrap a fresh implementation in an
 * InstanceFactory, so the returned provider hands back that same implementation on every get.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import android.os.Bundle;

import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind;

public final class InPlayerAudioTrackViewModel_Factory_Impl implements InPlayerAudioTrackViewModel.Factory {
  private final InPlayerAudioTrackViewModel_Factory delegateFactory;

  public InPlayerAudioTrackViewModel_Factory_Impl(InPlayerAudioTrackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InPlayerAudioTrackViewModel create(InPlayerAudioTrackDialogKind kind, Bundle extras) {
    // kind and extras pass through untouched; each call yields a new view model.
    return delegateFactory.get(kind, extras);
  }

  /**
   * Returns the provider typed as Dagger's own Provider; the create method below builds an
   * equivalent one typed as javax.inject.Provider.
   */
  public static dagger.internal.Provider createFactoryProvider(
      InPlayerAudioTrackViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new InPlayerAudioTrackViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      InPlayerAudioTrackViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new InPlayerAudioTrackViewModel_Factory_Impl(delegateFactory));
  }
}
