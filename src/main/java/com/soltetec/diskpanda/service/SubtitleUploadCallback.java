/*
 * Lets one SubtitleUploadFileService act as both an AsyncHttpServer request callback and a data
 * callback, sending each call to a static helper picked by the selector fixed at construction.
 * Request calls arrive through a(request, response) and data calls through h(emitter, buffer), and
 * both pass the stored service through unchanged. Which selector values mean something depends on
 * the method used: in h, 0 is the only value with its own path, while in a, 1 to 9 pick request
 * handlers.
 */
package com.soltetec.diskpanda.service;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import com.koushikdutta.async.http.server.HttpServerRequestCallback;

public final class SubtitleUploadCallback implements fk.b_2, HttpServerRequestCallback {
    public final int selector;
    public final SubtitleUploadFileService service;

    public SubtitleUploadCallback(SubtitleUploadFileService subtitleUploadFileService, int i) {
        this.selector = i;
        this.service = subtitleUploadFileService;
    }

    @Override
    public void a(com.koushikdutta.async.http.server.AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        // Selector 0 has no case here, so it falls to the stopPlayServer helper, as do 4 and any
        // value outside 1 to 9.
        switch (this.selector) {
            case 1:
                SubtitleUploadFileService.onCreate$lambda2$lambda0(this.service, request, response);
                return;
            case 2:
                SubtitleUploadFileService.onCreate$lambda1$lambda0(this.service, request, response);
                return;
            case 3:
                SubtitleUploadFileService.startPlayServer$lambda4$lambda3(this.service, request, response);
                return;
            case 4:
            default:
                SubtitleUploadFileService.stopPlayServer$lambda5$lambda4$lambda3(this.service, request, response);
                return;
            case 5:
                SubtitleUploadFileService.onCreate$lambda1$lambda3(this.service, request, response);
                return;
            case 6:
                SubtitleUploadFileService.onCreate$lambda1$lambda2(this.service, request, response);
                return;
            case 7:
                SubtitleUploadFileService.onCreate$lambda4$lambda3(this.service, request, response);
                return;
            case 8:
                SubtitleUploadFileService.onCreate$lambda1$lambda4(this.service, request, response);
                return;
            case 9:
                SubtitleUploadFileService.onCreate$lambda2$lambda1(this.service, request, response);
                return;
        }
    }

    @Override
    public void h(DataEmitter emitter, ByteBufferList buffer) {
        // Only 0 selects onCreate$lambda0; every other selector, including the request values 1 to
        // 9, goes to createWebServer$lambda6.
        switch (this.selector) {
            case 0:
                SubtitleUploadFileService.onCreate$lambda0(this.service, emitter, buffer);
                return;
            default:
                SubtitleUploadFileService.createWebServer$lambda6(this.service, emitter, buffer);
                return;
        }
    }
}
