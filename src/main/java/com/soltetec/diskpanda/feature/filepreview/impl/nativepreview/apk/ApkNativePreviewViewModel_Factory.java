/*
 * Builds ApkNativePreviewViewModel instances by combining five per-call values with two
 * dependencies that come from Dagger providers. The constructor is private, so create is the only
 * way to get a factory. On each call, get fetches the download repository and the APK preview port
 * from their providers and passes everything to newInstance, which calls the view model
 * constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class ApkNativePreviewViewModel_Factory {

   /**
    * The providers are untyped, so get casts their results to NativePreviewDownloadRepository and
    * ApkNativePreviewPort; a provider yielding any other type fails there with ClassCastException.
    */
   private final Provider nativePreviewDownloadRepositoryProvider;

   private final Provider apkNativePreviewPortProvider;
   
   private ApkNativePreviewViewModel_Factory(Provider nativePreviewDownloadRepositoryProvider,
                                             Provider apkNativePreviewPortProvider) {
      this.nativePreviewDownloadRepositoryProvider = nativePreviewDownloadRepositoryProvider;
      this.apkNativePreviewPortProvider = apkNativePreviewPortProvider;
   }
   public static ApkNativePreviewViewModel_Factory create(
          Provider nativePreviewDownloadRepository,
          Provider apkNativePreviewPort) {
       return new ApkNativePreviewViewModel_Factory(nativePreviewDownloadRepository,
               apkNativePreviewPort);
   }
   
   /**
    * A static entry point that needs no factory instance; the arguments reach the constructor in
    * the same order.
    */
   public static ApkNativePreviewViewModel newInstance(FilePreviewModel model,
                                                       String sourceUrl,
                                                       String mimeType,

                                                       String title,
                                                       boolean offline,
                                                       NativePreviewDownloadRepository nativePreviewDownloadRepository,
                                                       ApkNativePreviewPort apkNativePreviewPort) {
     return new ApkNativePreviewViewModel(model, sourceUrl, mimeType, title, offline, nativePreviewDownloadRepository, apkNativePreviewPort);
   }
   
   public ApkNativePreviewViewModel get(FilePreviewModel model,
                                         String sourceUrl,
                                         String mimeType,

                                         String title,
                                         boolean offline) {
       // Both providers are asked again on every call, so whether two view models share a
       // repository or port depends on how those providers are scoped.
       return newInstance(model, sourceUrl, mimeType, title, offline,
               (NativePreviewDownloadRepository) nativePreviewDownloadRepositoryProvider.get(),
               (ApkNativePreviewPort) apkNativePreviewPortProvider.get());
  }
}
