/*
 * Creates a FileSelectActionMutationSideEffectsPortImpl from the file-selection toast port and the
 * account feature's user-profile port. get() resolves the toast port, then the profile port, on
 * each call, casts both and constructs a new instance. The same toast port type is also required
 * by FileSelectActionDownloadPlatformPortImpl_Factory and
 * FileSelectActionPlatformPortImpl_Factory. Whether those factories receive one shared object
 * depends on the providers passed in.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSelectActionMutationSideEffectsPortImpl_Factory implements Factory {
  private final Provider toastPlatformPortProvider;

  private final Provider userProfilePlatformPortProvider;

  private FileSelectActionMutationSideEffectsPortImpl_Factory(
      Provider toastPlatformPortProvider,
      Provider userProfilePlatformPortProvider) {
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public FileSelectActionMutationSideEffectsPortImpl get() {
    // If either provider yields a value of another type, the cast fails here with
    // ClassCastException.
    return newInstance((FileSelectActionToastPlatformPort) toastPlatformPortProvider.get(),
        (AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get());
  }

  public static FileSelectActionMutationSideEffectsPortImpl_Factory create(
      Provider toastPlatformPortProvider,
      Provider userProfilePlatformPortProvider) {
    return new FileSelectActionMutationSideEffectsPortImpl_Factory(toastPlatformPortProvider, userProfilePlatformPortProvider);
  }

  public static FileSelectActionMutationSideEffectsPortImpl newInstance(
      FileSelectActionToastPlatformPort toastPlatformPort,
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new FileSelectActionMutationSideEffectsPortImpl(toastPlatformPort, userProfilePlatformPort);
  }
}
