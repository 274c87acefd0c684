/*
 * Runs one of two cross-reference inserts of MusicListDao_Impl with a captured list on the
 * connection that invoke receives.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the music list statement selected by {@code action}.
 */
public final class MusicListListCallback implements Function1 {
	/**
	 * 0 inserts list-image cross refs; every other value inserts music-list-to-offline-file cross
	 * refs.
	 */
	public final int action;
	public final MusicListDao_Impl dao;
	public final List list;

	public MusicListListCallback(MusicListDao_Impl musicListDao_Impl, List list, int i) {
		this.action = i;
		this.dao = musicListDao_Impl;
		this.list = list;
	}

	@Override
	public final Object invoke(Object obj) {
		MusicListDao_Impl musicListDao_Impl = this.dao;
		List list = this.list;
		// Both branches cast the argument to androidx.sqlite.SQLiteConnection before calling their
		// helper.
		switch (this.action) {
			case 0:
				return MusicListDao_Impl.bindInsertListImageCrossRefs(musicListDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return MusicListDao_Impl.bindInsertMusicListOfflineFileCrossRefs(musicListDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
