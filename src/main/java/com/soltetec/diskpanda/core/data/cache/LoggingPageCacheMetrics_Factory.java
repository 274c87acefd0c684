/*
 * Supplies LoggingPageCacheMetrics objects through Dagger's Factory interface. With no
 * dependencies, create returns one shared factory from InstanceHolder, and each get builds a fresh
 * metrics object.
 */
package com.soltetec.diskpanda.core.data.cache;

import dagger.internal.Factory;

public final class LoggingPageCacheMetrics_Factory implements Factory<LoggingPageCacheMetrics> {
  @Override
  public LoggingPageCacheMetrics get() {
    return newInstance();
  }

  public static LoggingPageCacheMetrics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingPageCacheMetrics newInstance() {
    return new LoggingPageCacheMetrics();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final LoggingPageCacheMetrics_Factory INSTANCE = new LoggingPageCacheMetrics_Factory();

    private InstanceHolder() {}
  }
}
