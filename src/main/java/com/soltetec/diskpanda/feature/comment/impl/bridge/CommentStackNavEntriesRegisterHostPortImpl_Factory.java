/*
 * Supplies CommentStackNavEntriesRegisterHostPortImpl, wiring it to a bindings host port and an
 * at-user platform port. create stores the two providers without touching them. get resolves both,
 * casts them to the port interfaces and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavAtUserPlatformPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private final Provider atUserPlatformPortProvider;

  /**
   * Only reachable through create.
   */
  private CommentStackNavEntriesRegisterHostPortImpl_Factory(
      Provider hostPortProvider,
      Provider atUserPlatformPortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.atUserPlatformPortProvider = atUserPlatformPortProvider;
  }

  @Override
  public CommentStackNavEntriesRegisterHostPortImpl get() {
    // The bindings host is resolved before the at-user port, and every call to get constructs a
    // fresh register host.
    return newInstance((CommentStackNavBindingsHostPort) hostPortProvider.get(), (CommentStackNavAtUserPlatformPort) atUserPlatformPortProvider.get());
  }

  public static CommentStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider hostPortProvider,
      Provider atUserPlatformPortProvider) {
    return new CommentStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider, atUserPlatformPortProvider);
  }

  /**
   * Lets callers that already hold both ports skip the providers.
   */
  public static CommentStackNavEntriesRegisterHostPortImpl newInstance(
      CommentStackNavBindingsHostPort hostPort,
      CommentStackNavAtUserPlatformPort atUserPlatformPort) {
    return new CommentStackNavEntriesRegisterHostPortImpl(hostPort, atUserPlatformPort);
  }
}
