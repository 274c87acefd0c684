/*
 * Captures a MusicArtistDao_Impl and a list, and once a connection is supplied to invoke, runs one
 * of four artist inserts chosen by action.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the artist list statement selected by {@code action}.
 */
public final class MusicArtistListCallback implements Function1 {
	/**
	 * 0 selects the artist list with ignore, 1 artist-to-offline-file cross refs, 2 artist-album
	 * cross refs, and every other value the plain artist list insert.
	 */
	public final int action;
	public final MusicArtistDao_Impl dao;
	public final List list;

	public MusicArtistListCallback(MusicArtistDao_Impl musicArtistDao_Impl, List list, int i) {
		this.action = i;
		this.dao = musicArtistDao_Impl;
		this.list = list;
	}

	@Override
	public final Object invoke(Object obj) {
		MusicArtistDao_Impl musicArtistDao_Impl = this.dao;
		List list = this.list;
		// The DAO instance is passed to the static helpers as their first argument, and the same
		// list reaches every case.
		switch (this.action) {
			case 0:
				return MusicArtistDao_Impl.insertMusicArtistListIgnoreTx(musicArtistDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			case 1:
				return MusicArtistDao_Impl.insertMusicArtistOfflineFileCrossRefListTx(musicArtistDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			case 2:
				return MusicArtistDao_Impl.insertMusicArtistAlbumsCrossRefTx(musicArtistDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return MusicArtistDao_Impl.insertMusicArtistListTx(musicArtistDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
