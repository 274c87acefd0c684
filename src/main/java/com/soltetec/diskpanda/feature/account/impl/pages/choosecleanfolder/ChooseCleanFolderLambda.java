/*
 * Bundles a title, a subtitle, two Function0 callbacks and an int count into a two-argument
 * function. On each call with a Composer and a boxed int, it passes all of them to a dialog
 * function. Kind 0 calls confirmDialogRestart; any other kind calls the subtitle search dialog.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChooseCleanFolderLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int count;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onConfirm;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onDismiss;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ String title;

    /**
     * The count comes before the kind in the parameters, so swapping the last two ints would pick
     * a different dialog.
     */
    public /* synthetic */ ChooseCleanFolderLambda(String str, String str2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.count = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, because it is unboxed before the call.
        switch (this.kind) {
            case 0:
                return ChooseCleanFolderScreenKt.confirmDialogRestart(this.title, this.subtitle, this.onDismiss, this.onConfirm, this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SubtitleSearchWebScreenKt.subtitleSearchDialogRestart(this.title, this.subtitle, this.onDismiss, this.onConfirm, this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
