/*
 * Holds a string key and a long value for one of four statements across the file, photo and
 * surface cache DAOs, run against the connection given to invoke.
 */
package com.soltetec.diskpanda.core.database.dao.filecache;

import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the statement selected by {@code action} and returns its row count.
 */
public final class CacheKeyCountCallback implements Function1 {
	/**
	 * 0 selects the file cache touch, 1 the photo file touch, 2 the photo album touch, and any
	 * other value the surface cache refresh-time update.
	 */
	public final int action;
	public final long value;
	public final String key;

	public CacheKeyCountCallback(long j, String str, int i) {
		this.action = i;
		this.value = j;
		this.key = str;
	}

	@Override
	public final Object invoke(Object obj) {
		String str = this.key;
		long j = this.value;
		// Each target yields an int, boxed with Integer.valueOf so that the Function1 result is an
		// Object; the key is passed first and the value second, the reverse of the constructor's
		// order.
		return Integer.valueOf(switch (this.action) {
			case 0 -> FileCacheDao_Impl.touchQueryAction(str, j, (androidx.sqlite.SQLiteConnection) obj);
			case 1 -> PhotoCacheDao_Impl.touchFileQueryStatement(str, j, (androidx.sqlite.SQLiteConnection) obj);
			case 2 -> PhotoCacheDao_Impl.touchAlbumQueryStatement(str, j, (androidx.sqlite.SQLiteConnection) obj);
			default -> SurfaceCacheDao_Impl.updateLastFullRefreshAtRows(str, j, (androidx.sqlite.SQLiteConnection) obj);
		});
	}
}
