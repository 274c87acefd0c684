/*
 * Builds ShareFileListPreviewViewModel instances from three injected dependencies and a navigation
 * key supplied per request. get asks each of the three providers once per call and casts the
 * results to Context, ShareFilePreviewStore and FileDownloadOrchestrationPort. It then passes them
 * with the key to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewStore;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;

import dagger.internal.Provider;

public final class ShareFileListPreviewViewModel_Factory {
  /**
   * The providers are held rather than their values, so nothing is fetched until get is called.
   */
  private final Provider appContextProvider;

  private final Provider storeProvider;

  private final Provider downloadOrchestrationPortProvider;

  private ShareFileListPreviewViewModel_Factory(Provider appContextProvider,
      Provider storeProvider,
      Provider downloadOrchestrationPortProvider) {
    this.appContextProvider = appContextProvider;
    this.storeProvider = storeProvider;
    this.downloadOrchestrationPortProvider = downloadOrchestrationPortProvider;
  }

  public static ShareFileListPreviewViewModel_Factory create(Provider appContextProvider,
      Provider storeProvider,
      Provider downloadOrchestrationPortProvider) {
    return new ShareFileListPreviewViewModel_Factory(appContextProvider, storeProvider, downloadOrchestrationPortProvider);
  }

  public static ShareFileListPreviewViewModel newInstance(Context appContext,
      ShareFilePreviewStore store, FileDownloadOrchestrationPort downloadOrchestrationPort,
      ShareFileListPreviewNavKey navKey) {
    return new ShareFileListPreviewViewModel(appContext, store, downloadOrchestrationPort, navKey);
  }

  /**
   * A provider that returns an object of the wrong type fails here with ClassCastException before
   * the view model is built.
   */
  public ShareFileListPreviewViewModel get(ShareFileListPreviewNavKey navKey) {
    return newInstance((Context) appContextProvider.get(), (ShareFilePreviewStore) storeProvider.get(), (FileDownloadOrchestrationPort) downloadOrchestrationPortProvider.get(), navKey);
  }
}
