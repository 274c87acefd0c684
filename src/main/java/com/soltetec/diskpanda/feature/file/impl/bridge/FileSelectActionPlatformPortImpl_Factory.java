/*
 * Builds a FileSelectActionPlatformPortImpl from the file-selection toast port and a
 * FileSelectActionMutationSideEffectsPort. get() resolves the toast port, then the side-effects
 * port, on each call and constructs a new instance through newInstance(). The side-effects port is
 * received ready-made, so this factory builds neither it nor its dependencies.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionMutationSideEffectsPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSelectActionPlatformPortImpl_Factory implements Factory {
  private final Provider toastPlatformPortProvider;

  private final Provider mutationSideEffectsPortProvider;

  private FileSelectActionPlatformPortImpl_Factory(
      Provider toastPlatformPortProvider,
      Provider mutationSideEffectsPortProvider) {
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.mutationSideEffectsPortProvider = mutationSideEffectsPortProvider;
  }

  @Override
  public FileSelectActionPlatformPortImpl get() {
    // Arguments are evaluated in order, so the toast provider is resolved before the side-effects
    // provider. A wrong binding for either throws ClassCastException here.
    return newInstance((FileSelectActionToastPlatformPort) toastPlatformPortProvider.get(),
        (FileSelectActionMutationSideEffectsPort) mutationSideEffectsPortProvider.get());
  }

  public static FileSelectActionPlatformPortImpl_Factory create(
      Provider toastPlatformPortProvider,
      Provider mutationSideEffectsPortProvider) {
    return new FileSelectActionPlatformPortImpl_Factory(toastPlatformPortProvider, mutationSideEffectsPortProvider);
  }

  public static FileSelectActionPlatformPortImpl newInstance(
      FileSelectActionToastPlatformPort toastPlatformPort,
      FileSelectActionMutationSideEffectsPort mutationSideEffectsPort) {
    return new FileSelectActionPlatformPortImpl(toastPlatformPort, mutationSideEffectsPort);
  }
}
