/*
 * Dagger factory that builds ReadSessionPortsAccessViewModel from a ReadSessionCompositionPorts
 * provider. create wraps the provider, and get constructs a new view model through newInstance
 * with a value from it. newInstance can also be called directly with a ready instance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionCompositionPorts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionPortsAccessViewModel_Factory implements Factory<ReadSessionPortsAccessViewModel> {
  private final Provider<ReadSessionCompositionPorts> compositionPortsProvider;

  /**
   * Private, so instances come only from create.
   */
  private ReadSessionPortsAccessViewModel_Factory(
      Provider<ReadSessionCompositionPorts> compositionPortsProvider) {
    this.compositionPortsProvider = compositionPortsProvider;
  }

  @Override
  public ReadSessionPortsAccessViewModel get() {
    // A new view model is built on every call, with whatever ports value the provider returns at
    // that moment.
    return newInstance(compositionPortsProvider.get());
  }

  public static ReadSessionPortsAccessViewModel_Factory create(
      Provider<ReadSessionCompositionPorts> compositionPortsProvider) {
    return new ReadSessionPortsAccessViewModel_Factory(compositionPortsProvider);
  }

  public static ReadSessionPortsAccessViewModel newInstance(
      ReadSessionCompositionPorts compositionPorts) {
    return new ReadSessionPortsAccessViewModel(compositionPorts);
  }
}
