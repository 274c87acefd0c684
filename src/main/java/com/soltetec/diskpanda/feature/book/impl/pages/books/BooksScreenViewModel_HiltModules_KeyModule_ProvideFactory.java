/*
 * A Dagger factory for KeyModule's boolean entry: get and provide both delegate to
 * KeyModule.provide, which returns true. create returns one shared instance held in
 * InstanceHolder, which is built when that nested class is first loaded.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import dagger.internal.Factory;

public final class BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BooksScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
