/*
 * Adapts the factory to the ShareMemberDetailViewModel.Factory interface by forwarding the three
 * strings unchanged to its get method. Both static methods wrap a fresh adapter with
 * InstanceFactory and return it as a provider. They differ only in the provider type they declare.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ShareMemberDetailViewModel_Factory_Impl implements ShareMemberDetailViewModel.Factory {
  private final ShareMemberDetailViewModel_Factory delegateFactory;

  public ShareMemberDetailViewModel_Factory_Impl(ShareMemberDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareMemberDetailViewModel create(String p0, String p1, String p2) {
    // Positional mapping p0 to sid, p1 to uid, p2 to memberId; all are Strings, so swapped
    // arguments compile and silently pass the wrong ids.
    return delegateFactory.get(p0, p1, p2);
  }

  public static javax.inject.Provider create(
      ShareMemberDetailViewModel_Factory delegateFactory) {
    ShareMemberDetailViewModel_Factory_Impl impl = new ShareMemberDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      ShareMemberDetailViewModel_Factory delegateFactory) {
    ShareMemberDetailViewModel_Factory_Impl impl = new ShareMemberDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
