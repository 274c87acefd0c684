/*
 * Wraps one click action for the IMDb bind detail screens. The constructor captures the action
 * callback, the preview model and a case index, and each invoke call hands the callback and model
 * to one screen's click handler, picked by the index, then returns Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImdbBindDetailActionLambda implements Function0 {
    /**
     * Fixed at construction. Only 0 is matched explicitly, so every other value, negatives
     * included, takes the default branch.
     */
    public final int caseIndex;
    public final Function1 $onAction;
    public final FilePreviewModelDto $previewModel;

    public ImdbBindDetailActionLambda(Function1 onAction, FilePreviewModelDto previewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$onAction = onAction;
        this.$previewModel = previewModel;
    }

    // Case 0 belongs to the movie screen, the other case to the TV screen.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ImdbBindMovieNativeScreenKt.invokeFileClick(this.$onAction, this.$previewModel);
                return Unit.INSTANCE;
            default:
                ImdbBindTvNativeScreenKt.invokeEpisodeFileClick(this.$onAction, this.$previewModel);
                return Unit.INSTANCE;
        }
    }
}
