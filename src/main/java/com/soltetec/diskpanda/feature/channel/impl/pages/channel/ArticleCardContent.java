/*
 * Packs the arguments of an article card composable so it can be passed around as a two-argument
 * function of a Composer and a changed mask. The variant picks the target: 0 is the channel
 * article item, 1 is the choose-my-article screen, and any other value is the ranking-article
 * screen. All eleven stored values go unchanged and in the same order to each target. The composer
 * and the unboxed changed mask follow them.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleCardContent implements Function2 {
    // Selects which screen's composable this instance forwards to
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final boolean flag;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Both ints are stored masks passed ahead of the composer; the mask in changedArg is a
     * separate value supplied at call time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * This constructor always sets variant 2, so its instances always forward to the
     * ranking-article card. Use the other constructor for variants 0 and 1.
     */
    public ArticleCardContent(String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, String sixthText, boolean flag, Function0 onClick, Modifier modifier, int changedFlags,
            int defaultFlags) {
        variant = 2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.flag = flag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts throw ClassCastException unless the arguments are a Composer and an Integer. A
        // null changedArg fails on unboxing with a NullPointerException.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChannelArticleItemKt.articleCardContent(firstText, secondText, thirdText, fourthText,
                            fifthText, sixthText, flag, onClick, modifier, changedFlags, defaultFlags, composer,
                            intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChooseMyArticleScreenKt.chooseArticleCardContent(firstText, secondText, thirdText,
                            fourthText, fifthText, sixthText, flag, onClick, modifier, changedFlags, defaultFlags,
                            composer, intValue);
                }
            // Every variant other than 0 and 1 lands here, negatives included; for example,
            // variant 5 still calls rankingArticleCardContent.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return RankingArticleScreenKt.rankingArticleCardContent(firstText, secondText, thirdText,
                            fourthText, fifthText, sixthText, flag, onClick, modifier, changedFlags, defaultFlags,
                            composer, intValue);
                }
        }
    }

    /**
     * This constructor takes flag first and variant last, unlike the first constructor, which has
     * no variant parameter.
     */
    public ArticleCardContent(boolean flag, String firstText, String secondText, String thirdText, String fourthText,
            String fifthText, String sixthText, Function0 onClick, Modifier modifier, int changedFlags,
            int defaultFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
