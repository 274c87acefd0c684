/*
 * Captures three ints, a Modifier and a String so that a later Function2 call with a Composer and
 * change flags renders one of nine composables, selected by kind. All targets share the parameter
 * order (first, modifier, label, second, third, composer, changed), so each branch only unpacks
 * the two call arguments and forwards the stored values in that fixed order. Three constructors
 * take the same values in different orders; the first one always sets kind to 0, which pins it to
 * the user-card premium feature chip.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.comment.impl.ui.CommentMipmapImageKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.components.FebTransferLinkRowKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsMipmapImageKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterFavoriteCollectCardContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several screens; {@code kind} picks the target.
 */
public final class UserCardRowLambda implements Function2 {
    /**
     * 0 picks the user-card chip, 1 to 7 pick their own screens, and any other value goes to the
     * link-tag content in FebTransferLinkRowKt.
     */
    public final int kind;
    public final int first;
    public final int second;
    public final Modifier modifier;
    public final int third;
    public final String label;

    /**
     * Kind is forced to 0 here, so this overload can only build the premium feature chip entry.
     */
    public UserCardRowLambda(int first, int second, int third, Modifier modifier, String label) {
        this.kind = 0;
        this.first = first;
        this.label = label;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes kind last, with modifier and label placed between first and second; the stored fields
     * match those of the other overloads, and only the argument order differs.
     */
    public UserCardRowLambda(int first, Modifier modifier, String label, int second, int third, int kind) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.label = label;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields as the previous overload but with label first; since first, second, third and
     * kind are all ints, swapping them at a call site compiles but renders with the wrong values
     * or target.
     */
    public UserCardRowLambda(String label, int first, Modifier modifier, int second, int third, int kind) {
        this.kind = kind;
        this.label = label;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
    }

    /**
     * Every branch casts rawComposer to Composer and unboxes rawChanged, so a null or non-Integer
     * second argument fails here before the target runs.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch(this.kind) {
            // For example, kind 0 with first 5, second 1 and third 0 calls
            // premiumFeatureChipEntry(5, modifier, label, 1, 0, composer, changed).
            case 0: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return UserCardScreenKt.premiumFeatureChipEntry(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return TransferDetailScreenKt.updateTag(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return MusicHomeScreenKt.titleItemContent(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 3: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return OfflineMusicScreenKt.invokeSectionTitleItem(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 4: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return TheaterFavoriteCollectCardContentKt.invokeTheaterFavoriteCollectCardContent(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 5: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return TheaterMovieListsScreenKt.movieListsImageContent(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 6: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return SettingsMipmapImageKt.settingsMipmapImageContent(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            case 7: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return CommentMipmapImageKt.invokeCommentMipmapImage(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
            // Reached by kind 8 and by any value outside 0 to 7.
            default: {
                Composer composer = (Composer)rawComposer;
                int changed = (Integer)rawChanged;
                return FebTransferLinkRowKt.linkTagContent(this.first, this.modifier, this.label, this.second, this.third, composer, changed);
            }
        }
    }
}
