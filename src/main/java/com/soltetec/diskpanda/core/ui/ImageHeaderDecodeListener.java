/*
 * Forwards each ImageDecoder header-decoded callback, with its decoder, image info and source
 * unchanged, to UCropImagePrepKt.onHeaderDecoded.
 */
package com.soltetec.diskpanda.core.ui;

import android.graphics.ImageDecoder;

public final class ImageHeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final void onHeaderDecoded(ImageDecoder $decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        UCropImagePrepKt.onHeaderDecoded($decoder, info, source);
    }
}
