/*
 * Routes a two-argument call to one of many static functions from the music page packages, picked
 * by the index fixed at construction. Each instance stands in for a single callback, so code that
 * expects a Function2 can receive a small composable body, a text callback or a list item key
 * function. The untyped arguments are cast separately in each case, and the argument shapes
 * differ: Composer with Integer, Integer with a list item, String with Integer, String with
 * Boolean, or two Integers. The index is the only state, and it is final.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.ComposableSingletons$MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.ComposableSingletons$AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.ComposableSingletons$AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ComposableSingletons$ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.ComposableSingletons$CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListSortSheetKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.ComposableSingletons$MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.ComposableSingletons$MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.ComposableSingletons$MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.ComposableSingletons$MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.ComposableSingletons$MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.ComposableSingletons$MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;

import kotlin.jvm.functions.Function2;

// Merged two-argument lambdas; the index selects which body runs.
public final class AlbumDetailComposableDispatcher implements Function2 {

    /**
     * Values 0 through 28 select a named case. Any other value, including negatives, falls through
     * to the home hub key function.
     */
    public final int index;

    /**
     * No range check is made, so an out-of-range index is accepted here and is only noticed at
     * invoke time, through the default branch.
     */
    public AlbumDetailComposableDispatcher(int index) {
        this.index = index;
    }

    /**
     * A wrong argument type for the chosen index fails with a ClassCastException at the cast
     * inside the case, not earlier.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.index) {
            case 0:
                // The String arrives first and the Integer second, but the callee receives them in
                // the opposite order. Cases 19, 20, 23 and 24 swap them the same way.
                result = MusicAlbumDetailScreenKt.albumTextCallback((Integer)second, (String)first);
                break;
            case 1:
                // Composable-body cases take the Composer first and the Integer second, which is
                // the shape Compose uses for content lambdas. The Integer is passed through
                // without being read here.
                result = ComposableSingletons$MusicArtistDetailScreenKt.artistDetailContent((Composer)first, (Integer)second);
                break;
            case 2:
                // This is the only case that takes a String with a Boolean. The result is returned
                // as produced.
                result = ComposableSingletons$MusicArtistDetailScreenKt.onTextChecked((String)first, (Boolean)second);
                break;
            case 3:
                result = ComposableSingletons$MusicArtistDetailScreenKt.artistDetailExtraContent((Composer)first, (Integer)second);
               break;            case 4:
                result = ComposableSingletons$MusicArtistDetailScreenKt.artistDetailTopContent((Composer)first, (Integer)second);
                break;
            case 5:
                result = ComposableSingletons$AudioDetailScreenKt.closeIconContent((Composer)first, (Integer)second);
                break;
            case 6:
                result = ComposableSingletons$AudioListScreenKt.skippableEmptyContent((Composer)first, (Integer)second);
                break;
            case 7:
                result = ComposableSingletons$AudioListScreenKt.audioListScreenPreview((Composer)first, (Integer)second);
                break;
            case 8:
                result = ComposableSingletons$ChooseAudioListCoverScreenKt.screenContent((Composer)first, (Integer)second);
                break;
            case 9:
                // Item-key cases take the Integer first and the list item second, in the same
                // order the callee expects. Cases 11, 15 and the default branch follow this
                // pattern, each with a different item type.
                result = ChooseMusicListCoverScreenKt.itemKey((Integer)first, (ChooseMusicListCoverFileItem)second);
                break;
            case 10:
                result = ComposableSingletons$CreateMusicListScreenKt.invokeEmptyContent((Composer)first, (Integer)second);
                break;
            case 11:
                result = CreateMusicListScreenKt.fileItemKey((Integer)first, (CreateMusicListFileItem)second);
                break;
            case 12:
                result = ComposableSingletons$EditAudioListScreenKt.editAudioListPreviewContent((Composer)first, (Integer)second);
                break;
            case 13:
                // Both arguments are cast to Integer and forwarded in their original order.
                result = ComposableSingletons$EditAudioListScreenKt.noOpIntPairAction((Integer)first, (Integer)second);
                break;
            case 14:
                result = ComposableSingletons$EditAudioListSortSheetKt.sortSheetPreviewContent((Composer)first, (Integer)second);
                break;
            case 15:
                result = EditAudioListScreenKt.itemKey((Integer)first, (EditAudioListItem)second);
                break;
            case 16:
                result = ComposableSingletons$MusicFavoriteScreenKt.placeholderContent((Composer)first, (Integer)second);
                break;
            case 17:
                result = ComposableSingletons$MusicFavoriteScreenKt.drawFavoriteBackground((Composer)first, (Integer)second);
                break;
            case 18:
                result = ComposableSingletons$MusicFavoriteScreenKt.spacerContent((Composer)first, (Integer)second);
                break;
            case 19:
                // The String and Integer are swapped here, as in case 0.
                result = MusicFavoriteScreenKt.unusedTextNoOp((Integer)second, (String)first);
                break;
            case 20:
                result = MusicFavoriteScreenKt.unusedTextCallback((Integer)second, (String)first);
                break;
            case 21:
                result = ComposableSingletons$MusicListDetailScaffoldKt.placeholderContent((Composer)first, (Integer)second);
                break;
            case 22:
                result = ComposableSingletons$MusicListDetailScreenKt.placeholderContent((Composer) first, (Integer)second);
                break;
            case 23:
                result = MusicListDetailScaffoldKt.textIndexCallback((Integer)second, (String)first);
                break;
            case 24:
                result = MusicListDetailScaffoldKt.textIndexAction((Integer)second, (String)first);
                break;
            case 25:
                result = ComposableSingletons$MatchMusicInfoScreenKt.previewScreen((Composer)first, (Integer)second);
                break;
            case 26:
                result = ComposableSingletons$MusicScreenKt.sortIcon((Composer)first, (Integer)second);
                break;
            case 27:
                result = ComposableSingletons$MusicScreenKt.moreIcon((Composer)first, (Integer)second);
                break;
                case 28:
                    // Index 28 is the last explicitly numbered case. Every index above it goes to
                    // the default branch.
                    result = ComposableSingletons$MusicFileMoreScreenKt.musicFileMoreContent((Composer)first, (Integer)second);
                    break;

            // Index 29 lands here, but so does any value outside 0..28. For example, index 29 with
            // (3, hubItem) calls hubItemKey(3, hubItem). Index -1 with a Composer as the first
            // argument would instead fail on the Integer cast.
            default:
                result = MusicHomeScreenKt.hubItemKey((Integer)first, (MusicHomeHubItem)second);
        }

        // The result is returned as an Object, so callers must cast it to whatever the selected
        // target produces.
        return result;
    }
}
