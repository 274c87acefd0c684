/*
 * Supplies CommentUiFeedbackImpl from an Android Context provider. create wraps the provider, and
 * each get reads a Context from it and constructs a new feedback instance through newInstance.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentUiFeedbackImpl_Factory implements Factory {
  private final Provider contextProvider;

  private CommentUiFeedbackImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentUiFeedbackImpl get() {
    // The Context is fetched on every call rather than held by the factory.
    return newInstance((Context) contextProvider.get());
  }

  public static CommentUiFeedbackImpl_Factory create(Provider contextProvider) {
    return new CommentUiFeedbackImpl_Factory(contextProvider);
  }

  public static CommentUiFeedbackImpl newInstance(Context context) {
    return new CommentUiFeedbackImpl(context);
  }
}
