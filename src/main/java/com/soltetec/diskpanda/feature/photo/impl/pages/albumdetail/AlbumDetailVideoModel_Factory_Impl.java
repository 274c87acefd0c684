/*
 * Implements AlbumDetailVideoModel.Factory by forwarding create(payload) to an
 * AlbumDetailVideoModel_Factory. The two static methods each build a new Impl and wrap it with
 * InstanceFactory, so the returned provider hands back that same Impl on every get.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AlbumDetailVideoModel_Factory_Impl implements AlbumDetailVideoModel.Factory {
  private final AlbumDetailVideoModel_Factory delegateFactory;

  public AlbumDetailVideoModel_Factory_Impl(AlbumDetailVideoModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlbumDetailVideoModel create(AlbumDetailNavPayload payload) {
    return delegateFactory.get(payload);
  }

  /**
   * This differs from createFactoryProvider only in its return type (javax.inject.Provider rather
   * than Dagger's Provider). Each call creates a separate Impl.
   */
  public static javax.inject.Provider create(AlbumDetailVideoModel_Factory delegateFactory) {
    AlbumDetailVideoModel_Factory_Impl impl = new AlbumDetailVideoModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      AlbumDetailVideoModel_Factory delegateFactory) {
    AlbumDetailVideoModel_Factory_Impl impl = new AlbumDetailVideoModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
