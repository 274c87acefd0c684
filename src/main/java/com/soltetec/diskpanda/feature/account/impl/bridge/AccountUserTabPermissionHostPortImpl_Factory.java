/*
 * Supplies AccountUserTabPermissionHostPortImpl objects that wrap a CameraPermissionHostPort taken
 * from the provider passed to create().
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort;

import dagger.internal.Factory;

public final class AccountUserTabPermissionHostPortImpl_Factory implements Factory<AccountUserTabPermissionHostPortImpl> {
  private final Factory<CameraPermissionHostPort> cameraPermissionHostPortProvider;

  private AccountUserTabPermissionHostPortImpl_Factory(
      Factory<CameraPermissionHostPort> cameraPermissionHostPortProvider) {
    this.cameraPermissionHostPortProvider = cameraPermissionHostPortProvider;
  }

  @Override
  public AccountUserTabPermissionHostPortImpl get() {
    // The camera permission port is resolved here, not when the factory is created. The provider's
    // binding therefore decides whether successive instances share one port.
    return newInstance(cameraPermissionHostPortProvider.get());
  }

  public static AccountUserTabPermissionHostPortImpl_Factory create(
      Factory<CameraPermissionHostPort> cameraPermissionHostPortProvider) {
    return new AccountUserTabPermissionHostPortImpl_Factory(cameraPermissionHostPortProvider);
  }

  /**
   * Direct construction path used by get() and available to callers that already hold the port.
   */
  public static AccountUserTabPermissionHostPortImpl newInstance(
      CameraPermissionHostPort cameraPermissionHostPort) {
    return new AccountUserTabPermissionHostPortImpl(cameraPermissionHostPort);
  }
}
