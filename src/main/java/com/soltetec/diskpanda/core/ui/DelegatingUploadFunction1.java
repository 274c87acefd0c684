/*
 * Adapts a one-argument Kotlin function to one of three calls, each combining a stored long and
 * two stored objects with the value invoke receives. Each of the three constructors fixes the
 * selector at 0, 1 or 2 and takes its arguments in the order its target expects them. invoke casts
 * the objects back and returns the target's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.bradetro.videoplayer.view.VideoPlayerView;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel$listener$1;
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel;

import kotlin.jvm.functions.Function1;

public final class DelegatingUploadFunction1 implements Function1 {
    // chooses which call invoke makes
    public final int selector;
    /**
     * The long is forwarded in a different position per branch: second for the text-field call,
     * first for the item-state update and third for the position change.
     */
    public final long longValue;
    public final Object firstObject;
    public final Object secondObject;

    /**
     * Builds branch 1; secondObject is a String key that the update receives alongside the
     * incoming UploadingItemState.
     */
    public DelegatingUploadFunction1(long longValue, UploadingTabViewModel firstObject, String secondObject) {
        this.selector = 1;
        this.longValue = longValue;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                {
                    Function1 callback = (Function1) this.firstObject;
                    MutableState state = (MutableState) this.secondObject;
                    TextFieldValue input = (TextFieldValue) value;
                    return CustomTextFieldKt.customTextFieldValueChange(callback, this.longValue, state, input);
                }
            case 1:
                {
                    UploadingTabViewModel viewModel = (UploadingTabViewModel) this.firstObject;
                    String key = (String) this.secondObject;
                    UploadingItemState state = (UploadingItemState) value;
                    return UploadingTabViewModel$listener$1.updateItemState(this.longValue, viewModel, key, state);
                }
            default:
                // The incoming value is cast to Long, so only a Long or null gets through the
                // cast; the stored long is passed just before it.
                return VideoPlayVideoModel.handlePositionChange((VideoPlayerView) this.firstObject,
                        (VideoPlayVideoModel) this.secondObject, this.longValue, (Long) value);
        }
    }

    public DelegatingUploadFunction1(VideoPlayerView firstObject, VideoPlayVideoModel secondObject, long longValue) {
        this.selector = 2;
        this.firstObject = firstObject;
        this.secondObject = secondObject;
        this.longValue = longValue;
    }

    public DelegatingUploadFunction1(Function1 firstObject, long longValue, MutableState secondObject) {
        this.selector = 0;
        this.firstObject = firstObject;
        this.longValue = longValue;
        this.secondObject = secondObject;
    }
}
