/*
 * Defines the presenter and view pair for moving, copying and saving files between the user's own
 * folders and shares. The view calls a presenter operation with the selected file ids and the
 * target folder or share identifiers. The View methods are the callbacks for a saved item, a
 * finished move, a saved share file and a created folder.
 */
package com.soltetec.diskpanda.view.activity

import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

interface MoveFileContract {
    interface Presenter:BaseContract.BasePresenter<View>{

        /**
         * shareKey and shareUid are nullable, so callers can leave out the share context.
         */
        fun createFolder(str:String,currentFolderId:String,shareKey: String?, shareUid: String?)

        /**
         * Unlike the move methods, the save and copy methods also take a FragmentManager from the
         * caller.
         */
        fun saveFiles(fids: ArrayList<String>,share_key:String,pwd:String,toFolderId:String,fragmentManager: FragmentManager)

        fun moveFiles(fids: ArrayList<String>,toFolderId:String)

        fun moveFileToShare(fids: ArrayList<String>,toShareKey: String,fromShareKey: String?, toUid:String?)

        fun moveShareFileToShare(fids: ArrayList<String>,toShareKey: String,fromShareKey: String?, toUid:String?,)

        fun moveShareFileToAnoShare(fids: ArrayList<String>,toShareKey: String?,fromShareKey: String?, fromUid:String?,toUid:String?,toShareUid: String?)

        fun moveShareFileToSelf(fids: ArrayList<String>, toFid: String, fromShareKey: String?, fromShareUid: String?)

        fun copyShareFile(fids: ArrayList<String>, toFid: String, fromShareKey: String?, fromShareUid: String?,fragmentManager: FragmentManager)

        fun copyInternalShareFileToShare(fids: ArrayList<String>, toShareKey: String?, fromShareKey: String?, fromShareUid: String?, toFolderId: String?, toShareUid: String?,fragmentManager: FragmentManager)

        fun checkFileSub(st: String?,currentFolderId:String?,fids: ArrayList<String>)

        fun copyFiles(fids: ArrayList<String>, toFolderId: String,shareKey:String?,fromShareUid: String?,fragmentManager: FragmentManager)

        fun copyShareFileToShare(
            fids: ArrayList<String>,
            toFolderId: String,
            fromShareUid: String?,
            toShareUid: String?,
            fragmentManager: FragmentManager
        )
    }
    interface View: BaseContract.BaseView {
        /**
         * saveSuccess and saveShareFileSuccess each deliver a FilePreviewModel, while moveComplete
         * and createDirSuccess carry no data.
         */
        fun saveSuccess(item: FilePreviewModel)
        fun moveComplete()
        fun saveShareFileSuccess(item: FilePreviewModel)
        fun createDirSuccess()
    }
}
