/*
 * Builds TicketPlatformBridgeImpl from three injected parts: an application Context, a
 * PlaybackNavLauncherPort and a UserProfileStore. create stores the three providers. Each get asks
 * every provider once and passes the results to newInstance, so each call to this factory yields a
 * new bridge.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketPlatformBridgeImpl_Factory implements Factory {
  private final Provider appProvider;

  private final Provider playbackNavLauncherPortProvider;

  private final Provider userProfileStoreProvider;

  private TicketPlatformBridgeImpl_Factory(Provider appProvider,
      Provider playbackNavLauncherPortProvider,
      Provider userProfileStoreProvider) {
    this.appProvider = appProvider;
    this.playbackNavLauncherPortProvider = playbackNavLauncherPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public TicketPlatformBridgeImpl get() {
    // The arguments keep the constructor order: context, playback launcher, profile store. If
    // create received the providers in another order, the casts here would get the wrong objects
    // and fail with a ClassCastException.
    return newInstance((Context) appProvider.get(), (PlaybackNavLauncherPort) playbackNavLauncherPortProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static TicketPlatformBridgeImpl_Factory create(Provider appProvider,
      Provider playbackNavLauncherPortProvider,
      Provider userProfileStoreProvider) {
    return new TicketPlatformBridgeImpl_Factory(appProvider, playbackNavLauncherPortProvider, userProfileStoreProvider);
  }

  public static TicketPlatformBridgeImpl newInstance(Context app,
      PlaybackNavLauncherPort playbackNavLauncherPort, UserProfileStore userProfileStore) {
    return new TicketPlatformBridgeImpl(app, playbackNavLauncherPort, userProfileStore);
  }
}
