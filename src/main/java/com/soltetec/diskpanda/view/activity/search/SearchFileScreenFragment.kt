/*
 * Runs a search screen with a horizontal folder breadcrumb, a keyword heading and a three-tab
 * pager of file, user and article results, each page fed the same keyword. The host hands in the
 * folder stack through setFolder and a close callback through setCloseSearchListener. Clicking a
 * breadcrumb pops the deeper levels from that shared stack and calls refreshResult, which stores
 * the new search scope and pushes it into every page. The nested SearchFileResultFragment pages
 * file results from Api.searchFile, highlights the keyword in each name, and on a click either
 * posts a folder id to JumpFolderLiveData or opens the file, sometimes after a server check.
 */
package com.soltetec.diskpanda.view.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.AdapterFileFolderItemBinding
import com.soltetec.diskpanda.databinding.FragmentSearchFileScreenBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.livedata.JumpFolderLiveData
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.FileFolderItem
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
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.fragment.SearchArticleFragment
import com.soltetec.diskpanda.view.fragment.SearchUserFragment
import com.soltetec.diskpanda.view.widget.AudioListView2
import io.reactivex.Observable
import java.util.HashMap
import java.util.Stack

/**
 * Holds the search scope in delegated properties so newInstance and refreshResult can both rewrite
 * it; the pages in fragmentList are created once in initData and then only refreshed.
 */
class SearchFileScreenFragment :BaseBindingFragment(R.layout.fragment_search_file_screen){
    private var parentId: String by arg()
    private var ownerId: String by arg()
    private var shareFid:String by arg()
    private var fromUid: String by arg()
    private var folder:String by arg()
    private var keyword:String by arg()

    private lateinit var binding:FragmentSearchFileScreenBinding
    private var closeSearchListener:DialogAction.ActionListener? =null
    private val fragmentList = ArrayList<Fragment>()
    /**
     * The top of the stack is the current folder and the breadcrumb shows it bottom to top;
     * setFolder replaces the reference, so pops here change the caller's stack object too.
     */
    private var fileFolderStack = Stack<FileFolderItem>()

    companion object{
         // Nulls become "" because every delegated property is a non-null String.
         fun newInstance(keyword:String,folder:String?,parentId: String?, ownerId: String?,shareFid: String?, fromUid: String?)
            = SearchFileScreenFragment().apply {
                this.keyword = keyword
                this.parentId = parentId?:""
                this.ownerId = ownerId?:""
                this.shareFid = shareFid?:""
                this.fromUid = fromUid?:""
                this.folder = folder?:""
            }
    }

    fun getCurrKeyword() = keyword

    override fun initView() {

    }

    override fun initData() {
        binding.rvFolder.linear(RecyclerView.HORIZONTAL).setup {
            addType<FileFolderItem>(R.layout.adapter_file_folder_item)
            onBind {
                val itemBinding = getBinding<AdapterFileFolderItemBinding>()
                val model = getModel<FileFolderItem>()
                itemBinding.textView.text = model.file.file_name
                // The last breadcrumb entry is the current folder, drawn in the main colour with
                // no image; earlier entries use the light colour and show the image unless the
                // stack has a single entry. This compares an adapter position with the stack size,
                // so it relies on the models being a copy of the stack.
                if (absoluteAdapterPosition == fileFolderStack.size - 1){
                    itemBinding.textView.setTextColor(context.colorInt(R.color.main_text_color))
                    itemBinding.imageView.gone()
                }else{
                    itemBinding.textView.setTextColor(context.colorInt(R.color.main_text_light_color))
                    if (fileFolderStack.size == 1)
                        itemBinding.imageView.gone()
                    else
                        itemBinding.imageView.visible()
                }
            }
            onClick(R.id.item) {
                // Count the folder levels shown after the clicked one and drop them from the stack
                var num = 0
                // Only later entries with a non-null parentId are counted. Example: four entries,
                // click position 1, entries 2 and 3 both have a parentId, so num is 2 and the
                // clicked folder ends up on top.
                for (i in absoluteAdapterPosition + 1 until this@setup.modelCount){
                    if (this@setup.getModel<FileFolderItem>(i).parentId != null)
                        num++
                }
                for (i in 1..num){
                    // The emptiness check keeps Stack.pop from throwing when num exceeds the stack
                    // depth.
                    if (!fileFolderStack.isEmpty())
                        fileFolderStack.pop()
                }
                // Rebinds the breadcrumb from a fresh snapshot so the popped entries disappear.
                this@SearchFileScreenFragment.binding.rvFolder.models = fileFolderStack.toList()
                val folderItem = fileFolderStack.lastOrNull()
                folderItem?.let {
                    // The owner passed on is file.from_uid when file.fid_org is not empty,
                    // otherwise the item's shareFid when that is not empty, otherwise null.
                    refreshResult(keyword,it.file.file_name,it.parentId,if (!it.file.fid_org.idEmpty()) it.file.from_uid else if (!it.shareFid.idEmpty()) it.shareFid else null,it.shareFid,it.fromUid)
                }
            }
        }.models = fileFolderStack.toList()
        // The order here must match the titles array below: files, users, articles.
        fragmentList.add(SearchFileResultFragment.newInstance(keyword,parentId,ownerId,shareFid,fromUid))
        fragmentList.add(SearchUserFragment.instance(keyword))
        fragmentList.add(SearchArticleFragment.newInstance(1,ChannelUser(),0,keyword))
        val adapter = TabLayoutPagerAdapter(childFragmentManager, fragmentList, arrayOf(getString(com.android.resources.R.string.file),getString(com.android.resources.R.string.all_users),getString(com.android.resources.R.string.articles)))
        // A limit equal to the page count keeps all three pages alive together while the user
        // swipes between tabs.
        binding.viewPager.offscreenPageLimit  = fragmentList.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        initFolder()
    }

    override fun initListener() {
        binding.ivCancelFolder.setOnClickListener {
            // Does nothing until setCloseSearchListener has been called.
            closeSearchListener?.onClick()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, which is why setFolder checks isInitialized
        // first.
        binding = FragmentSearchFileScreenBinding.inflate(inflater,container,false)
        return binding.root
    }

    private fun initFolder(){
        // For keyword cat the heading reads: Search for "cat" related results.
        binding.tvSearchKeyword.text = "Search for "+"\""+keyword+"\""+" related results"
    }

    /**
     * Stores nulls as "" on this fragment, but passes the raw nullable values to the file page;
     * folder is stored and not forwarded, and the user and article pages receive only the keyword.
     */
    fun refreshResult(keyword: String,folder:String?,parentId: String?,ownerId:String?,shareFid:String?,fromUid:String?){
        this.keyword = keyword
        this.parentId = parentId?:""
        this.folder = folder?:""
        this.ownerId = ownerId?:""
        this.shareFid = shareFid?:""
        this.fromUid = fromUid?:""
        initFolder()
        for (fragment in fragmentList){
            when(fragment){
                is SearchFileResultFragment -> fragment.refresh(keyword,parentId, ownerId,shareFid,fromUid)
                is SearchArticleFragment -> fragment.refresh(keyword)
                is SearchUserFragment -> fragment.refresh(keyword)
            }
        }
    }

    /**
     * Reads its search scope from the arguments bundle in getBundle and loads pages through the
     * base list's mCurrentPage and mPageSize; refresh and searchRoot change the scope and reload.
     */
    class SearchFileResultFragment: BaseListFragment<FilePreviewModel, SearchResultResponse>() {

        private var keyword: String = ""
        private var parentId:String? = ""
        private var ownerId:String? = ""
        private var shareFid:String? = ""
        private var fromUid:String? = ""
        companion object{
            /**
             * parentId defaults to "" and ownerId to null; the other values are written as given,
             * null included.
             */
            fun newInstance(keyword:String,parentId: String? = "",ownerId:String? = null,shareFid:String?,fromUid:String?) = SearchFileResultFragment().apply {
                arguments = bundleOf("keyword" to keyword, "parentId" to parentId)
                arguments?.putString("ownerId",ownerId)
                arguments?.putString("shareFid",shareFid)
                arguments?.putString("fromUid",fromUid)
            }
        }

        /**
         * Also assigns the item and page model classes to the base fields. A missing parentId
         * falls back to "", while a missing ownerId, shareFid or fromUid stays null.
         */
        override fun getBundle(arguments:Bundle?) {
            mClass = FilePreviewModel::class.java
            mPageClass = SearchResultResponse::class.java
            keyword = arguments?.getString("keyword") ?: ""
            parentId = arguments?.getString("parentId") ?: ""
            ownerId = arguments?.getString("ownerId")
            shareFid = arguments?.getString("shareFid")
            fromUid = arguments?.getString("fromUid")
        }

        override fun getServiceData(): Observable<String> {
            // A blank or null parentId is sent as "0" and a blank shareFid as null; ownerId is
            // passed unchanged.
            return Api.searchFile(keyword,if (parentId.isNullOrBlank()) "0" else parentId,ownerId,0,mCurrentPage,mPageSize,if (shareFid.isNullOrBlank()) null else shareFid,false).request()
        }

        override fun getData(model: SearchResultResponse): List<FilePreviewModel> = model.list

        override fun initItemLayout(): Int = R.layout.adapter_file_search_item

        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            val tvSize = helper.getView<TextView>(R.id.tvSize)
            // A size of 0 hides the size label instead of showing a zero size.
            if (item.file_size != 0L){
                tvSize.visible()
                tvSize.text = FileUtils.byte2FitMemorySize(item.file_size)
            }else{
                tvSize.gone()
            }
            val tvFilename = helper.getView<TextView>(R.id.tvFilename)
            tvFilename.text = item.file_name
            val fileName = item.file_name.orEmpty()
            // Highlights only the first, case-sensitive match. Example: name report_cat.txt with
            // keyword cat gives index 7, so report_ and .txt use the main colour and cat is blue,
            // all at size 16.
            val index = fileName.indexOf(keyword)
            if (index != -1){
                SpanUtils.with(tvFilename).addTextWithColor(fileName.subSequence(0,index).toString(),16,context.colorInt(R.color.main_text_color))
                    .addText(context,fileName.substring(index,index+keyword.length),16,R.color.mainBlue)
                    .addTextWithColor(fileName.substring(index+keyword.length,fileName.length),16,context.colorInt(R.color.main_text_color))
                    .create()
            }else{
                SpanUtils.with(tvFilename).addTextWithColor(fileName,16,context.colorInt(R.color.main_text_color)).create()
            }
            val ivPoster = helper.getView<ImageView>(R.id.ivPoster)
            val audioListView = helper.getView<AudioListView2>(R.id.audioListView)
            // A value of -1 shows a Glide-loaded icon or thumbnail; any other value shows the
            // audio list built from thumb. The poster is made invisible rather than gone, so it
            // keeps its space.
            if (item.is_music_list==-1){
                audioListView.gone()
                ivPoster.visible()
                GlideUtils.load(context,CommonUtils.getFileIcon(item.is_dir,item.file_name,item.thumb),ivPoster, CommonUtils.getFilePlaceHolder(item.file_name))
            }else{
                audioListView.visible()
                ivPoster.invisible()
                audioListView.setData(item.thumb)
            }

            helper.setText(R.id.tvPath, CommonUtils.getFilePathFormat(item.path))
            val ivStatue = helper.getView<ImageView>(R.id.ivStatue)
            // Shared items get the shared icon. Otherwise any fid_org other than "0" shows a
            // received icon, read-only or editable by read_only. Only fid_org equal to "0" hides
            // the icon.
            if (item.is_shared == 1){
                ivStatue.visible()
                ivStatue.setImageResource(R.mipmap.ic_shared_status)
            }else{
                if (item.fid_org != "0"){
                    ivStatue.visible()
                    if (item.read_only == 1)
                        ivStatue.setImageResource(R.mipmap.ic_receive_status)
                    else
                        ivStatue.setImageResource(R.mipmap.ic_receive_edit_status)
                }else{
                    ivStatue.gone()
                }
            }
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<FilePreviewModel, BaseViewHolder>) {
            // Registers the action button for the child-click listener below.
            adapter.addChildClickViewIds(R.id.ivAction)
        }

        override fun onItemClick(): OnItemClickListener = OnItemClickListener { _, _, position ->
            val model = mAdapter.getItem(position)
            // Folders are not opened here; the real fid goes to JumpFolderLiveData for its
            // observers to navigate.
            if (model.is_dir == 1){
                JumpFolderLiveData.get().value = CommonUtils.getRealFid(model.fid,model.fid_org)
            }else{
                // This branch covers unshared files that were not found through another folder
                // (search_from_fid "0" or blank) and whose parent_id is not "0". Without a share
                // scope on this page the file is first checked with the server. With one, it opens
                // under this page's shareFid and fromUid: images in FileDetailActivity, everything
                // else through FileOpenUtils.
                if (model.is_shared!=1&&(model.search_from_fid=="0"||model.search_from_fid.isNullOrBlank())&&model.parent_id!="0"){
                    if (shareFid.isNullOrBlank()||shareFid=="0")
                        checkFile(model.fid.orEmpty(),model)
                    else{
                        if (CommonUtils.isPicFile(model.file_name)){
                            FileDetailActivity.startSingleImg(context,model,shareFid?:"",fromUid?:"")
                        }else{
                            FileOpenUtils.singleOpenFile(context,model,shareFid?:"",fromUid?:"",fragmentManager = childFragmentManager)
                        }
                    }
                }else{
                    // Other files open under the search_from_fid and search_from_uid of the item,
                    // or under "" for both when search_from_fid equals fid_org.
                    if (CommonUtils.isPicFile(model.file_name)){
                        FileDetailActivity.startSingleImg(context,model,if (model.search_from_fid==model.fid_org) "" else model.search_from_fid,
                            if (model.search_from_fid==model.fid_org) "" else model.search_from_uid)
                    }else{
                        FileOpenUtils.singleOpenFile(context,model,if (model.search_from_fid==model.fid_org) "" else model.search_from_fid,
                            if (model.search_from_fid==model.fid_org) "" else model.search_from_uid,fragmentManager = childFragmentManager)
                    }
                }
            }
        }

        override fun onItemChildClick(): OnItemChildClickListener = OnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (item.search_from_fid != "0" && !item.search_from_fid.isNullOrBlank()){

            }
        }

        /**
         * Turns on load-more paging in the base list.
         */
        override fun isOpenLoadMore(): Boolean = true

        /**
         * The loading view shows on subscribe and hides on success or error. A from_dir_is_sub
         * value other than "0" or blank opens the file with the extra argument 1. A missing key
         * becomes the string "null" through toString, which also takes that path.
         */
        private fun checkFile(fileFid: String,item:FilePreviewModel){
            Api.checkFileSub(fileFid,"0").request().compose(RxUtils.rxTranslate2Bean(HashMap::class.java)).transform(this)
                .subscribeTo(onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:${it.message}")
                }, onSubscribe = {
                    showLoadingView()
                }, onSuccess = {
                    hideLoadingView()
                    val fromDirIsSub = it["from_dir_is_sub"].toString()
                    if (fromDirIsSub != "0" && !fromDirIsSub.isBlank())
                        FileOpenUtils.singleOpenFile(context,item,"","",1,fragmentManager = childFragmentManager)
                    else
                        FileOpenUtils.singleOpenFile(context,item,"","",fragmentManager = childFragmentManager)
                })
        }

        /**
         * Replaces the whole scope, nulls included, before startRefresh reloads the list.
         */
        fun refresh(keyword: String,parentId:String?,ownerId: String?,shareFid: String?,fromUid: String?){
            this.keyword = keyword
            this.parentId = parentId
            this.ownerId = ownerId
            this.shareFid = shareFid
            this.fromUid = fromUid
            startRefresh()
        }

        /**
         * Clearing the scope to "" makes getServiceData send parentId "0" and shareFid null, which
         * widens the search to the root.
         */
        fun searchRoot(){
            parentId = ""
            ownerId = ""
            shareFid = ""
            fromUid = ""
            startRefresh()
        }

    }

    fun setCloseSearchListener(closeSearchListener: DialogAction.ActionListener){
        this.closeSearchListener = closeSearchListener
    }

    /**
     * The rebind runs only once the binding exists and initData has set up the adapter; before
     * that, initData binds whatever stack is stored here.
     */
    fun setFolder(folders:Stack<FileFolderItem>){
        this.fileFolderStack = folders
        if (::binding.isInitialized){
            if (binding.rvFolder.adapter != null)
                binding.rvFolder.models = fileFolderStack.toList()
        }
    }

}
