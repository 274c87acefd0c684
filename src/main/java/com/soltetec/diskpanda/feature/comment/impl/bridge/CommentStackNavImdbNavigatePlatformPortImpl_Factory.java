/*
 * Supplies CommentStackNavImdbNavigatePlatformPortImpl, combining a share file-open port and a
 * theater navigation port. create keeps the two providers without calling them. get fetches one
 * value from each, casts it to its port type and passes the pair to newInstance, which makes the
 * only constructor call here.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentStackNavImdbNavigatePlatformPortImpl_Factory implements Factory {
  private final Provider composeShareFileOpenPortProvider;

  private final Provider theaterStackNavNavigationPlatformPortProvider;

  private CommentStackNavImdbNavigatePlatformPortImpl_Factory(
      Provider composeShareFileOpenPortProvider,
      Provider theaterStackNavNavigationPlatformPortProvider) {
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
    this.theaterStackNavNavigationPlatformPortProvider = theaterStackNavNavigationPlatformPortProvider;
  }

  @Override
  public CommentStackNavImdbNavigatePlatformPortImpl get() {
    // The share port is fetched before the theater port. A provider that yields another type
    // throws ClassCastException at the cast, and each call yields a new instance.
    return newInstance((ComposeShareFileOpenPort) composeShareFileOpenPortProvider.get(), (TheaterStackNavNavigationPlatformPort) theaterStackNavNavigationPlatformPortProvider.get());
  }

  public static CommentStackNavImdbNavigatePlatformPortImpl_Factory create(
      Provider composeShareFileOpenPortProvider,
      Provider theaterStackNavNavigationPlatformPortProvider) {
    return new CommentStackNavImdbNavigatePlatformPortImpl_Factory(composeShareFileOpenPortProvider, theaterStackNavNavigationPlatformPortProvider);
  }

  /**
   * Parameter order matches the constructor: share port first, theater port second.
   */
  public static CommentStackNavImdbNavigatePlatformPortImpl newInstance(
      ComposeShareFileOpenPort composeShareFileOpenPort,
      TheaterStackNavNavigationPlatformPort theaterStackNavNavigationPlatformPort) {
    return new CommentStackNavImdbNavigatePlatformPortImpl(composeShareFileOpenPort, theaterStackNavNavigationPlatformPort);
  }
}
