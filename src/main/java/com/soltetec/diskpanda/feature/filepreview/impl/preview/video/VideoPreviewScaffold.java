/*
 * Replays one of two content composables as a three-argument function of scope, Composer and
 * changed mask. Kind 0 comes from the first constructor and calls
 * PlainVideoFilePreviewKt.entrySharedScope in a LayoutScope, passing a FilePreviewModel, a
 * transcode status and three Function0 actions. Kind 1 comes from the second constructor and calls
 * MusicTagDetailScaffoldKt.scaffoldTopBar with a list, a content lambda and two Function1
 * callbacks, receiving a CollapsingHeaderState as its scope argument. The data, extra, status and
 * callback slots change type between kinds, and invoke casts them per branch.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.FunctionBase;

import com.soltetec.diskpanda.core.model.TranscodeStatus;
import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.LayoutScope;

public final class VideoPreviewScaffold implements Function3 {
    // Selects which composable this content lambda invokes.
    public final int kind;
    public final float fraction;
    /**
     * A FilePreviewModel for kind 0 and a List for kind 1.
     */
    public final Object data;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    /**
     * A String for kind 0 and a Function2 content lambda for kind 1.
     */
    public final Object extra;
    public final Function0 primaryAction;
    /**
     * A TranscodeStatus for kind 0 and a Function1 for kind 1.
     */
    public final Object status;
    public final Function0 secondaryAction;
    /**
     * Typed FunctionBase so one slot fits both the Function0 of kind 0 and the Function1 of kind
     * 1.
     */
    public final FunctionBase callback;

    public VideoPreviewScaffold(float fraction, FilePreviewModel data, String title, String subtitle,
            boolean enabled, String extra, Function0 primaryAction, TranscodeStatus status,
            Function0 secondaryAction, Function0 callback) {
        kind = 0;
        this.fraction = fraction;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.extra = extra;
        this.primaryAction = primaryAction;
        this.status = status;
        this.secondaryAction = secondaryAction;
        // Throws ClassCastException if the passed lambda does not implement FunctionBase.
        this.callback = (FunctionBase) callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    FilePreviewModel model = (FilePreviewModel) this.data;
                    String extra = (String) this.extra;
                    TranscodeStatus status = (TranscodeStatus) this.status;
                    Function0 callback = (Function0) this.callback;
                    // The first invoke argument must be a LayoutScope here. In kind 1 the same
                    // argument is a CollapsingHeaderState, so the caller must match the scope to
                    // the kind.
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return PlainVideoFilePreviewKt.entrySharedScope(fraction, model, title, subtitle, enabled, extra,
                            primaryAction, status, secondaryAction, callback, scope, composer, intValue);
                }
            default:
                {
                    // Any kind other than 0 reads the slots with the types the second constructor
                    // stored.
                    List items = (List) this.data;
                    Function2 content = (Function2) this.extra;
                    Function1 callback = (Function1) this.callback;
                    Function1 onStatus = (Function1) this.status;
                    CollapsingHeaderState state = (CollapsingHeaderState) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Arguments follow the second constructor's parameter order. The scope
                    // argument is passed as the header state just before the composer and changed
                    // mask.
                    return MusicTagDetailScaffoldKt.scaffoldTopBar(items, title, subtitle, content, callback,
                            onStatus, primaryAction, secondaryAction, enabled, fraction, state, composer, intValue);
                }
        }
    }

    /**
     * Fixes kind to 1. The extra and status parameters here are lambdas, not the String and
     * TranscodeStatus of kind 0.
     */
    public VideoPreviewScaffold(List data, String title, String subtitle, Function2 extra, Function1 callback,
            Function1 status, Function0 primaryAction, Function0 secondaryAction, boolean enabled, float fraction) {
        kind = 1;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.callback = (FunctionBase) callback;
        this.status = status;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.fraction = fraction;
    }
}
