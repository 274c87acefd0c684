/*
 * Stateless Dagger factory for AppImdbWebOverlayDialogStylePort. create returns the shared
 * InstanceHolder factory, and get() delegates to newInstance, which runs the no-argument
 * constructor anew on every call.
 */
package com.soltetec.diskpanda.runtime;

public final class AppImdbWebOverlayDialogStylePort_Factory implements dagger.internal.Factory {
  @Override
  public AppImdbWebOverlayDialogStylePort get() {
    return newInstance();
  }

  public static AppImdbWebOverlayDialogStylePort_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppImdbWebOverlayDialogStylePort newInstance() {
    return new AppImdbWebOverlayDialogStylePort();
  }

  public static final class InstanceHolder {
    static final AppImdbWebOverlayDialogStylePort_Factory INSTANCE = new AppImdbWebOverlayDialogStylePort_Factory();

    private InstanceHolder() {}
  }
}
