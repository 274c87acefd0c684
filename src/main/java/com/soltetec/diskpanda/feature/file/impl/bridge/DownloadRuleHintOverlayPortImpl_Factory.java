/*
 * Supplies DownloadRuleHintOverlayPortImpl to Dagger. It has no dependencies, so one shared
 * factory object serves every request.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

public final class DownloadRuleHintOverlayPortImpl_Factory implements dagger.internal.Factory {
  @Override
  public DownloadRuleHintOverlayPortImpl get() {
    return newInstance();
  }

  public static DownloadRuleHintOverlayPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadRuleHintOverlayPortImpl newInstance() {
    return new DownloadRuleHintOverlayPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when the JVM first initializes this holder during a create() call.
     */
    static final DownloadRuleHintOverlayPortImpl_Factory INSTANCE = new DownloadRuleHintOverlayPortImpl_Factory();

    private InstanceHolder() {}
  }
}
