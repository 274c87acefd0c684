/*
 * Exposes KeyModule.provide as a Dagger factory. create always returns the one shared instance
 * from InstanceHolder, and get boxes the true returned by provide.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import dagger.internal.Factory;

public final class BookDirsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookDirsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookDirsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only once, when create first reads
   * it.
   */
  public static final class InstanceHolder {
    static final BookDirsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDirsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
