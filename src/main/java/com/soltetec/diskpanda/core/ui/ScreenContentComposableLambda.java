/*
 * Captures three ints and one object and, when invoked, forwards them with the composer and
 * changed flags to one of nine helpers in several feature screens, returning the helper's result.
 * Variants 0 through 7 share the argument shape (int, Modifier, int, int) and come from the
 * constructor that takes an explicit variant. The constructor that takes a Function1 fixes variant
 * 8, whose branch places the callback between the second and third ints instead.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileThumbStaggeredItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposableLambda implements Function2 {
    // Selects which composable call this merged lambda performs.
    public final int variant;
    public final int firstInt;
    public final int secondInt;
    /**
     * Holds a Modifier for variants 0 to 7 and a Function1 for the default branch.
     */
    public final Object value;
    public final int thirdInt;

    /**
     * Parameter order is (firstInt, secondInt, thirdInt, callback), yet channelStatsText receives
     * firstInt, secondInt, callback, thirdInt. For example, (5, 6, 7, cb) becomes
     * channelStatsText(5, 6, cb, 7, composer, changed).
     */
    public ScreenContentComposableLambda(int firstInt, int secondInt, int thirdInt, Function1 callback) {
        variant = 8;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.value = callback;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any variant outside 0 to 7, not only 8, takes the default branch and casts value to
        // Function1.
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Cases 0 through 7 differ only in the helper they call, and each puts the
                    // four captured values in the same positions.
                    return DownloadStatusKt.redrawDownloadStatus(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return FileThumbStaggeredItemKt.holderContent(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            case 2:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return FilesScreenKt.invokeUploadingCountContent(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            case 3:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return HomeTabFileContentKt.restartContent(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            case 4:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The three restartContent helpers in cases 3, 5 and 7 belong to different
                    // classes, so the class prefix is what tells these cases apart.
                    return AddToMusicListScreenKt.favoriteEntryItemUpdate(firstInt, modifier, secondInt, thirdInt,
                            composer, changed);
                }
            case 5:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return OfflineMusicScreenKt.restartContent(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            case 6:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return OfflineFileFolderScreenKt.emptyView(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            case 7:
                {
                    Modifier modifier = (Modifier) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return TheaterMovieListsScreenKt.restartContent(firstInt, modifier, secondInt, thirdInt, composer,
                            changed);
                }
            default:
                {
                    // Throws ClassCastException if value holds anything other than a Function1,
                    // for example a Modifier stored with variant 8.
                    Function1 callback = (Function1) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    return ChannelProfileScreenKt.channelStatsText(firstInt, secondInt, callback, thirdInt, composer,
                            changed);
                }
        }
    }

    /**
     * Stores a Modifier, so this constructor fits only variants 0 through 7, since 8 or any other
     * value makes the default branch cast the Modifier to Function1.
     */
    public ScreenContentComposableLambda(int firstInt, Modifier modifier, int secondInt, int thirdInt, int variant) {
        this.variant = variant;
        this.firstInt = firstInt;
        this.value = modifier;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
