/*
 * Dagger factory for ChannelSubViewModel, which has no constructor arguments. get() builds a new
 * view model each time it is called, and create() returns one shared factory.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelSubViewModel_Factory implements Factory<ChannelSubViewModel> {
  @Override
  public ChannelSubViewModel get() {
    return newInstance();
  }

  public static ChannelSubViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelSubViewModel newInstance() {
    return new ChannelSubViewModel();
  }

  // The holder class delays creating the shared factory until create() is first called.
  public static final class InstanceHolder {
    static final ChannelSubViewModel_Factory INSTANCE = new ChannelSubViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
