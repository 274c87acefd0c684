/*
 * Exposes the delegate factory through the EditAudioDetailViewModel.Factory interface, so callers
 * give only the prefixId and the delegate adds the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class EditAudioDetailViewModel_Factory_Impl implements EditAudioDetailViewModel.Factory {
  private final EditAudioDetailViewModel_Factory delegateFactory;

  public EditAudioDetailViewModel_Factory_Impl(EditAudioDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditAudioDetailViewModel create(String prefixId) {
    return delegateFactory.get(prefixId);
  }

  /**
   * Both static creators wrap a new adapter around the given delegate using InstanceFactory. They
   * differ only in whether they return a javax.inject or a dagger.internal provider type.
   */
  public static javax.inject.Provider create(
      EditAudioDetailViewModel_Factory delegateFactory) {
    EditAudioDetailViewModel_Factory_Impl impl = new EditAudioDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      EditAudioDetailViewModel_Factory delegateFactory) {
    EditAudioDetailViewModel_Factory_Impl impl = new EditAudioDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
