/*
 * Captures a flag and five strings for an article row slot. When invoked, it forwards them to a
 * composable, along with the content scope, Composer and changed mask supplied at call time.
 * Variant 0 targets the channel article item and every other value targets the choose-my-article
 * screen; this class has no ranking-article case.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.runtime.Composer;

import layout.ContentScope;

import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;

import kotlin.jvm.functions.Function3;

public final class ArticleRowContent implements Function3 {
    // Selects which screen's composable this instance forwards to
    public final int variant;
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;

    /**
     * firstText comes before variant in the parameter list, and the other four strings follow it.
     */
    public ArticleRowContent(String firstText, int variant, String secondText, String thirdText, String fourthText,
            String fifthText, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChannelArticleItemKt.articleRowSlot(flag, firstText, secondText, thirdText, fourthText,
                            fifthText, scope, composer, intValue);
                }
            default:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChooseMyArticleScreenKt.chooseArticleRowSlot(flag, firstText, secondText, thirdText,
                            fourthText, fifthText, scope, composer, intValue);
                }
        }
    }
}
