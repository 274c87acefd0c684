/*
 * Supplies DefaultFebTransferRepository objects to Dagger. get delegates to newInstance, which
 * calls the no-argument constructor, so repeated get calls return distinct objects even though the
 * scope metadata says Singleton.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultFebTransferRepository_Factory implements Factory<DefaultFebTransferRepository> {
  @Override
  public DefaultFebTransferRepository get() {
    return newInstance();
  }

  public static DefaultFebTransferRepository_Factory create() {
    // Returns the same stateless factory on every call, since there are no dependencies to
    // capture.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFebTransferRepository newInstance() {
    return new DefaultFebTransferRepository();
  }

  public static final class InstanceHolder {
    static final DefaultFebTransferRepository_Factory INSTANCE = new DefaultFebTransferRepository_Factory();

    private InstanceHolder() {}
  }
}
