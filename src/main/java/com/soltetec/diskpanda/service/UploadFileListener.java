package com.soltetec.diskpanda.service;

import android.app.Service;

import com.koushikdutta.async.o_2;
import com.koushikdutta.async.q_2;

import jk.h_2;

/**
 * Which method is meaningful depends on the constructor used: the progress and error callbacks
 * expect a subtitle service, while the data callback expects a WebUploadFileService with a
 * FileUploadHolder payload. Calling a method on the wrong pairing throws ClassCastException.
 */
public final class UploadFileListener implements hk.b_2, fk.a_2, fk.b_2 {
    public final Object payload;
    public final Service service;

    public UploadFileListener(SubtitleUploadFileService service, h_2 payload) {
        this.service = service;
        this.payload = payload;
    }

    public UploadFileListener(Object obj, Service service) {
        this.payload = obj;
        this.service = service;
    }

    @Override
    public final void a(hk.d_2 progress) {
        // Casts payload to hk.c_2, even though the typed constructor stores an h_2.
        SubtitleUploadFileService.sendSubFile$lambda12$lambda11$lambda10((hk.c_2) this.payload, (SubtitleUploadFileService) this.service, progress);
    }

    @Override
    public final void f(Exception exc) {
        SubtitleUploadFileService.sendSubFile$lambda12$lambda11((SubtitleUploadFileService) this.service, (h_2) this.payload, exc);
    }

    @Override
    public final void h(q_2 emitter, o_2 buffer) {
        WebUploadFileService.startFileServer$lambda5$lambda3((WebUploadFileService.FileUploadHolder) this.payload, (WebUploadFileService) this.service, emitter, buffer);
    }
}
