/*
 * Function1 that takes a Bitmap and hands it to one of two static MusicPlayService helpers, chosen
 * by selector, together with the stored payload and service.
 */
package com.soltetec.diskpanda.service;

import android.graphics.Bitmap;

import com.soltetec.diskpanda.core.database.model.DownloadFile;
import com.soltetec.diskpanda.core.model.MusicFile;

public final class MusicPlayBitmapCallback implements kotlin.jvm.functions.Function1 {
    public final Object payload;
    public final int selector;
    public final MusicPlayService service;

    public MusicPlayBitmapCallback(Object obj, MusicPlayService musicPlayService, int i) {
        this.selector = i;
        this.payload = obj;
        this.service = musicPlayService;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload's type must match the selector: 0 expects a DownloadFile and any other value
        // a MusicFile, or the cast throws ClassCastException. The argument must be a Bitmap or
        // null.
        switch (this.selector) {
            case 0:
                return MusicPlayService.downloadPic$lambda12((DownloadFile) this.payload, this.service, (Bitmap) obj);
            default:
                return MusicPlayService.getNotification$lambda6$lambda5((MusicFile) this.payload, this.service, (Bitmap) obj);
        }
    }
}
