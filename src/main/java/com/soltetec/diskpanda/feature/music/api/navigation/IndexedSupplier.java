/*
 * Wraps one integer, fixed at construction, so that a single Function0 class can stand in for
 * thirty different zero-argument static calls. Each invoke() switches on that stored index afresh
 * and returns whatever the chosen static method returns. The result is typed only as Object, so a
 * caller must know which index it built with before casting. Cases 0 through 13 call serializer
 * methods on classes of this same package. The remaining branches call lambda accessors on the
 * imported composable holder classes.
 */
package com.soltetec.diskpanda.feature.music.api.navigation;

import com.soltetec.diskpanda.feature.music.impl.components.chrome.ComposableSingletons$MusicFloatChromeKt;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.ComposableSingletons$MusicMiniPlayerBarKt;
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItemKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicItemKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicScaffoldKt;

/**
 * 按 index 选择并调用对应的无参函数。
 */
public final class IndexedSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;

    /**
     * Any int is accepted without a range check, and values outside 0–28 are handled only by the
     * default branch of invoke().
     */
    public IndexedSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached in this class: each call runs the selected static method again, so
        // repeated invocations return whatever that method hands back each time.
        switch (this.index) {
            case 0:
                return MusicHomeNavKey.createSerializer();
            case 1:
                return MusicListDetailNavKey.createSerializer();
            case 2:
                return MusicListNavKey.createSerializer();
            case 3:
                return MusicListSharedElementFrom.createSerializer();
            case 4:
                return MusicListSharedElementKey.createSerializer();
            case 5:
                return MusicStationNavKey.createSerializer();
            // Unlike the neighbouring cases, 6 and 7 call methods named fromSerializer and
            // buildSerializer. An edit that assumes every serializer case uses createSerializer
            // would break these two.
            case 6:
                return MusicTagDetailNavKey.fromSerializer();
            case 7:
                return MusicTagSharedElementFrom.buildSerializer();
            case 8:
                return OfflineAlbumNavKey.createSerializer();
            case 9:
                return OfflineMusicArtistNavKey.createSerializer();
            case 10:
                return OfflineMusicListNavKey.createSerializer();
            case 11:
                return OfflineMusicNavKey.createSerializer();
            case 12:
                return OfflineTracksNavKey.createSerializer();
            case 13:
                return PlayTimerNavKey.createSerializer();
            // From here on the branches return lambdas instead of serializers, grouped by holder
            // class. 14–16 use MusicFloatChrome, 17–20 MusicMiniPlayerBar, 21–22 AudioFileItem,
            // 23–24 MusicItem, and 25–28 plus the default use MusicScaffold.
            case 14:
                return ComposableSingletons$MusicFloatChromeKt.firstLambda();
            case 15:
                return ComposableSingletons$MusicFloatChromeKt.secondLambda();
            case 16:
                return ComposableSingletons$MusicFloatChromeKt.thirdLambda();
            case 17:
                return ComposableSingletons$MusicMiniPlayerBarKt.firstLambda();
            case 18:
                return ComposableSingletons$MusicMiniPlayerBarKt.secondLambda();
            case 19:
                return ComposableSingletons$MusicMiniPlayerBarKt.thirdLambda();
            case 20:
                return ComposableSingletons$MusicMiniPlayerBarKt.fourthLambda();
            case 21:
                return AudioFileItemKt.firstLambda();
            case 22:
                return AudioFileItemKt.secondLambda();
            case 23:
                return ComposableSingletons$MusicItemKt.firstLambda();
            case 24:
                return ComposableSingletons$MusicItemKt.secondLambda();
            case 25:
                return ComposableSingletons$MusicScaffoldKt.firstLambda();
            case 26:
                return ComposableSingletons$MusicScaffoldKt.secondLambda();
            case 27:
                return ComposableSingletons$MusicScaffoldKt.thirdLambda();
            case 28:
                return ComposableSingletons$MusicScaffoldKt.fourthLambda();
            // This branch catches index 29 and also every value outside 0–28, including negatives.
            // For example, new IndexedSupplier(29).invoke() and new IndexedSupplier(-1).invoke()
            // both return fifthLambda() with no exception.
            default:
                return ComposableSingletons$MusicScaffoldKt.fifthLambda();
        }
    }
}
