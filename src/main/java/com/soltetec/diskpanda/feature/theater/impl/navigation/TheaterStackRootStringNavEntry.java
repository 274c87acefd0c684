/*
 * Combines eight one-argument callbacks of the theater stack root into one Kotlin Function1 chosen
 * by variant. Each branch casts its single argument to the type it needs: a string, a genre, an
 * offline media item, a title or a movie-lists item. It then calls the shared bindings with the
 * stored navigator and returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder;
import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.TheaterMovieListsMappersKt;

import kotlin.Unit;

/**
 * Entry 路由层单参数闭包薄包装，按 [variant] 转调 8 条装配命名函数。
 */
public final class TheaterStackRootStringNavEntry implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0 and 4 add a photo to an album, 1 and 6 add a book to a book group, 2 and 3 handle
     * genre and offline clicks, and 5 opens a movie list detail; other values handle a title
     * click.
     */
    public final int variant;
    public final TheaterStackRootNavBindings bindings;
    public final Navigator navigator;

    public TheaterStackRootStringNavEntry(TheaterStackRootNavBindings bindings, Navigator navigator, int variant) {
        this.variant = variant;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                bindings.navigateAddPhotoToAlbum(navigator, (String) p1);
                return Unit.INSTANCE;
            case 1:
                bindings.navigateAddBookToBookGroup(navigator, (String) p1);
                return Unit.INSTANCE;
            case 2:
                bindings.onHomeGenreClick(navigator, (MovieGenre) p1);
                return Unit.INSTANCE;
            case 3:
                bindings.onHomeOfflineClick(navigator, (TheaterHomeOfflineMediaDto) p1);
                return Unit.INSTANCE;
            case 4:
                bindings.navigateAddPhotoToAlbum(navigator, (String) p1);
                return Unit.INSTANCE;
            case 5:
                // The movie-lists item is first mapped to a movie list and then serialized to a
                // JSON string with the shared Gson instance, because navigateMovieListDetail
                // receives that string and not the object.
                bindings.navigateMovieListDetail(navigator, FebBoxGsonHolder.INSTANCE.getInstance().toJson(TheaterMovieListsMappersKt.toMovieList((TheaterMovieListsMovieItem) p1)));
                return Unit.INSTANCE;
            case 6:
                bindings.navigateAddBookToBookGroup(navigator, (String) p1);
                return Unit.INSTANCE;
            default:
                bindings.onHomeTitleClick(navigator, (TheaterHomeTitleDto) p1);
                return Unit.INSTANCE;
        }
    }

}
