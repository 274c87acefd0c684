/*
 * Binds a user-database offline-file DAO and an OfflineFile array to one of three bulk statements,
 * which runs once a connection arrives as the callback argument.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.model.OfflineFile;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the {@code OfflineFile[]} statement selected by {@code action}.
 */
public final class OfflineFileArrayCallback implements Function1 {
	/**
	 * A value of 0 selects update, 1 selects delete, and any other value selects insert.
	 */
	public final int action;
	public final OfflineFileDao_FebBoxUserDatabase_Impl dao;
	public final OfflineFile[] files;

	public OfflineFileArrayCallback(OfflineFileDao_FebBoxUserDatabase_Impl impl, OfflineFile[] offlineFileArr, int i) {
		this.action = i;
		this.dao = impl;
		this.files = offlineFileArr;
	}

	/**
	 * The DAO instance is passed explicitly to the static helpers, and every case receives the
	 * same array; the argument must be an androidx.sqlite.SQLiteConnection.
	 */
	@Override
	public final Object invoke(Object obj) {
		OfflineFile[] offlineFileArr = this.files;
		OfflineFileDao_FebBoxUserDatabase_Impl offlineFileDao_FebBoxUserDatabase_Impl = this.dao;
		switch (this.action) {
			case 0:
				return OfflineFileDao_FebBoxUserDatabase_Impl.runUpdate(offlineFileDao_FebBoxUserDatabase_Impl, offlineFileArr, (androidx.sqlite.SQLiteConnection) obj);
			case 1:
				return OfflineFileDao_FebBoxUserDatabase_Impl.runDelete(offlineFileDao_FebBoxUserDatabase_Impl, offlineFileArr, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return OfflineFileDao_FebBoxUserDatabase_Impl.runInsert(offlineFileDao_FebBoxUserDatabase_Impl, offlineFileArr, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
