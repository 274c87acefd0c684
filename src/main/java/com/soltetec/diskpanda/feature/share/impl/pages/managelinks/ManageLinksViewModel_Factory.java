/*
 * Creates ManageLinksViewModel objects from a CopyLinkStore taken from the held provider plus four
 * values the caller supplies for each creation.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore;

import dagger.internal.Provider;

public final class ManageLinksViewModel_Factory {
  private final Provider<CopyLinkStore> copyLinkStoreProvider;

  private ManageLinksViewModel_Factory(Provider<CopyLinkStore> copyLinkStoreProvider) {
    this.copyLinkStoreProvider = copyLinkStoreProvider;
  }

  public ManageLinksViewModel get(String username, String password, String eventId,
      int filterIndex) {
    // Arguments are forwarded by position, so swapping username and password at a call site still
    // compiles but hands the view model the two strings in reverse.
    return newInstance(copyLinkStoreProvider.get(), username, password, eventId, filterIndex);
  }

  public static ManageLinksViewModel_Factory create(
      Provider<CopyLinkStore> copyLinkStoreProvider) {
    return new ManageLinksViewModel_Factory(copyLinkStoreProvider);
  }

  public static ManageLinksViewModel newInstance(CopyLinkStore copyLinkStore, String username,
      String password, String eventId, int filterIndex) {
    return new ManageLinksViewModel(copyLinkStore, username, password, eventId, filterIndex);
  }
}
