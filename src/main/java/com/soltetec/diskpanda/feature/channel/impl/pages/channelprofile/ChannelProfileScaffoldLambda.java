/*
 * Wraps a list of items and two one-argument callbacks as a composable Function2 that renders the
 * items through one of eleven list-rendering functions across the channel, transfer, music and
 * movie screens. Every branch receives the same four captured values in the same order, followed
 * by the Composer and the unboxed change flags from invoke(). The branches differ only in which
 * function is called. Kind is either given explicitly or fixed at 10 by the four-argument
 * constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChannelProfileScaffoldLambda implements Function2 {
    // Selects which composable body invoke() forwards to.
    public final int kind;
    /**
     * action goes to each target as the first of the two callbacks, and secondaryAction as the
     * second.
     */
    public final kotlin.jvm.functions.Function1 action;
    public final kotlin.jvm.functions.Function1 secondaryAction;
    /**
     * Only the reference is stored and handed on. Nothing in this class reads the list or iterates
     * it.
     */
    public final List items;
    /**
     * Passed as the first argument of every target, ahead of items. It is separate from the int
     * that invoke() receives, which goes last.
     */
    public final int flags;

    /**
     * Fixes kind at 10, which has no case label, so instances built here always render through the
     * default branch, movieDetailItems. Its parameter order (flags first) differs from the
     * five-argument constructor (flags fourth), so switching constructors means reordering
     * arguments.
     */
    public ChannelProfileScaffoldLambda(int flags, List items, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function1 secondaryAction) {
        kind = 10;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Kinds 0 to 9 each map to one function. Any other value, including 10 and negatives,
        // falls to the default branch.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // flagsObject is unboxed in each branch, so a null second argument throws
                    // NullPointerException before any target runs.
                    return ChannelProfileFeedArticleRowKt.feedArticleItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return FebTransferFilesScreenKt.febTransferFileItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicScaffoldKt.musicScaffoldItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicAlbumDetailScreenKt.albumDetailItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicFavoriteScreenKt.favoriteItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicListDetailScaffoldKt.listDetailItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicNewAddHiResScreenKt.newAddHiResItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicStationScaffoldKt.stationItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicTagDetailScaffoldKt.tagDetailItems(flags, items, action, secondaryAction, composer, intValue);
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MusicTopTracksScaffoldKt.topTracksItems(flags, items, action, secondaryAction, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MovieDetailScreenKt.movieDetailItems(flags, items, action, secondaryAction, composer, intValue);
                }
        }
    }

    /**
     * kind is stored without checks and selects the branch directly, so any value outside 0 to 9
     * selects movieDetailItems.
     */
    public ChannelProfileScaffoldLambda(List items, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function1 secondaryAction, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }
}
