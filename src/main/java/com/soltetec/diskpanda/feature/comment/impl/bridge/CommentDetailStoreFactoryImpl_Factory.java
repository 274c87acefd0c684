/*
 * Dagger factory that builds a CommentDetailStoreFactoryImpl around a CommentDetailController from
 * a provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.impl.detail.CommentDetailController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentDetailStoreFactoryImpl_Factory implements Factory<CommentDetailStoreFactoryImpl> {
  private final Provider<CommentDetailController> controllerProvider;

  private CommentDetailStoreFactoryImpl_Factory(
      Provider<CommentDetailController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Gets a controller and returns a new store factory on every call. Whether the controller is
   * shared is decided by its provider.
   */
  @Override
  public CommentDetailStoreFactoryImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static CommentDetailStoreFactoryImpl_Factory create(
      Provider<CommentDetailController> controllerProvider) {
    return new CommentDetailStoreFactoryImpl_Factory(controllerProvider);
  }

  /**
   * Direct construction path that takes the controller itself.
   */
  public static CommentDetailStoreFactoryImpl newInstance(CommentDetailController controller) {
    return new CommentDetailStoreFactoryImpl(controller);
  }
}
