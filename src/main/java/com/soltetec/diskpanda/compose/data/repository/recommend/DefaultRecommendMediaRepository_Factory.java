/*
 * Builds DefaultRecommendMediaRepository objects for Dagger; the repository takes no dependencies,
 * so create() returns a single shared factory and get() makes a new repository on each call.
 */
package com.soltetec.diskpanda.compose.data.repository.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultRecommendMediaRepository_Factory implements Factory<DefaultRecommendMediaRepository> {
  @Override
  public DefaultRecommendMediaRepository get() {
    return newInstance();
  }

  public static DefaultRecommendMediaRepository_Factory create() {
    // The holder's static field is created when InstanceHolder is first initialized, which gives
    // one factory built only when it is first needed.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRecommendMediaRepository newInstance() {
    return new DefaultRecommendMediaRepository();
  }

  public static final class InstanceHolder {
    static final DefaultRecommendMediaRepository_Factory INSTANCE = new DefaultRecommendMediaRepository_Factory();

    private InstanceHolder() {
    }
  }
}
