/*
 * A full-screen dialog lets the user browse their own files or a shared folder and pick video or
 * audio files, which it posts as external audio tracks. The outer dialog keeps the current
 * location (parentId, shareFid, toUid), a stack of earlier locations with the listing each one
 * showed, and a breadcrumb of directory names. The inner list fragment loads pages from the API
 * and toggles selection on files. It reports directory taps through OnDirClickListener, and the
 * dialog then saves its state and extends the breadcrumb. Back pops that state and hands the saved
 * listing back through setNewData; with an empty stack it closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.isSelected
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.appcompat.app.AppCompatDialogFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradetro.videoplayer.livedata.SelectExternalAudioTrackLivaData
import com.bradetro.videoplayer.model.ExternalAudio
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.listener.OnDirClickListener
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import io.reactivex.Observable
import java.util.Stack

@StabilityInferred(parameters = 0)
class FileAudioTrackFragment : AppCompatDialogFragment() {
    /**
     * Each entry holds the location and a copy of the listing that were on screen before entering
     * a subdirectory; entries are pushed in onDirClick and popped by the back button.
     */
    private var fileStack = Stack<Pair<Triple<String?, String?, String?>, MutableList<FilePreviewModel>>>()
    /**
     * Holds one name per fileStack entry, because both are added in onDirClick and both are
     * removed on back, so the last name always belongs to the top entry.
     */
    private var dirNameList = arrayListOf<String>()
    private var shareFid: String? = ""
    private var parentId: String = "0"
    private var toUid: String? = ""
    private lateinit var tvPath: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tvAdd: TextView
    private var fragment: DirectoryListFragment? = null

    private fun initListener() {
        // The inner fragment's request is cancelled before the saved listing is restored, so the
        // restored state is what remains on screen.
        ivBack.setOnClickListener { if (fileStack.isNotEmpty()) {
               fragment?.cancelRequest()
               val pair = fileStack.pop()
               val (p, sF, tU) = pair.first
               parentId = p?:""
               shareFid = sF
               toUid = tU
               // This relies on dirNameList staying the same length as fileStack; if the two got
               // out of step, removeAt(-1) would throw on an empty list.
               dirNameList.removeAt(dirNameList.size - 1)
              setPath()
               fragment?.setNewData(parentId, shareFid, toUid, pair.second)
           }else{
            dismiss()
           } }
        tvAdd.setOnClickListener {
            // Only items in the listing now on screen are checked, so files selected in another
            // directory are not included.
            val files = fragment?.getSelectFiles()
            // Selected files that are neither video nor music are dropped without notice; the
            // toast appears only when nothing remains.
            val data = files?.filter {
                CommonUtils.isVideoFile(it.file_name) || CommonUtils.isMusicFile(it.file_name)
            }?.map {
                // Every track carries the dialog's current shareFid and toUid, so all picked files
                // share the location of the directory being shown.
                ExternalAudio(
                    it.file_name,
                    false,
                    it.add_time,
                    it.file_size,
                    it.fid,
                    it.fid_org,
                    it.from_uid,
                    shareFid,
                    toUid
                )
            } ?: emptyList()
            if(data.isNotEmpty()) {
                // A new mutable list is posted to the shared LiveData before the dialog closes.
                SelectExternalAudioTrackLivaData.get().value = data.toMutableList()
                dismiss()
            }else{
                ToastUtils.showShort("Please choose video file or audio file.")
            }
        }
    }

    private fun initView() {
        // With no arguments no inner fragment is created, so back only dismisses and Add always
        // shows the toast.
        arguments?.let {
            parentId = it.getString("parentId")?:""
            shareFid = it.getString("shareFid")?:""
            toUid = it.getString("fromUid")?:""
           // The same bundle is passed on, so both fragments start at the same location.
           fragment =  DirectoryListFragment.newInstance(it)
            fragment?.setListener(object : OnDirClickListener {
                override fun onDirClick(
                    item: FilePreviewModel,
                    p: String,
                    currDir: String,
                    fileList: MutableList<FilePreviewModel>,
                    sF: String?,
                    tU: String?,
                    readOnly: Int,
                    isShare: Int
                ) {
                    // The old location is saved before it is overwritten. The listing is copied so
                    // that later changes to the adapter's list do not alter the saved entry.
                    fileStack.push(Pair(Triple(parentId,shareFid,toUid),fileList.toMutableList()))
                    parentId = p
                    dirNameList.add(currDir)
                    // setPath reads only dirNameList, so it does not matter that toUid and
                    // shareFid are updated after it.
                    setPath()
                    toUid = tU
                    shareFid = sF

                }

                override fun getCurrParentFileModel(): FilePreviewModel? {
                    return null
                }
            })
            FragmentUtils.add(childFragmentManager,fragment!!,R.id.flContainer)
        }
    }

    /**
     * Builds the breadcrumb; for example, dirNameList ["Music", "Live"] gives "<app name> > Music
     * > Live", and an empty list gives just the app name.
     */
    private fun setPath(){
        val builder = StringBuilder()
        if(dirNameList.isEmpty()){
            builder.append("${getString(R.string.app_name)}")
        }else{
            builder.append("${getString(R.string.app_name)}")
            builder.append(" > ")
        }
        dirNameList.forEachIndexed { index, s ->
            if(index == dirNameList.size - 1){
                builder.append(s)
            }else{
                builder.append(s)
                builder.append(" > ")
            }

        }
        tvPath.text = builder.toString()
    }
    companion object{
        fun newInstance(
            parentId: String = "0", fid: String = "",
            fromUid: String? = "",
            isShared: Int = 0,
            readOnly: Int = 0
        ) = FileAudioTrackFragment().apply {
            arguments = Bundle().apply {
                putString("parentId", parentId)
                putString("shareFid", fid)
                putString("fromUid",fromUid)
                putInt("isShared", isShared)
                putInt("readOnly", readOnly)
            }
        }
    }
    private fun getLayoutId(): Int {
        return R.layout.fragment_file_audio_track
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onStart() {
        super.onStart()
        // The dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The lateinit views must be bound before initView and initListener, since setPath and the
     * click handlers use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvPath = view.findViewById(R.id.tvPath)
        ivBack = view.findViewById(R.id.ivBack)
        tvAdd = view.findViewById(R.id.tvAdd)
        initView()
        initListener()
    }

    @StabilityInferred(parameters = 0)
    internal class DirectoryListFragment : BaseListFragment<FilePreviewModel, FileListResponse>() {
        private var parentId: String = "0"
        private var pathBuilder = StringBuilder()
        private var shareFid: String? = ""
        private var order = "update_desc"
        private var fromUid: String? = ""
        /**
         * Makes sure the automatic opening of the "audio" folder happens at most once.
         */
        private var firstLoad = true
        /**
         * Never changed in this class, so the shared and received guards in itemClick and the dim
         * overlay in initHolder never take effect while it stays true.
         */
        private var shareFileEnable = true
        /**
         * A missing parentId becomes "0" here, while the outer dialog turns it into "".
         */
        override fun getBundle(arguments: Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = FileListResponse::class.java
            fromUid = arguments?.getString("fromUid")?:""
            parentId = arguments?.getString("parentId") ?: "0"
            shareFid = arguments?.getString("shareFid") ?: ""
        }
         fun getSelectFiles():List<FilePreviewModel>{
             val data = mAdapter.data
            return data.filter { it.isSelected }
        }
        /**
         * A non-blank shareFid other than "0" means the user is inside a share; for example,
         * shareFid "" or "0" lists the user's own files under parentId.
         */
        override fun getServiceData(): Observable<String> {
            return if (!shareFid.isNullOrBlank() && shareFid != "0") {
                Api.sharedFileList(shareFid, order, parentId, mCurrentPage, mPageSize, 0, fromUid).request()
            } else {
                Api.fileList("", order, parentId, mCurrentPage, mPageSize, 0).request()
            }
        }

        override fun getData(model: FileListResponse): MutableList<FilePreviewModel> {
            return model.file_list
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_directory_item
        }

        /**
         * Directories hide the selection marker. add_time is multiplied by 1000 before formatting,
         * so it is treated as seconds.
         */
        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            val ivSelected = helper.getView<ImageView>(R.id.ivSelected)
            if (item.is_dir == 1) {
                ivSelected.gone()
            } else {
                ivSelected.visible()
            }
            ivSelected.isSelected = item.isSelected
            helper.getView<TextView>(R.id.tvName).setTextColor(
                colorInt(
                    context,
                    R.color.main_text_color
                )
            )
            helper.setText(R.id.tvName, item.file_name)
            helper.setText(
                R.id.tvDesc,
                TimeUtils.formatFileTime(item.add_time * 1000) + " · " + FileUtils.byte2FitMemorySize(
                    item.file_size
                )
            )
            val ivPoster: ImageView = helper.getView<ImageView>(R.id.ivPoster)
            val ivStatue: ImageView = helper.getView<ImageView>(R.id.ivStatue)
            GlideUtils.load(
                context, CommonUtils.getFileIcon(item), ivPoster, CommonUtils.getFilePlaceHolder(
                    item
                )
            )
            val viewBg = helper.getView<View>(R.id.viewBg)
            // Shared items get the shared badge. Items with a non-blank fid_org other than "0" are
            // received ones, with read_only 1 giving the read-only badge and anything else the
            // edit badge. All other items get no badge and no overlay.
            if (item.is_shared == 1) {
                if (shareFileEnable) {
                    viewBg.gone()
                } else {
                    viewBg.visible()
                }
                ivStatue.visible()
                ivStatue.setImageResource(R.mipmap.ic_shared_status)
            } else if (item.fid_org != "0" && !item.fid_org.isNullOrBlank()) {
                ivStatue.visible()
                if (item.read_only == 1) {
                    ivStatue.setImageResource(R.mipmap.ic_receive_status)
                } else {
                    ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                }
                if (shareFileEnable) {
                    viewBg.gone()
                } else {
                    viewBg.visible()
                }
            } else {
                viewBg.gone()
                ivStatue.gone()
            }
        }

        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                itemClick(
                    position
                )
            }
        }

        /**
         * A received directory is opened by fid_org. If the user is not already inside a share,
         * its fid_org also becomes shareFid and its from_uid becomes fromUid, which switches
         * getServiceData to the shared listing. For example, from the root a tap on fid_org "88"
         * sets both parentId and shareFid to "88". Deeper inside a share, only parentId changes.
         */
        private fun itemClick( position: Int) {
            val item = mAdapter.getItem(position)

            if (!shareFileEnable) {
                if (item.is_shared == 1) {
                    return
                }
                if (item.fid_org != "0" && !item.fid_org.isNullOrBlank()) {
                    return
                }
            }
            if (item.is_dir == 1 && item.fid_org != "0" && !item.fid_org.isNullOrBlank()) {
                if (shareFid == "0" || shareFid.isNullOrBlank()) {
                    shareFid = item.fid_org
                    fromUid = item.from_uid
                }
                parentId = item.fid_org!!
            } else if (item.is_dir == 1) {
                parentId = item.fid!!
            }
            // The listener gets mAdapter.data before the list is cleared, so the dialog can copy
            // the listing it is leaving; the refresh then loads the new parentId.
            if (item.is_dir == 1) {
                listener?.onDirClick(
                    item,
                    parentId,
                    item.file_name!!,
                    mAdapter.data,
                    shareFid,
                    fromUid,
                    item.read_only,
                    item.is_shared
                )
                startRefresh()
                mAdapter.setList(arrayListOf())
            } else {
                // Files only toggle their selection, and the single row is redrawn.
                item.isSelected = !item.isSelected
                mAdapter.notifyItemChanged(position)
            }
        }

        /**
         * On the first page of the first load, a child named exactly "audio" is opened as if
         * tapped. This also pushes the root onto the dialog's stack, so back returns to it.
         */
        override fun onLoadComplete() {
            // On the first page load, open the "audio" folder automatically if present
            if (firstLoad) {
                firstLoad = false
                if (mCurrentPage == 1) {
                    val index =
                        mAdapter.data.indexOfFirst { it.file_name == "audio" }
                    if (index != -1) {
                        itemClick( index)
                    }
                }
            }
        }

         fun refreshFile() {
            startRefresh()
        }

        private var listener: OnDirClickListener? = null

        fun setListener(listener: OnDirClickListener) {
            this.listener = listener
        }

        companion object {
            fun newInstance(bundle:Bundle) = DirectoryListFragment().apply {
                arguments = bundle
            }
        }
        /**
         * Restores a saved location and listing without a new request; an empty list shows the
         * empty view instead of the rows.
         */
        fun setNewData(parentId: String, shareFid: String?, fromUid: String?, list:MutableList<FilePreviewModel>){
            this.parentId = parentId
            this.shareFid = shareFid
            this.fromUid = fromUid
            if(list.isEmpty()){
                setEmptyView()
            }else{
                hideEmptyView()
                hideErrorView()
            }
            mAdapter.setList(list)
        }
    }
}
