/*
 * Captures three Strings and a selector in a Kotlin Function1 whose single input is interpreted by
 * the chosen branch. Selectors 0 to 13 treat the input as a database connection and call static
 * update helpers of the download, offline and upload file DAO classes, passing the three Strings
 * in order. The remaining branches pass the same Strings to a view model creation helper along
 * with a factory. Because the input type changes with the selector, each selector must be paired
 * with the matching kind of input.
 */
package com.soltetec.diskpanda.core.database.dao;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerViewModel;

// The last two selectors receive a view model factory instead of a connection.
public final class StringTripleDaoTask implements kotlin.jvm.functions.Function1 {
    public final int selector;
    /**
     * The three values are forwarded positionally, so their meaning is fixed by each helper's
     * parameter order and not by these field names.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public StringTripleDaoTask(String firstValue, String secondValue, String thirdValue, int selector) {
        this.selector = selector;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public Object invoke(Object input) {
        // Device and user variants are paired for download status, progress, hash and error at 0
        // to 3 and 4 to 7, and for offline file hash at 8 and 9; the upload helpers at 10 to 13
        // are not paired, the device side having progress and error and the user side status and
        // location.
        switch (this.selector) {
            case 0:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.updateDownloadStatusBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 1:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.updateDownloadProgressBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 2:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.updateFileHashBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 3:
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.updateErrorBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 4:
                return DownloadFileDao_FebBoxUserDatabase_Impl.updateDownloadStatusBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 5:
                return DownloadFileDao_FebBoxUserDatabase_Impl.updateDownloadProgressBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 6:
                return DownloadFileDao_FebBoxUserDatabase_Impl.updateFileHashBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 7:
                return DownloadFileDao_FebBoxUserDatabase_Impl.updateErrorBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 8:
                return OfflineFileDao_FebBoxDeviceDatabase_Impl.updateFileHashBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 9:
                return OfflineFileDao_FebBoxUserDatabase_Impl.updateFileHashBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 10:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.updateUploadProgressBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 11:
                return UploadFileDao_FebBoxDeviceDatabase_Impl.updateErrorBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 12:
                return UploadFileDao_FebBoxUserDatabase_Impl.updateUploadStatusBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 13:
                return UploadFileDao_FebBoxUserDatabase_Impl.updateUploadLocationBlock(this.firstValue, this.secondValue, this.thirdValue, (androidx.sqlite.SQLiteConnection) input);
            case 14:
                // The input is cast to the directory image preview factory, so passing a
                // connection with selector 14 throws ClassCastException.
                return DirectoryImageNativePreviewKt.createViewModelWithFactory(this.firstValue, this.secondValue, this.thirdValue, (DirectoryImageNativePreviewViewModel.Factory) input);
            default:
                // Reached by 15 and by any other unlisted value, so an out-of-range selector calls
                // the file image viewer helper rather than failing, provided the input is that
                // viewer's factory.
                return FileImageViewerScreenKt.createViewModelWithFactory(this.firstValue, this.secondValue, this.thirdValue, (FileImageViewerViewModel.Factory) input);
        }
    }
}
