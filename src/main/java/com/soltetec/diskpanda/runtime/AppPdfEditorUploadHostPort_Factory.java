/*
 * Supplies AppPdfEditorUploadHostPort objects, which need no dependencies, through one shared
 * factory.
 */
package com.soltetec.diskpanda.runtime;

public final class AppPdfEditorUploadHostPort_Factory implements dagger.internal.Factory {
  @Override
  public AppPdfEditorUploadHostPort get() {
    return newInstance();
  }

  public static AppPdfEditorUploadHostPort_Factory create() {
    // All callers get the same factory because it holds no state, but get() still constructs a new
    // port each time.
    return InstanceHolder.INSTANCE;
  }

  public static AppPdfEditorUploadHostPort newInstance() {
    return new AppPdfEditorUploadHostPort();
  }

  public static final class InstanceHolder {
    static final AppPdfEditorUploadHostPort_Factory INSTANCE = new AppPdfEditorUploadHostPort_Factory();

    private InstanceHolder() {}
  }
}
