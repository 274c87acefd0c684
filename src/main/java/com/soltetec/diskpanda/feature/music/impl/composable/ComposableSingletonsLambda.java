/*
 * Gives many music screens one shared no-argument function type whose only captured state is an
 * index. Each index forwards to one parameterless function in a screen's Kt class and returns
 * whatever that function returns. Indexes 0 to 28 each name one target, and any other value runs
 * the last. Because instances hold nothing but the index, two objects built with the same index
 * run the same body.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.ComposableSingletons$MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.ComposableSingletons$AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ComposableSingletons$ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesFileListContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.ComposableSingletons$EditAudioListSortSheetKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsLambda implements Function0 {
    // Selects which of the bodies below this instance runs.
    public final int $arity;

    /**
     * i is the only state and any int is accepted; values outside 0 to 28 all map to the default
     * branch.
     */
    public ComposableSingletonsLambda(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke() {
        // Cases group by screen: 0 the scaffold, 1 the audio detail child stack, 2 to 4 the entry
        // provider, 5 to 7 add-to-list, 8 to 12 artist detail, 13 audio detail editing, 14 to 18
        // the audio list, 19 to 22 the cover chooser, 23 the file chooser, 24 to 28 the list
        // editor, and anything else the sort sheet.
        switch (this.$arity) {
            case 0:
                return MusicScaffoldKt.emptyScaffoldLambda();
            case 1:
                return AudioDetailActivityChildStackNavEntriesKt.doNothing();
            case 2:
                return MusicEntryProviderKt.defaultEntry();
            case 3:
                return MusicEntryProviderKt.idleEntry();
            case 4:
                return MusicEntryProviderKt.placeholderEntry();
            case 5:
                return AddToMusicListScreenKt.addToMusicListPreviewNoOp0();
            case 6:
                return AddToMusicListScreenKt.addToMusicListPreviewNoOp1();
            case 7:
                return AddToMusicListScreenKt.addToMusicListPreviewNoOp2();
            case 8:
                return ComposableSingletons$MusicArtistDetailScreenKt.artistDetailEmptyLambda0();
            case 9:
                return ComposableSingletons$MusicArtistDetailScreenKt.artistDetailEmptyLambda1();
            case 10:
                return ComposableSingletons$MusicArtistDetailScreenKt.artistDetailEmptyLambda2();
            case 11:
                return ComposableSingletons$MusicArtistDetailScreenKt.artistDetailEmptyLambda3();
            case 12:
                return ComposableSingletons$MusicArtistDetailScreenKt.artistDetailEmptyLambda4();
            case 13:
                return EditAudioDetailScreenKt.unitResult();
            // Indexes 14 to 16 call emptyLambda0 to emptyLambda2, but 17 calls emptyLambda4 and 18
            // calls emptyLambda5, so subtracting 14 from the index gives the suffix only up to 16.
            case 14:
                return ComposableSingletons$AudioListScreenKt.emptyLambda0();
            case 15:
                return ComposableSingletons$AudioListScreenKt.emptyLambda1();
            case 16:
                return ComposableSingletons$AudioListScreenKt.emptyLambda2();
            case 17:
                return ComposableSingletons$AudioListScreenKt.emptyLambda4();
            case 18:
                return ComposableSingletons$AudioListScreenKt.emptyLambda5();
            case 19:
                return ChooseAudioListCoverScreenKt.emptyAction();
            case 20:
                // Indexes 19 and 20 to 22 reach two different classes: 19 goes to
                // ChooseAudioListCoverScreenKt, the rest to its ComposableSingletons counterpart.
                return ComposableSingletons$ChooseAudioListCoverScreenKt.emptyBlock();
            case 21:
                return ComposableSingletons$ChooseAudioListCoverScreenKt.emptyTrailing();
            case 22:
                return ComposableSingletons$ChooseAudioListCoverScreenKt.emptyClick();
            case 23:
                return ChooseMusicFilesFileListContentKt.unitResult();
            case 24:
                return ComposableSingletons$EditAudioListScreenKt.noOpSignal();
            case 25:
                return ComposableSingletons$EditAudioListScreenKt.noOpGesture();
            case 26:
                return ComposableSingletons$EditAudioListScreenKt.emptyAction();
            case 27:
                return ComposableSingletons$EditAudioListScreenKt.emptyCallback();
            case 28:
                return ComposableSingletons$EditAudioListScreenKt.emptyDismissAction();
            // Default catches 29 and also any index below 0 or above 29, so 30 or -1 runs the sort
            // sheet's emptyAction rather than throwing.
            default:
                return ComposableSingletons$EditAudioListSortSheetKt.emptyAction();
        }
    }
}
