/*
 * Runs one of two upsert helpers of FileCacheDao_Impl with a captured list on the connection
 * passed to invoke.
 */
package com.soltetec.diskpanda.core.database.dao.filecache;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that runs the list statement selected by {@code action}.
 */
public final class FileCacheListCallback implements Function1 {
	/**
	 * 0 selects upsertFilesAction; every other value selects upsertItemsAction.
	 */
	public final int action;
	public final FileCacheDao_Impl dao;
	public final List list;

	public FileCacheListCallback(FileCacheDao_Impl impl, List list, int i) {
		this.action = i;
		this.dao = impl;
		this.list = list;
	}

	@Override
	public final Object invoke(Object obj) {
		FileCacheDao_Impl fileCacheDao_Impl = this.dao;
		List list = this.list;
		// The stored list reference is handed over without a copy here, so changes the caller
		// makes before the callback runs are seen by the upsert.
		switch (this.action) {
			case 0:
				return FileCacheDao_Impl.upsertFilesAction(fileCacheDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
			default:
				return FileCacheDao_Impl.upsertItemsAction(fileCacheDao_Impl, list, (androidx.sqlite.SQLiteConnection) obj);
		}
	}
}
