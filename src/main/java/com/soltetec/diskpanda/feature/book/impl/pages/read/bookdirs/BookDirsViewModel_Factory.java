/*
 * Builds BookDirsViewModel instances for Dagger. create stores four providers, and each get call
 * asks every provider for its current value and passes the four values to newInstance, which calls
 * the constructor directly. The argument order is fixed: context, session repository, host port,
 * runtime port. newInstance can also be called on its own, with no providers at all.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import android.content.Context;

import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookDirsViewModel_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider readSessionRepositoryProvider;

  private final Provider hostPortProvider;

  private final Provider runtimePortProvider;

  /**
   * Private, so outside code obtains instances only through create.
   */
  private BookDirsViewModel_Factory(Provider appContextProvider,
      Provider readSessionRepositoryProvider,
      Provider hostPortProvider,
      Provider runtimePortProvider) {
    this.appContextProvider = appContextProvider;
    this.readSessionRepositoryProvider = readSessionRepositoryProvider;
    this.hostPortProvider = hostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
  }

  @Override
  public BookDirsViewModel get() {
    // The providers are raw, so these casts are checked only here: a provider yielding the wrong
    // type throws ClassCastException when get runs, not when create runs.
    return newInstance((Context) appContextProvider.get(), (ReadSessionRepository) readSessionRepositoryProvider.get(), (ReadSessionHostPort) hostPortProvider.get(), (ReadSessionRuntimePort) runtimePortProvider.get());
  }

  /**
   * No null check is made here, so a null provider is stored and only fails with
   * NullPointerException on the first get.
   */
  public static BookDirsViewModel_Factory create(Provider appContextProvider,
      Provider readSessionRepositoryProvider,
      Provider hostPortProvider,
      Provider runtimePortProvider) {
    return new BookDirsViewModel_Factory(appContextProvider, readSessionRepositoryProvider, hostPortProvider, runtimePortProvider);
  }

  public static BookDirsViewModel newInstance(Context appContext,
      ReadSessionRepository readSessionRepository, ReadSessionHostPort hostPort,
      ReadSessionRuntimePort runtimePort) {
    return new BookDirsViewModel(appContext, readSessionRepository, hostPort, runtimePort);
  }
}
