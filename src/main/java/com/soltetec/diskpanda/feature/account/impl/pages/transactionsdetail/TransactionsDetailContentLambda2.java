/*
 * Packs a title, a subtitle, a no-argument action, a modifier and two captured integers so that
 * one of five row-style composables can be called later with a composer. The constructor fixes
 * branch once. Each invoke call unboxes its two arguments and forwards the six stored values, then
 * the composer and the call-time integer, to the composable that branch selects. Every field is
 * final, so repeated invocations always pass the same captured values.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; branch selects the target.
public final class TransactionsDetailContentLambda2 implements Function2 {
    /**
     * Picks the target in invoke: 0 to 3 name specific composables, and every other value,
     * negative ones included, falls through to the language-setting row.
     */
    public final int branch;
    public final String title;
    public final String subtitle;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * changed and changedDefault are forwarded as they are on every call, ahead of the composer;
     * they are separate from the integer supplied at invoke time.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Parameter order differs from field order: the two integers and branch come first, so callers
     * must match the constructor's order rather than the field order.
     */
    public TransactionsDetailContentLambda2(int changed, int changedDefault, int branch, Modifier modifier, String title, String subtitle, Function0 action) {
        this.branch = branch;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0:
                // composerArg must be a Composer and changedArg a non-null Integer; otherwise the
                // cast throws ClassCastException or the unboxing throws NullPointerException
                // before any target runs, and the same holds in every case below.
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return TransactionsDetailScreenKt.titleSubtitleRow(this.title, this.subtitle, this.action, this.modifier, this.changed, this.changedDefault, composer, changed);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return TransactionsDetailScreenKt.titleSubtitleItem(this.title, this.subtitle, this.action, this.modifier, this.changed, this.changedDefault, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return ArticleDetailRelatedSectionKt.relatedSectionTitleRow(this.title, this.subtitle, this.action, this.modifier, this.changed, this.changedDefault, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                return ReplaceMusicInfoScreenKt.replaceFileItem(this.title, this.subtitle, this.action, this.modifier, this.changed, this.changedDefault, composer4, changed4);
            // Catches every branch value other than 0 to 3, so an unexpected value still renders
            // the language-setting row instead of failing.
            default:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                return LanguageSettingScreenKt.settingClickRowLambda(this.title, this.subtitle, this.action, this.modifier, this.changed, this.changedDefault, composer5, changed5);
        }
    }
}
