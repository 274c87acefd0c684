/*
 * Collects seven two-argument callbacks of the theater stack root into one Kotlin Function2 whose
 * meaning is fixed at construction by variant. Each branch casts the two untyped arguments to the
 * types it needs, calls the shared bindings or the movie-lists tab content with the stored
 * navigator, and returns Unit. Because the casts sit inside the branches, an argument pair that
 * works for one variant throws ClassCastException for another.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto;

import java.util.List;

import kotlin.Unit;

/**
 * Entry 路由层双参数闭包薄包装，按 [variant] 转调 7 条装配命名函数。
 */
public final class TheaterStackRootListNavEntry implements kotlin.jvm.functions.Function2 {

    /**
     * Values 0 and 5 call onFolderMusicPlay, 1 and the default onFolderAddToMusicList, 2
     * theaterMovieListsTabContent, 3 onHomeMediaClick and 4 onHomeFestivalClick.
     */
    public final int variant;
    public final TheaterStackRootNavBindings bindings;
    public final Navigator navigator;

    public TheaterStackRootListNavEntry(TheaterStackRootNavBindings bindings, Navigator navigator, int variant) {
        this.variant = variant;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                bindings.onFolderMusicPlay((TheaterFolderListItem) p1, (TheaterFolderParentInfo) p2, navigator);
                return Unit.INSTANCE;
            case 1:
                // The Boolean is unboxed, so a null second argument throws NullPointerException.
                bindings.onFolderAddToMusicList(navigator, (List) p1, ((Boolean) p2).booleanValue());
                return Unit.INSTANCE;
            case 2:
                TheaterStackNavEntryProviderKt.theaterMovieListsTabContent(bindings, navigator, (Composer) p1, ((Integer) p2).intValue());
                return Unit.INSTANCE;
            case 3:
                bindings.onHomeMediaClick(navigator, (TheaterHomeImdbDto) p1, (String) p2);
                return Unit.INSTANCE;
            case 4:
                bindings.onHomeFestivalClick(navigator, (TheaterHomeFestivalEntryDto) p1, (TheaterHomeFestivalDto) p2);
                return Unit.INSTANCE;
            case 5:
                bindings.onFolderMusicPlay((TheaterFolderListItem) p1, (TheaterFolderParentInfo) p2, navigator);
                return Unit.INSTANCE;
            default:
                bindings.onFolderAddToMusicList(navigator, (List) p1, ((Boolean) p2).booleanValue());
                return Unit.INSTANCE;
        }
    }

}
