/*
 * Holds an OfflineMusicFileDao_Impl and a list, and given a connection in invoke, runs either the
 * plain or the ignore variant of the offline music file insert.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the offline music file list statement selected by {@code action}.
 */
public final class OfflineMusicFileListCallback implements Function1 {
	/**
	 * 0 selects the plain insert; any other value selects the ignore variant.
	 */
	public final int action;
	public final OfflineMusicFileDao_Impl dao;
	public final List list;

	public OfflineMusicFileListCallback(OfflineMusicFileDao_Impl offlineMusicFileDao_Impl, List list, int i) {
		this.action = i;
		this.dao = offlineMusicFileDao_Impl;
		this.list = list;
	}

	@Override
	public final Object invoke(Object obj) {
		OfflineMusicFileDao_Impl offlineMusicFileDao_Impl = this.dao;
		List list = this.list;
		// Both branches pass the same DAO and list; only the helper that runs differs.
		switch (this.action) {
			case 0:
				return OfflineMusicFileDao_Impl.insertOfflineMusicFilesStatement(offlineMusicFileDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return OfflineMusicFileDao_Impl.insertOfflineMusicFilesIgnoreStatement(offlineMusicFileDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
