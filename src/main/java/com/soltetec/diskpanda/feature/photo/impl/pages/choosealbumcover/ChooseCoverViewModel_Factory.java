/*
 * Creates ChooseCoverViewModel through its no-argument constructor. get and newInstance each
 * return a new view model, while create always returns the single factory kept in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseCoverViewModel_Factory implements Factory<ChooseCoverViewModel> {
  @Override
  public ChooseCoverViewModel get() {
    return newInstance();
  }

  public static ChooseCoverViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCoverViewModel newInstance() {
    return new ChooseCoverViewModel();
  }

  public static final class InstanceHolder {
    static final ChooseCoverViewModel_Factory INSTANCE = new ChooseCoverViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
