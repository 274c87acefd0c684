/*
 * Wraps two captured values as a one-argument function whose incoming argument is either a
 * translated String or a LazyListScope, depending on variant, and forwards all three to an article
 * detail review helper.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailReviewItemCallback implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The variant sits between the two captured values in the parameter list. Both first and
     * second must already match the casts of the case that the variant selects.
     */
    public ArticleDetailReviewItemCallback(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            // Variant 0 treats both captured values as MutableState holders and hands them, with
            // the String argument, to applyTranslation.
            case 0:
                return ArticleDetailReviewItemKt$ArticleDetailReviewItem$startTranslate$1.applyTranslation((MutableState) first, (MutableState) second, (String) arg);
            // Every variant except 0 goes here, expecting a review item, a FragmentActivity and a LazyListScope
            // argument.
            default:
                return ArticleDetailReviewItemKt.buildImageRow((ChannelReviewItem) first, (FragmentActivity) second, (LazyListScope) arg);
        }
    }
}
