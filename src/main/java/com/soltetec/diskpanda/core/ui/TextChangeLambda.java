/*
 * A one-argument callback that receives a new value and forwards it, together with a stored
 * keyword and an onChange callback, to one of eight helpers chosen by variant. Variants 0 to 6
 * treat the argument as a String and pass keyword, value and onChange in that order. The default
 * branch treats the argument as a BottomSelectItem and passes onChange first.
 */
package com.soltetec.diskpanda.core.ui;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import kotlin.jvm.functions.Function1;

public final class TextChangeLambda implements Function1 {
    public final int variant;
    public final String keyword;
    public final Function1 onChange;

    public TextChangeLambda(String keyword, Function1 onChange, int variant) {
        this.variant = variant;
        this.keyword = keyword;
        this.onChange = onChange;
    }

    /**
     * Each branch does its own cast. A value that is not a String fails with ClassCastException
     * only for variants 0 to 6, and a value that is not a BottomSelectItem fails only for the
     * remaining variants.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return SearchFileTextFieldKt.notifyQueryIfNotBlank(this.keyword, (String) value, this.onChange);
            case 1:
                return ChooseMyArticleScreenKt.onSearchTextChanged(this.keyword, (String) value, this.onChange);
            case 2:
                return EpisodeDetailScreenKt.invokeSearchByImdbId(this.keyword, (String) value, this.onChange);
            case 3:
                return com.soltetec.diskpanda.feature.search.impl.pages.search.SearchFileTextFieldKt.onQueryValueChanged(this.keyword, (String) value, this.onChange);
            case 4:
                return SharedLinkScreenKt.copyLabeledText(this.keyword, (String) value, this.onChange);
            case 5:
                return SharedLinkScreenKt.copyLabeledItem(this.keyword, (String) value, this.onChange);
            case 6:
                return ShareMemberDetailScreenKt.invokeWithPrefix(this.keyword, (String) value, this.onChange);
            // Every variant outside 0 to 6 lands here, negatives included.
            default:
                return ShareToUserScreenKt.onPermissionItemSelected(this.onChange, this.keyword, (BottomSelectItem) value);
        }
    }

    /**
     * Holds the same fields as the first constructor, with the first two parameters swapped. The
     * two overloads differ by the type of their first argument, so either argument order builds an
     * identical instance.
     */
    public TextChangeLambda(Function1 onChange, String keyword, int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.keyword = keyword;
    }
}
