/*
 * Builds ChoosePublishFilesViewModel instances from a navigation key alone, with no other
 * dependencies. create hands out one shared factory, and get and newInstance build a fresh
 * ViewModel on every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey;

public final class ChoosePublishFilesViewModel_Factory {
  public static ChoosePublishFilesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoosePublishFilesViewModel newInstance(ChoosePublishFilesNavKey navKey) {
    return new ChoosePublishFilesViewModel(navKey);
  }

  public ChoosePublishFilesViewModel get(ChoosePublishFilesNavKey navKey) {
    return newInstance(navKey);
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, and the JVM runs class initialization only
     * once, so concurrent calls to create still see a single instance.
     */
    static final ChoosePublishFilesViewModel_Factory INSTANCE = new ChoosePublishFilesViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
