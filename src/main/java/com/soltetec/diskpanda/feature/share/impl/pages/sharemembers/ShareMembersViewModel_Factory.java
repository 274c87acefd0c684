/*
 * Builds ShareMembersViewModel instances by joining a store from a provider with per-call
 * arguments: get takes a store from the provider and passes it, with the node id, path, owner id,
 * page and page size, to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersStore;

public final class ShareMembersViewModel_Factory {
  private final dagger.internal.Provider shareMembersStoreProvider;

  private ShareMembersViewModel_Factory(dagger.internal.Provider shareMembersStoreProvider) {
    this.shareMembersStoreProvider = shareMembersStoreProvider;
  }

  public static ShareMembersViewModel_Factory create(dagger.internal.Provider shareMembersStoreProvider) {
    return new ShareMembersViewModel_Factory(shareMembersStoreProvider);
  }

  public static ShareMembersViewModel newInstance(ShareMembersStore shareMembersStore,
      String nodeId, String _path, String _ownerId, int _page, int _pageSize) {
    return new ShareMembersViewModel(shareMembersStore, nodeId, _path, _ownerId, _page, _pageSize);
  }

  public ShareMembersViewModel get(String nodeId, String _path, String _ownerId, int _page,
      int _pageSize) {
    // The provider is asked again on every get, so whether stores are shared depends on how it is
    // bound.
    return newInstance((ShareMembersStore) shareMembersStoreProvider.get(), nodeId, _path, _ownerId, _page, _pageSize);
  }
}
