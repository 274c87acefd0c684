/*
 * Function0 that carries an untyped payload and an Android Service. On invoke it casts both to the
 * types that one of five static helpers expects and returns that helper's result. Four selectors
 * target DownloadService helpers, and the fallback targets UploadService.
 */
package com.soltetec.diskpanda.service;

import android.app.Service;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDispatchInvoker implements kotlin.jvm.functions.Function0 {
    public final Object payload;
    public final int selector;
    public final Service service;

    public ServiceDispatchInvoker(Object obj, Service service, int i) {
        this.selector = i;
        this.payload = obj;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // Payload and service must agree with the selector: 0 needs a List, 1 an ArrayList, 2 and
        // the default an Intent, 3 a Function0. The service must be a DownloadService for 0 to 3
        // and an UploadService otherwise, or the cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DownloadService$DownloadBinder$pauseDownload$6.pauseDownload$lambda6$lambda5((List) this.payload, (DownloadService) this.service);
            case 1:
                return DownloadService$enqueueDownloadsFromBundle$3.enqueueDownloadsFromBundle$lambda3((ArrayList) this.payload, (DownloadService) this.service);
            case 2:
                return DownloadService.onStartCommand$lambda0((Intent) this.payload, (DownloadService) this.service);
            case 3:
                return DownloadService.DownloadBinder.deleteDownload$lambda3$lambda2((kotlin.jvm.functions.Function0) this.payload, (DownloadService) this.service);
            default:
                return UploadService.onStartCommand$lambda7((Intent) this.payload, (UploadService) this.service);
        }
    }
}
