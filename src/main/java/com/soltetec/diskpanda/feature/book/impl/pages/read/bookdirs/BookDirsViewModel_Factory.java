package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import android.content.Context;

import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort;

import hq.e_2;

/**
 * Builds a BookDirsViewModel from four providers, resolving each dependency again on every get()
 * call rather than caching it.
 */
public final class BookDirsViewModel_Factory implements e_2 {
  private final e_2 appContextProvider;

  private final e_2 readSessionRepositoryProvider;

  private final e_2 hostPortProvider;

  private final e_2 runtimePortProvider;

  private BookDirsViewModel_Factory(e_2 appContextProvider,
      e_2 readSessionRepositoryProvider,
      e_2 hostPortProvider,
      e_2 runtimePortProvider) {
    this.appContextProvider = appContextProvider;
    this.readSessionRepositoryProvider = readSessionRepositoryProvider;
    this.hostPortProvider = hostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
  }

  @Override
  public BookDirsViewModel get() {
    // Each cast assumes the matching provider yields that exact type; a provider wired in the
    // wrong position fails here with ClassCastException.
    return newInstance((Context) appContextProvider.get(), (ReadSessionRepository) readSessionRepositoryProvider.get(), (ReadSessionHostPort) hostPortProvider.get(), (ReadSessionRuntimePort) runtimePortProvider.get());
  }

  /**
   * Argument order must match the constructor order: context, repository, host port, runtime port.
   */
  public static BookDirsViewModel_Factory create(e_2 appContextProvider,
      e_2 readSessionRepositoryProvider,
      e_2 hostPortProvider,
      e_2 runtimePortProvider) {
    return new BookDirsViewModel_Factory(appContextProvider, readSessionRepositoryProvider, hostPortProvider, runtimePortProvider);
  }

  /**
   * Builds the view model directly from resolved values, with no provider lookup.
   */
  public static BookDirsViewModel newInstance(Context appContext,
      ReadSessionRepository readSessionRepository, ReadSessionHostPort hostPort,
      ReadSessionRuntimePort runtimePort) {
    return new BookDirsViewModel(appContext, readSessionRepository, hostPort, runtimePort);
  }
}
