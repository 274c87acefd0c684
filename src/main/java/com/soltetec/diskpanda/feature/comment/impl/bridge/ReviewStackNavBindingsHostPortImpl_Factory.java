/*
 * Supplies ReviewStackNavBindingsHostPortImpl from four dependencies: composer ports, a translate
 * port, an actions port and the user profile store. create keeps the providers unresolved. get
 * resolves them, casts each to its parameter type and forwards them to newInstance, the one place
 * the constructor is called. The inputs are the same as those of the comment-stack bindings host
 * factory, minus the navigation platform port.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewStackNavBindingsHostPortImpl_Factory implements Factory {
  private final Provider commentComposerPortsProvider;

  private final Provider translatePortProvider;

  private final Provider actionsPortProvider;

  private final Provider userProfileStoreProvider;

  private ReviewStackNavBindingsHostPortImpl_Factory(
      Provider commentComposerPortsProvider,
      Provider translatePortProvider,
      Provider actionsPortProvider,
      Provider userProfileStoreProvider) {
    this.commentComposerPortsProvider = commentComposerPortsProvider;
    this.translatePortProvider = translatePortProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ReviewStackNavBindingsHostPortImpl get() {
    // Providers are read left to right, composer ports first and profile store last. A wrong type
    // throws ClassCastException before construction, and each get returns a new host.
    return newInstance((CommentComposerPorts) commentComposerPortsProvider.get(), (CommentReviewTranslatePort) translatePortProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static ReviewStackNavBindingsHostPortImpl_Factory create(
      Provider commentComposerPortsProvider,
      Provider translatePortProvider,
      Provider actionsPortProvider,
      Provider userProfileStoreProvider) {
    return new ReviewStackNavBindingsHostPortImpl_Factory(commentComposerPortsProvider, translatePortProvider, actionsPortProvider, userProfileStoreProvider);
  }

  /**
   * Parameter order mirrors the constructor's and must stay in step with it.
   */
  public static ReviewStackNavBindingsHostPortImpl newInstance(
      CommentComposerPorts commentComposerPorts, CommentReviewTranslatePort translatePort,
      CommentReviewActionsPort actionsPort, UserProfileStore userProfileStore) {
    return new ReviewStackNavBindingsHostPortImpl(commentComposerPorts, translatePort, actionsPort, userProfileStore);
  }
}
