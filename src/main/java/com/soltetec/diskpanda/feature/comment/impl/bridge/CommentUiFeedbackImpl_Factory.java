package com.soltetec.diskpanda.feature.comment.impl.bridge;

import android.content.Context;

import hq.e_2;

/**
 * Builds CommentUiFeedbackImpl from an Android Context, fetched from the provider on every get().
 */
public final class CommentUiFeedbackImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private CommentUiFeedbackImpl_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentUiFeedbackImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CommentUiFeedbackImpl_Factory create(e_2 contextProvider) {
    return new CommentUiFeedbackImpl_Factory(contextProvider);
  }

  public static CommentUiFeedbackImpl newInstance(Context context) {
    return new CommentUiFeedbackImpl(context);
  }
}
