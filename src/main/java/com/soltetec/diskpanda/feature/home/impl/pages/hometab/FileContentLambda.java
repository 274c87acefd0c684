/*
 * Holds every argument of one of two composable calls and replays it when Compose invokes the
 * lambda with a Composer and an int. One constructor fixes variant 0 and fills the fields for a
 * home-tab file row, and the other fixes variant 1 and fills them for the playback episode list
 * overlay. Several fields are shared slots whose type depends on the variant, so invoke casts each
 * slot back to the type its constructor stored. The stored changed and defaults ints and the
 * invoke-time int are all passed on untouched.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileContentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final int position;
    public final int extraValue;
    /**
     * The Object-typed slots hold a title String, a subtitle String, a FileShareType and a
     * Modifier for variant 0, and an item List, a selection Set, LazyPagingItems and a Function1
     * for variant 1.
     */
    public final Object itemsOrTitle;
    public final boolean firstFlag;
    public final String label;
    public final Object selectionOrSubtitle;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object pagingItemsOrShareType;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Object onItemOrModifier;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 0. The default branch of invoke passes the fields to renderFileItemContent in
     * this same parameter order, so reordering here needs the same change there.
     */
    public FileContentLambda(String label, FileShareType fileShareType, boolean firstFlag, String title, boolean secondFlag, boolean thirdFlag, String subtitle, int position, Function0 onClick, Function0 onLongClick, Modifier modifier, int extraValue, int changed, int defaults) {
        this.variant = 0;
        this.label = label;
        this.pagingItemsOrShareType = fileShareType;
        this.firstFlag = firstFlag;
        this.itemsOrTitle = title;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.selectionOrSubtitle = subtitle;
        this.position = position;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onItemOrModifier = modifier;
        this.extraValue = extraValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // pr.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // These casts hold only because variant 1 is set solely by the constructor that
                // stores a List, a Set, LazyPagingItems and a Function1 in these slots.
                return PlaybackEpisodeListOverlayKt.renderEpisodeListContent(this.position, this.extraValue, (List) this.itemsOrTitle, this.firstFlag, this.label, (Set) this.selectionOrSubtitle, this.secondFlag, this.thirdFlag, (LazyPagingItems) this.pagingItemsOrShareType, this.onClick, this.onLongClick, (Function1) this.onItemOrModifier, this.changed, this.defaults, composer, intValue);
            }
            // Reached for variant 0.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HomeTabFileContentKt.renderFileItemContent(this.label, (FileShareType) this.pagingItemsOrShareType, this.firstFlag, (String) this.itemsOrTitle, this.secondFlag, this.thirdFlag, (String) this.selectionOrSubtitle, this.position, this.onClick, this.onLongClick, (Modifier) this.onItemOrModifier, this.extraValue, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * Sets variant 1, with the arguments in the order renderEpisodeListContent takes them.
     */
    public FileContentLambda(int position, int extraValue, List items, boolean firstFlag, String label, Set selection, boolean secondFlag, boolean thirdFlag, LazyPagingItems pagingItems, Function0 onClick, Function0 onLongClick, Function1 onItem, int changed, int defaults) {
        this.variant = 1;
        this.position = position;
        this.extraValue = extraValue;
        this.itemsOrTitle = items;
        this.firstFlag = firstFlag;
        this.label = label;
        this.selectionOrSubtitle = selection;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.pagingItemsOrShareType = pagingItems;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onItemOrModifier = onItem;
        this.changed = changed;
        this.defaults = defaults;
    }
}
