/*
 * Lets one Function1 class run any of four list inserts of MusicAlbumDao_Impl: the DAO and the
 * list are fixed up front, and the SQLite connection comes as the invoke argument.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the album list statement selected by {@code action}.
 */
public final class MusicAlbumListCallback implements Function1 {
	/**
	 * 0 inserts albums with ignore, 1 album-image cross refs, 2 album-artist cross refs, and any
	 * other value album-to-music-file cross refs.
	 */
	public final int action;
	public final MusicAlbumDao_Impl dao;
	public final List list;

	public MusicAlbumListCallback(MusicAlbumDao_Impl musicAlbumDao_Impl, List list, int i) {
		this.action = i;
		this.dao = musicAlbumDao_Impl;
		this.list = list;
	}

	@Override
	public final Object invoke(Object obj) {
		MusicAlbumDao_Impl musicAlbumDao_Impl = this.dao;
		List list = this.list;
		// The cast to SQLiteConnection happens before the helper call, so an argument of another
		// type fails before any statement runs.
		switch (this.action) {
			case 0:
				return MusicAlbumDao_Impl.insertAlbumIgnoreList(musicAlbumDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			case 1:
				return MusicAlbumDao_Impl.insertAlbumImageCrossRefList(musicAlbumDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			case 2:
				return MusicAlbumDao_Impl.insertAlbumArtistCrossRefList(musicAlbumDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return MusicAlbumDao_Impl.insertMusicAlbumMusicFileCrossRefList(musicAlbumDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
