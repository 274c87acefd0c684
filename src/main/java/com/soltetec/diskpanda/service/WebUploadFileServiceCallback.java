/*
 * HttpServerRequestCallback bound to one WebUploadFileService. It hands every incoming request and
 * its response to one of eight static WebUploadFileService handlers, chosen by the selector passed
 * at construction, and several instances with different selectors may share one service.
 */
package com.soltetec.diskpanda.service;

import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import com.koushikdutta.async.http.server.HttpServerRequestCallback;

public final class WebUploadFileServiceCallback implements HttpServerRequestCallback {
    public final int selector;
    public final WebUploadFileService service;

    public WebUploadFileServiceCallback(WebUploadFileService webUploadFileService, int i) {
        this.selector = i;
        this.service = webUploadFileService;
    }

    @Override
    public final void onRequest(com.koushikdutta.async.http.server.AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        // Selectors 0 to 6 have explicit cases; 7 and any other value, such as -1, reach
        // onCreate$lambda1, so an unexpected selector still handles the request rather than
        // throwing. Each case returns at once, so exactly one handler runs per request.
        switch (this.selector) {
            case 0:
                WebUploadFileService.onCreate$lambda0(this.service, request, response);
                return;
            case 1:
                WebUploadFileService.startFileServer$lambda10$lambda9(this.service, request, response);
                return;
            case 2:
                WebUploadFileService.startFileServer$lambda1$lambda0(this.service, request, response);
                return;
            case 3:
                WebUploadFileService.startFileServer$lambda10$lambda6(this.service, request, response);
                return;
            case 4:
                WebUploadFileService.startFileServer$lambda10$lambda5(this.service, request, response);
                return;
            case 5:
                WebUploadFileService.startFileServer$lambda10$lambda7(this.service, request, response);
                return;
            case 6:
                WebUploadFileService.startFileServer$lambda6(this.service, request, response);
                return;
            default:
                WebUploadFileService.onCreate$lambda1(this.service, request, response);
                return;
        }
    }
}
