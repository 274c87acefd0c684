/*
 * Builds CommentStackNavBindingsHostPortImpl from five injected dependencies held as providers.
 * create only stores the providers, so nothing is resolved until get is called. get pulls one
 * value from each provider, casts it to the matching constructor parameter type and hands all five
 * to newInstance. newInstance is the only constructor call here, and callers that already hold the
 * values can use it to bypass the providers.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavImdbNavigatePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentStackNavBindingsHostPortImpl_Factory implements Factory {
  private final Provider imdbNavigatePlatformPortProvider;

  private final Provider commentComposerPortsProvider;

  private final Provider translatePortProvider;

  private final Provider actionsPortProvider;

  private final Provider userProfileStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private CommentStackNavBindingsHostPortImpl_Factory(
      Provider imdbNavigatePlatformPortProvider,
      Provider commentComposerPortsProvider,
      Provider translatePortProvider,
      Provider actionsPortProvider,
      Provider userProfileStoreProvider) {
    this.imdbNavigatePlatformPortProvider = imdbNavigatePlatformPortProvider;
    this.commentComposerPortsProvider = commentComposerPortsProvider;
    this.translatePortProvider = translatePortProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public CommentStackNavBindingsHostPortImpl get() {
    // Providers are queried left to right, from the platform port to the profile store. A provider
    // that returns the wrong type makes its cast throw ClassCastException before the host is
    // built. Each call builds a new host.
    return newInstance((CommentStackNavImdbNavigatePlatformPort) imdbNavigatePlatformPortProvider.get(), (CommentComposerPorts) commentComposerPortsProvider.get(), (CommentReviewTranslatePort) translatePortProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static CommentStackNavBindingsHostPortImpl_Factory create(
      Provider imdbNavigatePlatformPortProvider,
      Provider commentComposerPortsProvider,
      Provider translatePortProvider,
      Provider actionsPortProvider,
      Provider userProfileStoreProvider) {
    return new CommentStackNavBindingsHostPortImpl_Factory(imdbNavigatePlatformPortProvider, commentComposerPortsProvider, translatePortProvider, actionsPortProvider, userProfileStoreProvider);
  }

  /**
   * Argument order must match the host constructor: platform port, composer ports, translate port,
   * actions port, then profile store.
   */
  public static CommentStackNavBindingsHostPortImpl newInstance(
      CommentStackNavImdbNavigatePlatformPort imdbNavigatePlatformPort,
      CommentComposerPorts commentComposerPorts, CommentReviewTranslatePort translatePort,
      CommentReviewActionsPort actionsPort, UserProfileStore userProfileStore) {
    return new CommentStackNavBindingsHostPortImpl(imdbNavigatePlatformPort, commentComposerPorts, translatePort, actionsPort, userProfileStore);
  }
}
