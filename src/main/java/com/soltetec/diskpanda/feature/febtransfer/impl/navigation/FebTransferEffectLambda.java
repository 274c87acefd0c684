/*
 * Effect callback that captures two Function0 values and one Function1 and, by $ArticleType,
 * passes them in the order event, action, $Navigator, together with the incoming effect, to one of
 * two handleEffect helpers. Selector 0 goes to the cloud-task downloading one and anything else to
 * the movie-list edit one. Both branches return Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingEffect;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailEffect;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FebTransferEffectLambda implements Function1 {
    public final int $ArticleType;
    public final Function0 event;
    public final Function0 action;
    public final Function1 $Navigator;

    /**
     * Arguments map in order: the first Function0 to event, the second to action, the Function1 to
     * $Navigator, and i to $ArticleType.
     */
    public FebTransferEffectLambda(Function0 function0, Function0 function1, Function1 function12, int i) {
        this.$ArticleType = i;
        this.event = function0;
        this.action = function1;
        this.$Navigator = function12;
    }

    @Override
    public final Object invoke(Object object) {
        Function1 function1;
        switch (this.$ArticleType) {
            case 0: {
                Function0 function0 = this.event;
                Function0 function02 = this.action;
                function1 = this.$Navigator;
                // The effect is cast to the type its handler expects, so a mismatched $ArticleType
                // and argument throws ClassCastException.
                CloudTaskDownloadingEffect onShowSnackbar = (CloudTaskDownloadingEffect)object;
                CloudTaskDownloadingHostKt.handleEffect(function0, function02, function1, onShowSnackbar);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Function0 success = this.event;
                Function0 state = this.action;
                Function1 $Navigator = this.$Navigator;
                EditMovieListDetailEffect it = (EditMovieListDetailEffect)object;
                EditMovieListDetailScreenKt.handleEffect(success, state, $Navigator, it);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
