/*
 * Supplies the boxed true value for the FileNoticeViewModel key-set entry by delegating to
 * KeyModule.provide. A single shared instance is kept in a nested holder class, which the JVM
 * initializes on first access from create.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

import dagger.internal.Factory;

public final class FileNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, so each get returns Boolean.TRUE.
    return provide();
  }

  public static FileNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance instead of building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileNoticeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileNoticeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
