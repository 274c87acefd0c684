/*
 * Dagger factory that supplies the Gson from GsonModule. The module is a Kotlin object, so the
 * call goes through GsonModule.INSTANCE, and create returns one shared factory from a holder class
 * that the JVM loads on first use.
 */
package com.soltetec.diskpanda.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for GsonModule.provideGson, in the form of the tree's other module factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // Throws if the module returns null, since a @Provides result must not be null unless it is
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    static final GsonModule_ProvideGsonFactory INSTANCE = new GsonModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
