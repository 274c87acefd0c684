/*
 * Supplies DeviceDiagnosticsCoordinator objects, which need no dependencies; create returns the
 * one shared factory, and each get builds a new coordinator.
 */
package com.soltetec.diskpanda.runtime;

import dagger.internal.Factory;

public final class DeviceDiagnosticsCoordinator_Factory implements Factory {
  @Override
  public DeviceDiagnosticsCoordinator get() {
    return newInstance();
  }

  public static DeviceDiagnosticsCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDiagnosticsCoordinator newInstance() {
    return new DeviceDiagnosticsCoordinator();
  }

  /**
   * The holder defers building INSTANCE until the JVM first initializes this class.
   */
  public static final class InstanceHolder {
    static final DeviceDiagnosticsCoordinator_Factory INSTANCE = new DeviceDiagnosticsCoordinator_Factory();

    private InstanceHolder() {}
  }
}
