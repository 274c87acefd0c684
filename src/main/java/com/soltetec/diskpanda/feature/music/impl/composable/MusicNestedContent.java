/*
 * Bundles a long, a List, a function object, a MutableState and a screen id. When invoked with a
 * Composer and an Integer, it passes all of them to the more-menu function of the chosen screen.
 * Ids 0 to 7 reach targets that take a Function2, while every other id reaches the artist-detail
 * target, which takes a Function0. The function object is cast to the expected interface only
 * inside invoke, so whoever builds an instance must pair the id with a matching function type. The
 * list and state references are stored as given and handed to the target on each call.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Function;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The more-menu content is shared across screens. The content field is typed loosely as Function
 * because its real function type depends on the id.
 */
public final class MusicNestedContent implements Function2 {
    public final int classId;
    public final long color;
    /**
     * Holds the same list reference given to the constructor; this class neither copies nor reads
     * it.
     */
    public final List items;
    /**
     * Must implement Function2 for ids 0 to 7 and Function0 for any other id; a mismatch throws
     * ClassCastException only when invoke runs, not when the instance is built.
     */
    public final Function content;
    /**
     * Forwarded untouched to the target; this class never reads or writes its value.
     */
    public final MutableState state;

    /**
     * The parameter order is color, items, content, state, id; since the id comes last, new
     * MusicNestedContent(c, list, fn, st, 8) selects the artist-detail branch and needs fn to be a
     * Function0.
     */
    public MusicNestedContent(long j, List list, Function composableHolder, MutableState screenState, int i) {
        this.classId = i;
        this.color = j;
        this.items = list;
        this.content = composableHolder;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null or non-Integer second argument throws during unboxing, before any menu function
        // is called.
        int intValue = ((Integer) obj2).intValue();
        // Each case reads all four fields into its own locals; only the cast applied to content
        // and the target function differ between branches.
        switch (this.classId) {
            case 0:
                long j = this.color;
                List list = this.items;
                Function2 function2 = (Function2) this.content;
                MutableState screenState = this.state;
                return MusicScaffoldKt.moreMenu(j, list, function2, screenState, composer, intValue);
            case 1:
                long j2 = this.color;
                List list2 = this.items;
                Function2 function22 = (Function2) this.content;
                MutableState screenState2 = this.state;
                return MusicAlbumDetailScreenKt.moreMenu(j2, list2, function22, screenState2, composer, intValue);
            case 2:
                long j3 = this.color;
                List list3 = this.items;
                Function2 function23 = (Function2) this.content;
                MutableState screenState3 = this.state;
                return MusicFavoriteScreenKt.moreMenu(j3, list3, function23, screenState3, composer, intValue);
            case 3:
                long j4 = this.color;
                List list4 = this.items;
                Function2 function24 = (Function2) this.content;
                MutableState screenState4 = this.state;
                return MusicListDetailScaffoldKt.moreMenu(j4, list4, function24, screenState4, composer, intValue);
            case 4:
                long j5 = this.color;
                List list5 = this.items;
                Function2 function25 = (Function2) this.content;
                MutableState screenState5 = this.state;
                return MusicNewAddHiResScreenKt.moreMenu(j5, list5, function25, screenState5, composer, intValue);
            case 5:
                long j6 = this.color;
                List list6 = this.items;
                Function2 function26 = (Function2) this.content;
                MutableState screenState6 = this.state;
                return MusicStationScaffoldKt.moreMenu(j6, list6, function26, screenState6, composer, intValue);
            case 6:
                long j7 = this.color;
                List list7 = this.items;
                Function2 function27 = (Function2) this.content;
                MutableState screenState7 = this.state;
                return MusicTagDetailScaffoldKt.renderMoreMenu(j7, list7, function27, screenState7, composer, intValue);
            // Top tracks uses popupMenuContent, with the same argument order as the other
            // Function2 targets.
            case 7:
                long j8 = this.color;
                List list8 = this.items;
                Function2 function28 = (Function2) this.content;
                MutableState screenState8 = this.state;
                return MusicTopTracksScaffoldKt.popupMenuContent(j8, list8, function28, screenState8, composer, intValue);
            // Reached by id 8 and by any value outside 0 to 7, negatives included; all such ids
            // require content to be a Function0.
            default:
                long j9 = this.color;
                List list9 = this.items;
                Function0 function0 = (Function0) this.content;
                MutableState screenState9 = this.state;
                return MusicArtistDetailScreenKt.moreMenuButton(j9, list9, function0, screenState9, composer, intValue);
        }
    }
}
