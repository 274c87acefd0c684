/*
 * One listener object implements three callback interfaces, and each method forwards to a static
 * service helper together with the stored payload and service. Which method may be called depends
 * on the constructor and payload used. f expects a SubtitleUploadFileService with an
 * AsyncHttpServerResponse, while h expects a WebUploadFileService.FileUploadHolder with a
 * WebUploadFileService.
 */
package com.soltetec.diskpanda.service;

import android.app.Service;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

import com.koushikdutta.async.http.server.AsyncHttpServerResponse;

public final class UploadFileListener implements hk.b_2, fk.a_2, fk.b_2 {
    public final Object payload;
    public final Service service;

    public UploadFileListener(SubtitleUploadFileService service, AsyncHttpServerResponse payload) {
        this.service = service;
        this.payload = payload;
    }

    /**
     * Untyped constructor: the caller must pair payload and service with the method that will
     * later run, because each method casts them to fixed types.
     */
    public UploadFileListener(Object obj, Service service) {
        this.payload = obj;
        this.service = service;
    }

    @Override
    public final void a(hk.d_2 progress) {
        // Casts payload to hk.c_2, even though the typed constructor stores an AsyncHttpServerResponse.
        SubtitleUploadFileService.sendSubFile$lambda12$lambda11$lambda10((hk.c_2) this.payload, (SubtitleUploadFileService) this.service, progress);
    }

    @Override
    public final void f(Exception exc) {
        SubtitleUploadFileService.sendSubFile$lambda12$lambda11((SubtitleUploadFileService) this.service, (AsyncHttpServerResponse) this.payload, exc);
    }

    @Override
    public final void h(DataEmitter emitter, ByteBufferList buffer) {
        WebUploadFileService.startFileServer$lambda5$lambda3((WebUploadFileService.FileUploadHolder) this.payload, (WebUploadFileService) this.service, emitter, buffer);
    }
}
