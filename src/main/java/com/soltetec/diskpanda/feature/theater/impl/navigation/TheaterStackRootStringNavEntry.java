package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;

/**
 * Entry 路由层单参数闭包薄包装，按 [variant] 转调 8 条装配命名函数。
 */
public final class TheaterStackRootStringNavEntry implements kotlin.jvm.functions.Function1 {

    /**
     * Argument type follows the variant: 0, 1, 4, 6 take a string; 2 a genre; 3 offline media; 5 a
     * movie list item; any other value a title.
     */
    public final int variant;
    public final TheaterStackRootNavBindings bindings;
    public final Navigator navigator;

    public TheaterStackRootStringNavEntry(TheaterStackRootNavBindings bindings, Navigator navigator, int variant) {
        this.variant = variant;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    /**
     * Only the cast matching the chosen branch runs, so a wrong type fails only when that variant
     * is invoked.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                return TheaterFolderNavBindingsKt.navigateAddPhotoToAlbum(bindings, navigator, (String) p1);
            case 1:
                return TheaterFolderNavBindingsKt.navigateAddBookToBookGroup(bindings, navigator, (String) p1);
            case 2:
                return TheaterStackNavEntryProviderKt.onHomeGenreClick(bindings, navigator, (MovieGenre) p1);
            case 3:
                return TheaterStackNavEntryProviderKt.onHomeOfflineClick(bindings, navigator, (TheaterHomeOfflineMediaDto) p1);
            case 4:
                return TheaterStackNavEntryProviderKt.onAddPhotoToAlbumClick(bindings, navigator, (String) p1);
            case 5:
                return TheaterStackNavEntryProviderKt.onMovieListItemClick(bindings, navigator, (TheaterMovieListsMovieItem) p1);
            case 6:
                return TheaterStackNavEntryProviderKt.onAddBookToBookGroupClick(bindings, navigator, (String) p1);
            default:
                return TheaterStackNavEntryProviderKt.onHomeTitleClick(bindings, navigator, (TheaterHomeTitleDto) p1);
        }
    }

}
