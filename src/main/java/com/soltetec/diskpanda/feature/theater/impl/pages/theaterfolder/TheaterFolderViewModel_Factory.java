/*
 * Creates TheaterFolderViewModel instances that need a runtime FileFolderType next to two injected
 * dependencies: the folder store and the stack nav bindings assembler come from providers, while
 * the caller passes the binding key on each get. It does not implement Factory, since get takes an
 * argument; TheaterFolderViewModel_Factory_Impl wraps it to serve the view model's own Factory
 * interface.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

import com.soltetec.diskpanda.core.model.FileFolderType;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderStore;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavBindingsAssembler;

import dagger.internal.Provider;

public final class TheaterFolderViewModel_Factory {
  private final Provider<TheaterFolderStore> theaterFolderStoreProvider;

  private final Provider<TheaterStackNavBindingsAssembler> stackNavBindingsAssemblerProvider;

  private TheaterFolderViewModel_Factory(
      Provider<TheaterFolderStore> theaterFolderStoreProvider,
      Provider<TheaterStackNavBindingsAssembler> stackNavBindingsAssemblerProvider) {
    this.theaterFolderStoreProvider = theaterFolderStoreProvider;
    this.stackNavBindingsAssemblerProvider = stackNavBindingsAssemblerProvider;
  }

  /**
   * Both providers are queried on each call and the key is forwarded as given, so every call
   * builds a new view model.
   */
  public TheaterFolderViewModel get(FileFolderType bindingKey) {
    return newInstance(theaterFolderStoreProvider.get(), stackNavBindingsAssemblerProvider.get(), bindingKey);
  }

  public static TheaterFolderViewModel_Factory create(
      Provider<TheaterFolderStore> theaterFolderStoreProvider,
      Provider<TheaterStackNavBindingsAssembler> stackNavBindingsAssemblerProvider) {
    return new TheaterFolderViewModel_Factory(theaterFolderStoreProvider, stackNavBindingsAssemblerProvider);
  }

  /**
   * Argument order follows the view model constructor: store, assembler, then key.
   */
  public static TheaterFolderViewModel newInstance(TheaterFolderStore theaterFolderStore,
      TheaterStackNavBindingsAssembler stackNavBindingsAssembler, FileFolderType bindingKey) {
    return new TheaterFolderViewModel(theaterFolderStore, stackNavBindingsAssembler, bindingKey);
  }
}
