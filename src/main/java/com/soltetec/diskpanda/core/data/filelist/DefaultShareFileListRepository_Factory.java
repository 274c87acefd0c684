/*
 * Supplies DefaultShareFileListRepository objects to Dagger, built from an
 * OfflineFirstShareFileListRepository and a ShareFileListPresentationGateway. create only stores
 * the two providers. get resolves them in the order the constructor expects and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.core.data.filelist;

import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListPresentationGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShareFileListRepository_Factory implements Factory<DefaultShareFileListRepository> {
  private final Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider;

  /**
   * This provider is held as given and only asked for a gateway inside get.
   */
  private final Provider<ShareFileListPresentationGateway> presentationGatewayProvider;

  private DefaultShareFileListRepository_Factory(
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<ShareFileListPresentationGateway> presentationGatewayProvider) {
    this.offlineFirstShareFileListRepositoryProvider = offlineFirstShareFileListRepositoryProvider;
    this.presentationGatewayProvider = presentationGatewayProvider;
  }

  /**
   * A fresh repository is built on every call, with both dependencies looked up again. Any sharing
   * of the offline-first repository or the gateway comes from their own bindings.
   */
  @Override
  public DefaultShareFileListRepository get() {
    return newInstance(offlineFirstShareFileListRepositoryProvider.get(), presentationGatewayProvider.get());
  }

  public static DefaultShareFileListRepository_Factory create(
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<ShareFileListPresentationGateway> presentationGatewayProvider) {
    return new DefaultShareFileListRepository_Factory(offlineFirstShareFileListRepositoryProvider, presentationGatewayProvider);
  }

  /**
   * This method builds the repository directly from ready values and skips the providers; it is
   * what get uses after resolving them.
   */
  public static DefaultShareFileListRepository newInstance(
      OfflineFirstShareFileListRepository offlineFirstShareFileListRepository,
      ShareFileListPresentationGateway presentationGateway) {
    return new DefaultShareFileListRepository(offlineFirstShareFileListRepository, presentationGateway);
  }
}
