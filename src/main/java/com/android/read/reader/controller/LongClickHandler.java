package com.android.read.reader.controller;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;

/**
 * Shared long-click listener, where type 0 casts target to ReadFontController and any other type
 * casts it to MutableState.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public LongClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return ReadFontController.b((ReadFontController) this.target, view);
            default:
                return SingleImageNativePreviewKt.h((MutableState) this.target, view);
        }
    }
}
