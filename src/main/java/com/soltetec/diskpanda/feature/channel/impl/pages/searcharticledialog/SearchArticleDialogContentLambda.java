/*
 * A three-argument function that holds five callbacks. When invoked, it treats the first argument
 * as the item type that matches kind and passes the callbacks, the item, the Composer and the int
 * to a content function. Kind 0 casts the argument to SearchArticleItem and calls
 * searchArticleItemContent. Every other kind casts it to BindEpisodeBridgeDto and calls
 * bindEpisodeItemContent.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchArticleDialogContentLambda implements Function3 {
    // Selects which screen's content this lambda forwards to.
    public final int kind;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;

    public SearchArticleDialogContentLambda(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int kind) {
        this.kind = kind;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.fifthCallback = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    // The item type must match kind: a BindEpisodeBridgeDto passed with kind 0
                    // fails here with ClassCastException.
                    SearchArticleItem item = (SearchArticleItem) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return SearchArticleDialogScreenKt.searchArticleItemContent(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, item, composer, intValue);
                }
            // Both targets receive the five callbacks in the same positional order, so reordering
            // the constructor arguments would change which callback each target uses.
            default:
                {
                    BindEpisodeBridgeDto episode = (BindEpisodeBridgeDto) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return TvShowDetailScreenKt.bindEpisodeItemContent(firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, episode, composer, intValue);
                }
        }
    }
}
