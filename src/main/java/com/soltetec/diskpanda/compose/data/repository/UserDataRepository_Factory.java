/*
 * Dagger factory for UserDataRepository, which takes no dependencies, so create hands out one
 * shared factory instead of building a new one. get still constructs a new repository on every
 * call.
 */
package com.soltetec.diskpanda.compose.data.repository;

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
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  @Override
  public UserDataRepository get() {
    return newInstance();
  }

  public static UserDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataRepository newInstance() {
    return new UserDataRepository();
  }

  // Holder idiom: INSTANCE is created when this nested class is first loaded, which is on the
  // first create call, and class loading makes that creation happen only once.
  public static final class InstanceHolder {
    static final UserDataRepository_Factory INSTANCE = new UserDataRepository_Factory();

    private InstanceHolder() {
    }
  }
}
