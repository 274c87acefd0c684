/*
 * One Function1 implementation serves many calls that take two strings plus one extra argument.
 * The caller fixes both strings and the action index at construction. Later the holder of the
 * callback supplies the single argument, which invoke casts to the type the chosen case needs and
 * forwards with the strings. Cases 0 to 23 expect an androidx.sqlite.SQLiteConnection and reach
 * DAO statements. The remaining cases expect a Factory nested in a view-model class. Each result
 * is returned unchanged as Object.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl;
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorViewModel;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineFileFolderNavHostKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that passes two captured strings to the call selected by {@code action}.
 */
public final class DaoStringCallback implements Function1 {
	/**
	 * Picks the target call in invoke; any value outside 0 to 25, including a negative one, falls
	 * to the default branch. It is fixed at construction, so one instance keeps making the same
	 * call.
	 */
	public final int action;
	/**
	 * Passed as the first string argument of every target call.
	 */
	public final String first;
	/**
	 * Passed as the second string argument of every target call.
	 */
	public final String second;

	/**
	 * Parameters arrive as (first, second, action), with the selector last; swapping the two
	 * strings silently hands each target its parameters in the opposite order.
	 */
	public DaoStringCallback(String str, String str2, int id) {
		this.action = id;
		this.first = str;
		this.second = str2;
	}

	/**
	 * The argument is cast per case, so a connection given where a factory is expected, or the
	 * reverse, throws ClassCastException before any target runs. Example: new
	 * DaoStringCallback("a", "b", 18).invoke(conn) calls FileCacheDao_Impl.renameAction("a", "b",
	 * conn) and returns its result.
	 */
	@Override
	public final Object invoke(Object obj) {
		// The local names are swapped relative to the fields: str2 holds first and str holds
		// second, and each case passes str2 before str.
		String str = this.second;
		String str2 = this.first;
		switch (this.action) {
			// Cases 0 through 23 treat the argument as a SQLite connection.
			case 0:
				return OfflineFileDao_FebBoxDeviceDatabase_Impl.getAllByFidAction(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 1:
				return OfflineFileDao_FebBoxUserDatabase_Impl.runDeleteByFid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 2:
				return OfflineFileDao_FebBoxUserDatabase_Impl.runGetItemByUidFid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 3:
				return OfflineFileDao_FebBoxUserDatabase_Impl.runGetAllByFid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 4:
				return UploadFileDao_FebBoxDeviceDatabase_Impl.countByParentIdStream(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 5:
				return UploadFileDao_FebBoxDeviceDatabase_Impl.selectByParentIdUidAll(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 6:
				return UploadFileDao_FebBoxDeviceDatabase_Impl.selectBlankUriByUidParentId(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 7:
				return UploadFileDao_FebBoxDeviceDatabase_Impl.selectAllByParentIdStream(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 8:
				return UploadFileDao_FebBoxDeviceDatabase_Impl.selectByUidFid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 9:
				return UploadFileDao_FebBoxDeviceDatabase_Impl.countUploadingByParentIdStream(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 10:
				return UploadFileDao_FebBoxUserDatabase_Impl.countByParentIdStream(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 11:
				return UploadFileDao_FebBoxUserDatabase_Impl.selectByParentIdUidAll(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 12:
				return UploadFileDao_FebBoxUserDatabase_Impl.selectBlankUriByUidParentId(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 13:
				return UploadFileDao_FebBoxUserDatabase_Impl.selectAllByParentIdStream(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 14:
				return UploadFileDao_FebBoxUserDatabase_Impl.selectByUidFid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 15:
				return UploadFileDao_FebBoxUserDatabase_Impl.countUploadingByParentIdStream(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 16:
				return VideoPlayProgressDao_FebBoxDeviceDatabase_Impl.queryByFidUid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 17:
				return VideoPlayProgressDao_FebBoxUserDatabase_Impl.queryByFidUid(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 18:
				return FileCacheDao_Impl.renameAction(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 19:
				return SurfaceCacheDao_Impl.deleteFileItemRows(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 20:
				return SurfaceCacheDao_Impl.deleteSectionMediaRows(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 21:
				return SurfaceCacheDao_Impl.selectSectionFiles(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 22:
				return SurfaceCacheDao_Impl.selectSectionMedia(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			case 23:
				return SurfaceCacheDao_Impl.deleteSectionRow(str2, str, (androidx.sqlite.SQLiteConnection) obj);
			// Cases 24, 25 and the default treat the argument as a view-model Factory instead.
			case 24:
				return PdfEditorScreenKt.createPdfEditorViewModel(str2, str, (PdfEditorViewModel.Factory) obj);
			case 25:
				return OfflineFileFolderNavHostKt.createViewModel(str2, str, (OfflineFileFolderViewModel.Factory) obj);
			// The default also catches any unlisted action value, so an out-of-range index reaches
			// OfflineFileFolderScreenKt.createViewModel rather than failing.
			default:
				return OfflineFileFolderScreenKt.createViewModel(str2, str, (OfflineFileFolderViewModel.Factory) obj);
		}
	}
}
