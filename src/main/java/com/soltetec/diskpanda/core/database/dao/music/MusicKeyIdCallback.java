/*
 * Binds one long to one of six results. Three are music list and photo album statements on a
 * SQLite connection, and two are ScaffoldDefaultKt and UserSpaceProgressKt calls that take an
 * e2.e_2 argument. The last is the long itself.
 */
package com.soltetec.diskpanda.core.database.dao.music;

import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl;
import com.soltetec.diskpanda.core.ui.ScaffoldDefaultKt;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceProgressKt;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that passes a captured long to the call selected by {@code action};
 * the default case returns the long itself.
 */
public final class MusicKeyIdCallback implements Function1 {
	public final int action;
	public final long id;

	public MusicKeyIdCallback(long j, int i) {
		this.action = i;
		this.id = j;
	}

	@Override
	public final Object invoke(Object obj) {
		long j = this.id;
		// The required argument type depends on action: SQLiteConnection for 0 to 2 and e2.e_2 for
		// 3 and 4. The default ignores the argument and returns Long.valueOf(id), for example 7L
		// for an id of 7.
		return switch (this.action) {
			case 0 -> MusicListDao_Impl.queryMusicListFiles(j, (androidx.sqlite.SQLiteConnection) obj);
			case 1 -> MusicListDao_Impl.queryMusicListById(j, (androidx.sqlite.SQLiteConnection) obj);
			case 2 -> PhotoCacheDao_Impl.deleteAlbumStatement(j, (androidx.sqlite.SQLiteConnection) obj);
			case 3 -> ScaffoldDefaultKt.drawBackChevron(j, (e2.e_2) obj);
			case 4 -> UserSpaceProgressKt.invokeUserSubSpaceCanvasDraw(j, (e2.e_2) obj);
			default -> Long.valueOf(j);
		};
	}
}
