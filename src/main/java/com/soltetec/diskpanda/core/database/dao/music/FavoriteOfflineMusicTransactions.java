/*
 * Replaces the stored favorite offline music set with a new list. Existing entries are cleared
 * first, and then the list's cross references are inserted through the suspending DAO call.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class FavoriteOfflineMusicTransactions {
    public static Object replaceFavoriteOfflineMusic(FavoriteOfflineMusicDao favoriteOfflineMusicDao, List list, kotlin.coroutines.Continuation continuation) {
        return replaceAllFavoriteOfflineMusicCrossRefs(favoriteOfflineMusicDao, list, continuation);
    }

    /**
     * Adds no logic of its own; both public entry points end in
     * replaceAllFavoriteOfflineMusicCrossRefs.
     */
    public static Object replaceFavoriteOfflineMusicAsync(FavoriteOfflineMusicDao favoriteOfflineMusicDao, List list, kotlin.coroutines.Continuation continuation) {
        return replaceFavoriteOfflineMusic(favoriteOfflineMusicDao, list, continuation);
    }

    public static Object replaceAllFavoriteOfflineMusicCrossRefs(FavoriteOfflineMusicDao favoriteOfflineMusicDao, List list, kotlin.coroutines.Continuation continuation) {
        // The delete has to run first, so the inserted list becomes the whole result and no old
        // entry remains.
        favoriteOfflineMusicDao.deleteAllFavoriteOfflineMusic();
        Object objInsertFavoriteOfflineMusicFileCrossRef = favoriteOfflineMusicDao.insertFavoriteOfflineMusicFileCrossRef(list, continuation);
        // When the insert suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise Unit is returned.
        return objInsertFavoriteOfflineMusicFileCrossRef == CoroutineSingletons.COROUTINE_SUSPENDED ? objInsertFavoriteOfflineMusicFileCrossRef : Unit.INSTANCE;
    }
}
