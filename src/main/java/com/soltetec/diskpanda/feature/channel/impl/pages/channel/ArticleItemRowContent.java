/*
 * Packs four strings, a modifier and two int masks for an article info row composable. It replays
 * them when invoked with a Composer and a changed mask. The variant selects the channel article
 * item (0), the choose-my-article screen (1), or the ranking-article screen for any other value.
 * Every target receives the same arguments in the same order.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;

import kotlin.jvm.functions.Function2;

public final class ArticleItemRowContent implements Function2 {
    // Selects which screen's composable this instance forwards to
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: the masks, variant and modifier come first and the
     * four strings last. The compiler cannot tell the String parameters apart, so callers must
     * keep them in the right order.
     */
    public ArticleItemRowContent(int changedFlags, int defaultFlags, int variant, Modifier modifier, String firstText,
            String secondText, String thirdText, String fourthText) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChannelArticleItemKt.articleInfoRowContent(firstText, secondText, thirdText, fourthText,
                            modifier, changedFlags, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChooseMyArticleScreenKt.chooseArticleInfoRowContent(firstText, secondText, thirdText,
                            fourthText, modifier, changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return RankingArticleScreenKt.rankingArticleInfoRowContent(firstText, secondText, thirdText,
                            fourthText, modifier, changedFlags, defaultFlags, composer, intValue);
                }
        }
    }
}
