/*
 * Shows a paged list of files that match a search keyword and handles taps on those files.
 * newInstance stores its arguments under string keys, getBundle reads them back, and
 * getServiceData sends the keyword, folder, owner and share ids to Api.searchFile for the current
 * page. getData takes the rows out of each SearchResultResponse, and initHolder binds each row and
 * highlights where the keyword first appears in the file name. Taps go to companion helpers, which
 * preview a picture, open the file or show a more-actions sheet, based on the row's sharing fields
 * and the fragment's own share ids. search replaces the keyword and starts the load again.
 */
package com.soltetec.diskpanda.view.activity.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SearchResultResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.FileMoreActionFragment
import com.soltetec.diskpanda.view.widget.AudioListView2

import io.reactivex.disposables.Disposable

/**
 * A list fragment whose rows are FilePreviewModel and whose pages arrive as SearchResultResponse.
 */
class SearchFileResultFragment : BaseListFragment<FilePreviewModel, SearchResultResponse>() {

    private var keyword: String = "" //搜索关键字
    private var parentId: String? = "" //父节点id
    private var ownerId: String? = "" //用户id
    /**
     * Share id from the arguments, or null when absent. getServiceData sends it only when it is
     * not blank, and the second tap branch in itemClickAction passes it on.
     */
    private var shareFid: String? = ""
    /**
     * Uid that goes with shareFid. It is passed, or an empty string if null, when the second tap
     * branch opens a file.
     */
    private var fromUid: String? = ""

    /**
     * Must use the same keys as newInstance. keyword and parentId fall back to an empty string,
     * while the other three stay null when missing.
     */
    override fun getBundle(arguments: Bundle?) {
        mClass = FilePreviewModel::class.java
        mPageClass = SearchResultResponse::class.java
        keyword = arguments?.getString("keyword") ?: ""
        parentId = arguments?.getString("parentId") ?: ""
        ownerId = arguments?.getString("ownerId")
        shareFid = arguments?.getString("shareFid")
        fromUid = arguments?.getString("fromUid")
    }

    private fun spitText(text: String) {

    }

    /**
     * Builds the request for one page. A blank parentId becomes "0", and a blank shareFid becomes
     * null so that no share id is sent. The page number and page size come from the list base
     * class.
     */
    override fun getServiceData() = Api.searchFile(
        keyword,
        if (parentId.isNullOrBlank()) "0" else parentId,
        ownerId,
        0,
        mCurrentPage,
        mPageSize,
        if (shareFid.isNullOrBlank()) null else shareFid,
        false
    ).request()

    override fun initItemLayout() = R.layout.adapter_file_search_item

    /**
     * Only the ivAction view in each row gets child-click events, so onItemChildClick fires only
     * for that button.
     */
    override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
        adapter.addChildClickViewIds(R.id.ivAction)
    }

    override fun isOpenLoadMore() = true

    override fun onItemChildClick(): OnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        childClickAction(this, adapter, view, position)
    }

    override fun onItemClick(): OnItemClickListener = OnItemClickListener { adapter, view, position ->
        itemClickAction(this, adapter, view, position)
    }

    /**
     * Stores the new keyword before the refresh, so both the request and the highlighting in
     * initHolder use it.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        startRefresh()
    }

    override fun getData(model: SearchResultResponse): MutableList<FilePreviewModel> {
        return model.list
    }

    /**
     * Binds one result row: the size, the name with its highlight, the icon or audio strip, the
     * path and a sharing status icon.
     */
    override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
        val mTvSize = helper.getView<TextView>(R.id.tvSize)
        // A size of 0 hides the size label.
        if (item.file_size != 0L) {
            mTvSize.visible()
            mTvSize.text = FileUtils.byte2FitMemorySize(item.file_size)
        } else {
            mTvSize.gone()
        }
        val mTvFilename = helper.getView<TextView>(R.id.tvFilename)
        mTvFilename.text = item.file_name
        // Finds only the first, case-sensitive match. For example, "notes.txt" with keyword "te"
        // gives index 2, which splits the name into "no", "te" and "s.txt".
        val index = item.file_name.orEmpty().indexOf(keyword, 0) //匹配关键字的索引位置
        if (index != -1) {
            // The three segments are appended in order, and the middle one spans exactly
            // keyword.length characters from index.
            val spanUtils = SpanUtils.with(mTvFilename)
                .addTextWithColor(
                    item.file_name.orEmpty().subSequence(0, index).toString(),
                    16,
                    colorInt(context, R.color.main_text_color)
                ) //将关键字之前的部分 设置为黑色
                .addText(
                    context,
                    item.file_name.orEmpty().substring(index, index + keyword.length),
                    16,
                    R.color.mainBlue
                ) //将匹配关键字的部分 设置为蓝色
                .addTextWithColor(
                    item.file_name.orEmpty().substring(index + keyword.length, item.file_name.orEmpty().length),
                    16,
                    colorInt(context, R.color.main_text_color)
                ) //将关键字之后的部分 设置为黑色
            // The spans are applied to mTvFilename only when create() is called.
            spanUtils.create()
        } else {
            SpanUtils.with(mTvFilename).addTextWithColor(
                item.file_name.orEmpty(),
                16,
                colorInt(context, R.color.main_text_color)
            ).create() //没有匹配关键字时，整个文件名设置为黑色
        }

        val mIvPoster = helper.getView<ImageView>(R.id.ivPoster)
        val mAudioListView = helper.getView<AudioListView2>(R.id.audioListView)
        // Any value other than -1 shows the AudioListView2, filled from the thumb field, instead
        // of the poster image.
        if (item.is_music_list == -1) { //非播放列表
            mAudioListView.gone()
            mIvPoster.visible()
            // The icon source comes from whether the row is a folder, its name and its thumb; the
            // placeholder comes from the name.
            GlideUtils.load(
                context,
                CommonUtils.getFileIcon(item.is_dir, item.file_name, item.thumb),
                helper.getView(R.id.ivPoster),
                CommonUtils.getFilePlaceHolder(item.file_name)
            )
        } else {
            mAudioListView.visible()
            mIvPoster.invisible()
            mAudioListView.setData(item.thumb)
        }
        helper.setText(R.id.tvPath, CommonUtils.getFilePathFormat(item.path))
        val mIvStatue = helper.getView<ImageView>(R.id.ivStatue)
        // is_shared == 1 takes priority. Only rows that are not shared are checked for fid_org,
        // where a value other than "0" picks the read-only or editable received icon.
        if (item.is_shared == 1) {
            mIvStatue.visible()
            mIvStatue.setImageResource(R.mipmap.ic_shared_status)
        } else {
            if (item.fid_org != "0") { //表示为接收共享的文件
                mIvStatue.visible()
                if (item.read_only == 1) {
                    mIvStatue.setImageResource(R.mipmap.ic_receive_status)
                } else {
                    mIvStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                }
            } else {
                mIvStatue.gone()
            }
        }
    }

    /**
     * Asks the server about the file with Api.checkFileSub and turns the reply into a HashMap.
     * transform(this) ties the stream to this fragment. The loading view shows on subscribe and
     * hides on both success and error.
     */
    private fun checkFile(fid: String?, item: FilePreviewModel) {
        val observable = Api.checkFileSub(fid, "0")
            .request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
        observable.transform(
            this
        ).subscribeTo(
            onError = { err ->
                onCheckFileError(this@SearchFileResultFragment, err)
            },
            onSubscribe = { d ->
                onCheckFileLoading(this@SearchFileResultFragment, d)
            },
            onNext = { data ->
                onCheckFileSuccess(this@SearchFileResultFragment, item, data)
            }
        )
    }


    companion object {
        /**
         * Hides the loading view and shows the error message in a short toast.
         */
        private fun onCheckFileError(fragment: SearchFileResultFragment, err: ApiException) {
            fragment.hideLoadingView()
            ToastUtils.showShort("Load failed:${err.message}")
        }

        private fun onCheckFileLoading(fragment: SearchFileResultFragment, d: Disposable) {
            fragment.showLoadingView()
        }

        /**
         * Opens the file after the check. The choice depends on the reply's from_dir_is_sub field.
         */
        private fun onCheckFileSuccess(
            fragment: SearchFileResultFragment,
            model: FilePreviewModel,
            data: HashMap<*, *>
        ) {
            fragment.hideLoadingView()
            // A missing key gives the string "null" here, which is neither "0" nor blank, so it
            // takes the second branch.
            val fromDirIsSub = data["from_dir_is_sub"].toString()
            if (fromDirIsSub == "0" || fromDirIsSub.isBlank()) {
                FileOpenUtils.singleOpenFile(
                    fragment.context,
                    model, "", "",
                    fragmentManager = fragment.childFragmentManager
                )
            } else {
                // The same call as above with an extra argument of 1, used when from_dir_is_sub is
                // anything other than "0" or blank.
                FileOpenUtils.singleOpenFile(
                    fragment.context,
                    model, "", "", 1,
                    fragmentManager = fragment.childFragmentManager
                )
            }
        }

        /**
         * Handles the ivAction button. The row comes from mAdapter at the clicked position, and
         * the adapter and view parameters are not read.
         */
        private fun childClickAction(
            fragment: SearchFileResultFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val model = fragment.mAdapter.getItem(position)
            // When search_from_fid equals fid_org, the sheet gets empty share ids. Otherwise it
            // gets search_from_fid and search_from_uid.
            if (model.search_from_fid != "0" && !model.search_from_fid.isNullOrBlank()) { //为共享文件/共享文件夹内子文件
                FileMoreActionFragment.newInstance(
                    model,
                    model.parent_id, false,
                    if (model.search_from_fid == model.fid_org) {
                        ""
                    } else {
                        model.search_from_fid
                    }, if (model.search_from_fid == model.fid_org) {
                        ""
                    } else {
                        model.search_from_uid
                    }, model.is_shared, true
                ).show(fragment.childFragmentManager, "FileMoreActionFragment")
            } else { //为自己需要的文件/文件夹
                // The shareFid and fromUid values are always empty in this branch, whatever the
                // fragment itself holds.
                FileMoreActionFragment.newInstance(
                    model,
                    model.parent_id, false,
                    shareFid = "",
                    fromUid = "",
                    model.is_shared, true
                ).show(fragment.childFragmentManager, "FileMoreActionFragment")
            }

        }

        /**
         * Handles a tap on a whole row. Each branch sends pictures, as judged by
         * CommonUtils.isPicFile on the name, to FileDetailActivity, and sends every other file to
         * FileOpenUtils.singleOpenFile.
         */
        private fun itemClickAction(
            fragment: SearchFileResultFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val model = fragment.mAdapter.getItem(position)
            // This branch is taken when the row is shared, comes from a search_from_fid other than
            // "0" and not blank, or sits at parent_id "0". Its share ids come from the row, using
            // the same rule as childClickAction.
            if (model.is_shared == 1 || (model.search_from_fid != "0" && !model.search_from_fid.isNullOrBlank()) || model.parent_id == "0") { //共享/共享文件夹内
                if (CommonUtils.isPicFile(model.file_name)) {
                    FileDetailActivity.startSingleImg(
                        fragment.context, model,
                        if (model.search_from_fid == model.fid_org) {
                            ""
                        } else {
                            model.search_from_fid
                        },
                        if (model.search_from_fid == model.fid_org) {
                            ""
                        } else {
                            model.search_from_uid
                        }
                    )
                } else {
                    FileOpenUtils.singleOpenFile(
                        fragment.context,
                        model, if (model.search_from_fid == model.fid_org) {
                            ""
                        } else {
                            model.search_from_fid
                        },
                        if (model.search_from_fid == model.fid_org) {
                            ""
                        } else {
                            model.search_from_uid
                        },
                        fragmentManager = fragment.childFragmentManager
                    )
                }
            } else if (!fragment.shareFid.isNullOrBlank() || fragment.shareFid != "0") { //正常空间
                // In this branch the share ids come from the fragment's own shareFid and fromUid,
                // not from the row.
                if (CommonUtils.isPicFile(model.file_name)) {
                    FileDetailActivity.startSingleImg(
                        fragment.context,
                        model,
                        fragment.shareFid.orEmpty()
                        , fragment.fromUid.orEmpty()
                    )
                } else {
                    FileOpenUtils.singleOpenFile(
                        fragment.context,
                        model,
                        fragment.shareFid.orEmpty(),
                        fragment.fromUid.orEmpty(),
                        fragmentManager = fragment.childFragmentManager
                    )
                }
            } else { // 共享文件内
                fragment.checkFile(model.fid, model)
            }
        }

        /**
         * keyword and parentId are put in with bundleOf. The other three are put in with
         * putString, so null values are stored as they are, and getBundle reads them back under
         * the same keys.
         */
        fun newInstance(
            keyword: String,
            parentId: String? = "",
            ownerId: String? = null,
            shareFid: String?, fromUid: String?
        ): SearchFileResultFragment {
            return SearchFileResultFragment().apply {
                arguments = bundleOf(
                    "keyword" to keyword,
                    "parentId" to parentId
                ).apply {
                    putString("ownerId", ownerId)
                    putString("shareFid", shareFid)
                    putString("fromUid", fromUid)
                }
            }
        }
    }
}
