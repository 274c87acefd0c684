/*
 * Builds ShareMemberDetailViewModel instances from a store taken from a Provider plus three
 * strings given at each call. create only wraps the provider; get resolves the store and passes
 * everything to newInstance.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareMemberDetailStore;

import dagger.internal.Provider;

public final class ShareMemberDetailViewModel_Factory {
  private final Provider shareMemberDetailStoreProvider;

  private ShareMemberDetailViewModel_Factory(
      Provider shareMemberDetailStoreProvider) {
    this.shareMemberDetailStoreProvider = shareMemberDetailStoreProvider;
  }

  public static ShareMemberDetailViewModel_Factory create(
      Provider shareMemberDetailStoreProvider) {
    return new ShareMemberDetailViewModel_Factory(shareMemberDetailStoreProvider);
  }

  public static ShareMemberDetailViewModel newInstance(ShareMemberDetailStore shareMemberDetailStore,
      String sid, String uid, String memberId) {
    return new ShareMemberDetailViewModel(shareMemberDetailStore, sid, uid, memberId);
  }

  public ShareMemberDetailViewModel get(String sid, String uid, String memberId) {
    // The store is fetched from the provider on every get, so whether view models share one store
    // depends on how that provider is scoped.
    return newInstance((ShareMemberDetailStore) shareMemberDetailStoreProvider.get(), sid, uid, memberId);
  }
}
