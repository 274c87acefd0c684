/*
 * Builds ShareFilePreviewViewModel instances from three injected dependencies plus a share file
 * token and a file path given per request. get asks each provider once per call and casts the
 * results to Context, ShareFilePreviewStore and FileDownloadOrchestrationPort. It then forwards
 * all five values in constructor order through newInstance.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewStore;

import dagger.internal.Provider;

public final class ShareFilePreviewViewModel_Factory {
  private final Provider appContextProvider;

  private final Provider storeProvider;

  private final Provider downloadOrchestrationPortProvider;

  private ShareFilePreviewViewModel_Factory(Provider appContextProvider,
      Provider storeProvider,
      Provider downloadOrchestrationPortProvider) {
    this.appContextProvider = appContextProvider;
    this.storeProvider = storeProvider;
    this.downloadOrchestrationPortProvider = downloadOrchestrationPortProvider;
  }

  public static ShareFilePreviewViewModel_Factory create(
      Provider appContextProvider, Provider storeProvider,
      Provider downloadOrchestrationPortProvider) {
    return new ShareFilePreviewViewModel_Factory(appContextProvider, storeProvider, downloadOrchestrationPortProvider);
  }

  /**
   * newInstance needs no providers, so it can build a view model from values already in hand; the
   * two strings follow the three dependencies.
   */
  public static ShareFilePreviewViewModel newInstance(Context appContext,
      ShareFilePreviewStore store, FileDownloadOrchestrationPort downloadOrchestrationPort,
      String shareFileToken, String filePath) {
    return new ShareFilePreviewViewModel(appContext, store, downloadOrchestrationPort, shareFileToken, filePath);
  }

  /**
   * The token comes before the path here and in newInstance; passing them swapped still compiles
   * because both are String.
   */
  public ShareFilePreviewViewModel get(String shareFileToken, String filePath) {
    return newInstance((Context) appContextProvider.get(), (ShareFilePreviewStore) storeProvider.get(), (FileDownloadOrchestrationPort) downloadOrchestrationPortProvider.get(), shareFileToken, filePath);
  }
}
