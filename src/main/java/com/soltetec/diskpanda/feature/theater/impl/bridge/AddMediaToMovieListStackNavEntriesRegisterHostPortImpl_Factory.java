/*
 * Supplies AddMediaToMovieListStackNavEntriesRegisterHostPortImpl objects for Dagger; the product
 * takes no dependencies, so the factory holds no state.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;

public final class AddMediaToMovieListStackNavEntriesRegisterHostPortImpl_Factory implements Factory<AddMediaToMovieListStackNavEntriesRegisterHostPortImpl> {
  @Override
  public AddMediaToMovieListStackNavEntriesRegisterHostPortImpl get() {
    return newInstance();
  }

  public static AddMediaToMovieListStackNavEntriesRegisterHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddMediaToMovieListStackNavEntriesRegisterHostPortImpl newInstance() {
    return new AddMediaToMovieListStackNavEntriesRegisterHostPortImpl();
  }

  /**
   * The nested holder class is initialized only on the first call to create, which then returns
   * this one shared factory every time; sharing it is harmless because the factory has no fields.
   */
  public static final class InstanceHolder {
    static final AddMediaToMovieListStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new AddMediaToMovieListStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
