/*
 * Supplies FileImdbInfoViewModel instances to Dagger through one shared factory with no state. get
 * hands off to newInstance, which calls the no-argument constructor, so each get call returns a
 * new view model.
 */
package com.soltetec.diskpanda.compose.ui.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileImdbInfoViewModel_Factory implements Factory<FileImdbInfoViewModel> {
  @Override
  public FileImdbInfoViewModel get() {
    return newInstance();
  }

  public static FileImdbInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileImdbInfoViewModel newInstance() {
    return new FileImdbInfoViewModel();
  }

  /**
   * Lazy holder idiom: the single factory is built when create first touches InstanceHolder, with
   * no locking needed.
   */
  public static final class InstanceHolder {
    static final FileImdbInfoViewModel_Factory INSTANCE = new FileImdbInfoViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
