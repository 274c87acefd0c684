package com.soltetec.diskpanda.db.dao.music

import com.soltetec.diskpanda.db.entity.music.FavoriteOfflineMusicFileCrossRef

/**
 * Body of [FavoriteOfflineMusicDao.replaceAllFavorites]: every favourite row is deleted before the
 * new list is inserted, so an empty list leaves no favourites.
 */
internal object FavoriteReplaceHelper {
    suspend fun replaceAllFavorites(
        dao: FavoriteOfflineMusicDao,
        crossRefList: List<FavoriteOfflineMusicFileCrossRef>,
    ) {
        dao.deleteAllFavoriteOfflineMusic()
        dao.insertFavoriteOfflineMusicFileCrossRef(crossRefList)
    }
}
