/*
 * Builds TheaterTabHostPortImpl from a TransferStatusRepository obtained through a Dagger
 * Provider. get resolves the repository and constructs a new host each time it is called.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterTabHostPortImpl_Factory implements Factory {
  private final Provider transferStatusRepositoryProvider;

  private TheaterTabHostPortImpl_Factory(
      Provider transferStatusRepositoryProvider) {
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public TheaterTabHostPortImpl get() {
    // A provider of the wrong type fails this cast with a ClassCastException. A null result passes
    // the cast unchanged.
    return newInstance((TransferStatusRepository) transferStatusRepositoryProvider.get());
  }

  public static TheaterTabHostPortImpl_Factory create(
      Provider transferStatusRepositoryProvider) {
    return new TheaterTabHostPortImpl_Factory(transferStatusRepositoryProvider);
  }

  public static TheaterTabHostPortImpl newInstance(
      TransferStatusRepository transferStatusRepository) {
    return new TheaterTabHostPortImpl(transferStatusRepository);
  }
}
