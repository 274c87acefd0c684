/*
 * Builds ShareInnerFileViewModel instances from a navigation key alone. Nothing is injected, so
 * get just calls newInstance, which runs the constructor. create returns one shared factory, kept
 * in a holder class that is initialized on first access.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile;

import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey;

public final class ShareInnerFileViewModel_Factory {
  public ShareInnerFileViewModel_Factory() {
  }

  public ShareInnerFileViewModel get(ShareInnerFileNavKey navKey) {
    return newInstance(navKey);
  }

  public static ShareInnerFileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareInnerFileViewModel newInstance(ShareInnerFileNavKey navKey) {
    return new ShareInnerFileViewModel(navKey);
  }

  public static final class InstanceHolder {
    static final ShareInnerFileViewModel_Factory INSTANCE = new ShareInnerFileViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
