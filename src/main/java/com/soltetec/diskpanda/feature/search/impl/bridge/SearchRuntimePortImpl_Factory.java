/*
 * A Dagger factory for SearchRuntimePortImpl, which takes no dependencies.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import dagger.internal.Factory;

public final class SearchRuntimePortImpl_Factory implements Factory {
  @Override
  public SearchRuntimePortImpl get() {
    return newInstance();
  }

  public static SearchRuntimePortImpl_Factory create() {
    // With no providers to hold, create hands out one shared factory from InstanceHolder, while
    // get still builds a new instance per call.
    return InstanceHolder.INSTANCE;
  }

  public static SearchRuntimePortImpl newInstance() {
    return new SearchRuntimePortImpl();
  }

  public static final class InstanceHolder {
    static final SearchRuntimePortImpl_Factory INSTANCE = new SearchRuntimePortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
