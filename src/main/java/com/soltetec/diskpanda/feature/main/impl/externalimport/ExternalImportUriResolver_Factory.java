/*
 * Dagger factory for ExternalImportUriResolver, which has no dependencies. A single shared factory
 * instance is handed out, but each get builds a new resolver.
 */
package com.soltetec.diskpanda.feature.main.impl.externalimport;

import dagger.internal.Factory;

public final class ExternalImportUriResolver_Factory implements Factory {
  @Override
  public ExternalImportUriResolver get() {
    return newInstance();
  }

  public static ExternalImportUriResolver_Factory create() {
    // Returns the shared factory held in InstanceHolder; Java creates it the first time
    // InstanceHolder is used, and every later create returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static ExternalImportUriResolver newInstance() {
    return new ExternalImportUriResolver();
  }

  /**
   * Holds the single factory instance; the private constructor keeps the holder itself from being
   * instantiated.
   */
  public static final class InstanceHolder {
    static final ExternalImportUriResolver_Factory INSTANCE = new ExternalImportUriResolver_Factory();

    private InstanceHolder() {}
  }
}
