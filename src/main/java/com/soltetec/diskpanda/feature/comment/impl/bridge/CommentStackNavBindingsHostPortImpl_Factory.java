package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavImdbNavigatePlatformPort;

import hq.e_2;

/**
 * Builds one CommentStackNavBindingsHostPortImpl per get() call from five providers, all of the
 * same raw type e_2.
 */
public final class CommentStackNavBindingsHostPortImpl_Factory implements e_2 {
  private final e_2 imdbNavigatePlatformPortProvider;

  private final e_2 commentComposerPortsProvider;

  private final e_2 translatePortProvider;

  private final e_2 actionsPortProvider;

  private final e_2 userProfileStoreProvider;

  private CommentStackNavBindingsHostPortImpl_Factory(
      e_2 imdbNavigatePlatformPortProvider,
      e_2 commentComposerPortsProvider,
      e_2 translatePortProvider,
      e_2 actionsPortProvider,
      e_2 userProfileStoreProvider) {
    this.imdbNavigatePlatformPortProvider = imdbNavigatePlatformPortProvider;
    this.commentComposerPortsProvider = commentComposerPortsProvider;
    this.translatePortProvider = translatePortProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public CommentStackNavBindingsHostPortImpl get() {
    // Providers are untyped, so each get() result is cast here; a provider wired in the wrong slot
    // fails with ClassCastException on first use, not at wiring time. The argument order must
    // match newInstance.
    return newInstance((CommentStackNavImdbNavigatePlatformPort) imdbNavigatePlatformPortProvider.get(), (CommentComposerPorts) commentComposerPortsProvider.get(), (CommentReviewTranslatePort) translatePortProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  /**
   * Only entry point for building the factory, since the constructor is private; the providers are
   * stored, not called, so nothing is resolved until get().
   */
  public static CommentStackNavBindingsHostPortImpl_Factory create(
      e_2 imdbNavigatePlatformPortProvider,
      e_2 commentComposerPortsProvider,
      e_2 translatePortProvider,
      e_2 actionsPortProvider,
      e_2 userProfileStoreProvider) {
    return new CommentStackNavBindingsHostPortImpl_Factory(imdbNavigatePlatformPortProvider, commentComposerPortsProvider, translatePortProvider, actionsPortProvider, userProfileStoreProvider);
  }

  /**
   * Lets callers build the host directly from ready dependencies without going through providers.
   */
  public static CommentStackNavBindingsHostPortImpl newInstance(
      CommentStackNavImdbNavigatePlatformPort imdbNavigatePlatformPort,
      CommentComposerPorts commentComposerPorts, CommentReviewTranslatePort translatePort,
      CommentReviewActionsPort actionsPort, UserProfileStore userProfileStore) {
    return new CommentStackNavBindingsHostPortImpl(imdbNavigatePlatformPort, commentComposerPorts, translatePort, actionsPort, userProfileStore);
  }
}
