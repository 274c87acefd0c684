/*
 * Carries three ints into one of four paged status queries over albums, artists, music lists and
 * offline music files, run on the connection passed to invoke.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that passes three captured ints to the query selected by {@code action}.
 */
public final class MusicIntArgsCallback implements Function1 {
	public final int action;
	public final int first;
	public final int second;
	public final int third;

	public MusicIntArgsCallback(int i, int i2, int i3, int id) {
		this.action = id;
		this.first = i;
		this.second = i2;
		this.third = i3;
	}

	@Override
	public final Object invoke(Object obj) {
		// The locals are read in reverse field order, but each call still receives first, second
		// and third in that order, matching the constructor's first three parameters.
		int i = this.third;
		int i2 = this.second;
		int i3 = this.first;
		switch (this.action) {
			case 0:
				return MusicAlbumDao_Impl.queryAlbumsByFileDownloadStatus(i3, i2, i, (androidx.sqlite.SQLiteConnection) obj);
			case 1:
				return MusicArtistDao_Impl.queryArtistsPagedByStatus(i3, i2, i, (androidx.sqlite.SQLiteConnection) obj);
			case 2:
				return MusicListDao_Impl.queryMusicListsPagedByStatus(i3, i2, i, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return OfflineMusicFileDao_Impl.getOfflineMusicFilesPagedByStatusStatement(i3, i2, i, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
