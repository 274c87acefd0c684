/*
 * Adapts EditAudioListViewModel_Factory to the EditAudioListViewModel.Factory interface, so a
 * caller that holds only a navigation key can obtain a view model. Both static methods wrap one
 * such adapter in an InstanceFactory, returning it either as a javax.inject.Provider or as a
 * Dagger Provider.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class EditAudioListViewModel_Factory_Impl implements EditAudioListViewModel.Factory {
  private final EditAudioListViewModel_Factory delegateFactory;

  public EditAudioListViewModel_Factory_Impl(EditAudioListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditAudioListViewModel create(EditAudioListNavKey key) {
    // Only the key is passed through; the store and the context come from the delegate's own
    // providers.
    return delegateFactory.get(key);
  }

  public static javax.inject.Provider create(
      EditAudioListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditAudioListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      EditAudioListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditAudioListViewModel_Factory_Impl(delegateFactory));
  }
}
