/*
 * Creates ChooseMediaViewModel with no constructor arguments. get and newInstance return a fresh
 * instance on every call, while create returns one shared factory from the lazily initialized
 * holder class.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMediaViewModel_Factory implements Factory<ChooseMediaViewModel> {
  @Override
  public ChooseMediaViewModel get() {
    return newInstance();
  }

  public static ChooseMediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseMediaViewModel newInstance() {
    return new ChooseMediaViewModel();
  }

  public static final class InstanceHolder {
    static final ChooseMediaViewModel_Factory INSTANCE = new ChooseMediaViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
