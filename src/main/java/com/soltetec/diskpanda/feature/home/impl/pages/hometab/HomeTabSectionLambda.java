package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.o0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import java.util.List;

import br.e_2;
import pr.a_2;
import pr.k_2;
import pr.n_2;

// Recomposition lambda for two section composables; the selector picks which one runs.
public final class HomeTabSectionLambda implements n_2 {

    public final int selector;

    public final Object primary;

    public final Object secondary;

    public final int position;

    public final e_2 tertiary;

    public final a_2 onClick;

    public final e_2 quaternary;

    public final String title;

    public final r_2 modifier;

    public final int count;

    public final int limit;

    /**
     * Selector 1, the section header: the four a_2 values are stored in Object fields and cast
     * back to a_2 in invoke.
     */
    public HomeTabSectionLambda(final int position, final String title, final a_2 onClick, final a_2 primary, final a_2 secondary, final a_2 tertiary, final a_2 quaternary, final r_2 modifier, final int count, final int limit) {
        this.selector = 1;
        this.position = position;
        this.title = title;
        this.onClick = onClick;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.modifier = modifier;
        this.count = count;
        this.limit = limit;
    }

    /**
     * Selector 0, the file section: primary holds the scope and secondary the list, while tertiary
     * and quaternary take k_2 callbacks.
     */
    public HomeTabSectionLambda(final o0_2 primary, final List secondary, final int position, final k_2 tertiary, final a_2 onClick, final k_2 quaternary, final String title, final r_2 modifier, final int count, final int limit) {
        this.selector = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.position = position;
        this.tertiary = tertiary;
        this.onClick = onClick;
        this.quaternary = quaternary;
        this.title = title;
        this.modifier = modifier;
        this.count = count;
        this.limit = limit;
    }

    /**
     * Called with only the Composer and changed flags, so every other argument must already be
     * held by the fields.
     */
    @Override
    public final Object invoke(final Object composerArgument, final Object changed) {
        switch (selector) {
            case 1: {
                final Composer composer = (Composer) composerArgument;
                return HomeTabScreenContentKt.sectionHeaderRecompose(position, title, onClick, (a_2) primary, (a_2) secondary, (a_2) tertiary, (a_2) quaternary, modifier, count, limit, composer, ((Integer) changed));
            }
            // Any selector other than 1 runs the file section; a header built with selector 0
            // would fail the o0_2 and List casts.
            default: {
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.fileSectionRecompose((o0_2) primary, (List) secondary, position, (k_2) tertiary, onClick, (k_2) quaternary, title, modifier, count, limit, composer, ((Integer) changed));
            }
        }
    }
}
