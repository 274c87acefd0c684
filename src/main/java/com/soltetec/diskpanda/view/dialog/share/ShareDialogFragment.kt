/*
 * A full-screen bottom dialog that shows how one file is shared: member avatars, up to two share
 * links, and buttons to invite, create links, send files, remove or unshare. initData sets up both
 * lists, subscribes to the view model, reads the arguments written by newInstance, and then calls
 * init. init decides from parentFromFid, isFromShare, is_shared and fid_org whether the actions
 * are enabled and whether to fetch members and links. Where the file's state is unsure, it first
 * asks the view model to check it, and the checked model comes back through observerData, which
 * sets haveCheckedFile and runs init again. Several fields are rewritten by observers and by the
 * root-folder link, so later clicks see the latest values.
 */
package com.soltetec.diskpanda.view.dialog.share

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.android.resources.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogFragmentShareBinding
import com.soltetec.diskpanda.livedata.RefreshShareLinkLiveData
import com.soltetec.diskpanda.livedata.RefreshShareMembersLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.share.CopyLinkActivity
import com.soltetec.diskpanda.view.activity.share.ShareMemberDetailActivity
import com.soltetec.diskpanda.view.activity.share.ShareMembersActivity
import com.soltetec.diskpanda.view.activity.share.SharedLinkActivity
import com.soltetec.diskpanda.view.activity.share.UnSharedDialogFragment
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.view.widget.UserAvatarView

class ShareDialogFragment :BaseBindingBottomDialogFragment() {

    private val viewModel:ShareViewModel by viewModels()
    private lateinit var binding: DialogFragmentShareBinding
    /**
     * Set inside the setup block in initData; the member observer and initListener both use it, so
     * any use before that assignment throws.
     */
    private lateinit var adapter:BaseAdapter<ShareFileMember>
    /**
     * Latest member response, null until the first one arrives, so the handlers that use it
     * through ?.apply do nothing before then.
     */
    private var shareFileMember:ShareFileMemberResponse? = null
    private lateinit var linkAdapter:BaseAdapter<SharedLink>
    private var filePreviewModel: FilePreviewModel?=null
    private var parentFileModel: FilePreviewModel? = null
    /**
     * "0" or blank means a root item. initData replaces this with the argument, which may be null
     * and is handled like "0"; the root-folder link sets it back to "0".
     */
    private var parentFromFid:String? = "0"
    private var parentFromUid:String? = ""
    /**
     * A value of 1 selects the limited-permission branches in init. The parent-model observer
     * overwrites it with the parent's is_shared, and the root-folder link resets it to 0.
     */
    private var isFromShare = 0
    /**
     * Becomes true once the view model returns a checked file, and is never cleared, so init calls
     * checkFileFormSub at most until the first result arrives.
     */
    private var haveCheckedFile = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initData and initListener, because every view access goes
        // through it.
        binding = DataBindingUtil.inflate(
            inflater,
            com.soltetec.diskpanda.R.layout.dialog_fragment_share, container, false
        )

        return binding.root
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    /**
     * observerData is registered before init runs, so member, link and check results started by
     * init are always received.
     */
    override fun initData() {
        viewModel.setLoadingView(this)
        viewModel.init(this)
        binding.rvAvatar.linear(RecyclerView.HORIZONTAL).setup(com.soltetec.diskpanda.R.layout.adapter_file_memeber_item){
            adapter = this
            onBind { holder, item ->
                holder.getView<UserAvatarView>(com.soltetec.diskpanda.R.id.userAvatar).setAvatar(item.avatar,item.username)
            }
        }
        binding.rvLinks.linear().setup(com.soltetec.diskpanda.R.layout.adapter_shared_link){
            linkAdapter = this
            onBind { holder, item ->
                holder.setGone(com.soltetec.diskpanda.R.id.llPassword, true)
                holder.getView<UserAvatarView>(com.soltetec.diskpanda.R.id.avatarView).setAvatar(item.avatar,item.username)
                holder.setText(com.soltetec.diskpanda.R.id.tvLink,item.url)
                holder.setText(com.soltetec.diskpanda.R.id.tvUsername,item.username)
                // add_time is multiplied by 1000 here, as expire is below, turning seconds into
                // the milliseconds compared with currentTimeMillis.
                holder.setText(com.soltetec.diskpanda.R.id.tvCreateTime,TimeUtils.formatTime4(item.add_time*1000))
                // Only read_only == 1 shows view-only; any other value, including 0, shows
                // view-and-edit.
                if (item.read_only==1){
                    holder.setText(com.soltetec.diskpanda.R.id.tvStatus,getString(R.string.only_view))
                }else{
                    holder.setText(com.soltetec.diskpanda.R.id.tvStatus,getString(R.string.view_and_edit))
                }
                // expire 0 means no expiry. Otherwise it is seconds: expire 1_000 becomes
                // 1_000_000 ms, which is far in the past, so the row shows expired; a future time
                // shows the remaining time instead.
                if (item.expire==0L) {
                    holder.setText(com.soltetec.diskpanda.R.id.tvTime, getString(R.string.permanent))
                }else if (item.expire*1000L<System.currentTimeMillis()){
                    holder.setText(com.soltetec.diskpanda.R.id.tvTime,getString(R.string.expired))
                }else{
                    val leftTime = TimeUtils.getTimeLeft(this@ShareDialogFragment.context,item.expire*1000L)
                    holder.setText(com.soltetec.diskpanda.R.id.tvTime, String.format(getString(R.string.left_time), leftTime))
                }

            }

            // Tapping a link row copies that link's url and confirms with a toast.
            onItemClick { position, _ ->
                ClipboardUtils.copyText(getItem(position).url)
                ToastUtils.showShort(getString(R.string.link_copied))
            }

        }
        // With nested scrolling off, the link list moves with the outer scrolling container
        // instead of scrolling on its own.
        binding.rvLinks.isNestedScrollingEnabled=false
        observerData()
        // These keys match the bundle built in newInstance.
        parentFileModel = arguments?.getParcelable("parentFileModel")
        filePreviewModel = arguments?.getParcelable("data")
        isFromShare = arguments?.getInt("isShare",0)?:0
        parentFromFid = arguments?.getString("parentFromFid")
        parentFromUid = arguments?.getString("parentFromUid")
        // Without a file argument init never runs and the dialog keeps its empty layout.
        filePreviewModel?.let {
            init(it)
        }
    }

    override fun initView() {
        // A global refresh event re-fetches members using the real fid and uid; it does nothing
        // while filePreviewModel is null.
        RefreshShareMembersLiveData.get().observeInFragment(this) {
            filePreviewModel?.apply {
                viewModel.getMembers(
                    CommonUtils.getRealFid(fid,fid_org),
                    CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid,from_uid),this@ShareDialogFragment
                )
            }
        }
    }

    /**
     * Chooses one of three paths. Example: parentFromFid "0", isFromShare 0, is_shared 0, fid_org
     * "0", not yet checked: the first branch asks for a check and returns. When the checked model
     * arrives, init runs again with haveCheckedFile true, enables the actions, hides the member
     * row and fetches links.
     */
    private fun init(it:FilePreviewModel){
        binding.tvTitle.text = "${getString(R.string.share)} ${it.file_name}"
        //根目录下 文件或者文件夹
        if ((parentFromFid== "0" || parentFromFid.isNullOrBlank())&&isFromShare!=1) {
            binding.tvPermission.gone()
            // A top-level item that is not shared and not yet checked waits for the server check;
            // nothing else is set up until init runs again.
            if (it.is_shared == 0 && it.fid_org == "0" && !haveCheckedFile) {
                viewModel.checkFileFormSub(it.fid, this,it)
                return
            }
            // All actions are enabled first, and the send-files row is then decided separately by
            // fid_org.
            setViewEnable(true,binding.clShareMember,binding.tvSend, binding.flCreateLink, binding.tvRemove,binding.clSendFiles)
            if (it.fid_org !="0" && !it.fid_org.isNullOrBlank()){//子文件夹下的文件
                setViewEnable(false,binding.clSendFiles)
            }else{
                setViewEnable(true,binding.clSendFiles)
            }
            // An unshared top-level item has no members, so the member row is hidden and no member
            // request is made; links are still fetched.
            if (it.fid_org == "0"&&it.is_shared==0){
                binding.clShareMember.gone()
            }else{
                binding.clShareMember.visible()
                viewModel.getMembers(CommonUtils.getRealFid(it.fid,it.fid_org),CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid,it.from_uid),this)
            }
            viewModel.getShareLink(CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org))
            return
        }
        // Entered unless the dialog came from a share and the file is unshared, and only for a
        // child item (fid_org not "0") or a root parent. Example: isFromShare 1, is_shared 1,
        // fid_org "5" enters here; isFromShare 1, is_shared 0 falls through to the limited view.
        if ((isFromShare!=1||it.is_shared!=0)&&(it.fid_org!="0"||parentFromFid=="0"||parentFromFid.isNullOrBlank())) {
            setViewEnable(true,binding.clShareMember,binding.tvSend, binding.flCreateLink, binding.tvRemove,binding.clSendFiles)
            binding.tvPermission.gone()
            if (it.fid_org !="0" && !it.fid_org.isNullOrBlank()){//子文件夹下的文件
                setViewEnable(false,binding.clSendFiles)
            }else{
                setViewEnable(true,binding.clSendFiles)
            }
            // Unlike the first branch, this one returns without fetching share links.
            if (it.fid_org == "0"&&it.is_shared==0){
                binding.clShareMember.gone()
                return
            }
            binding.clShareMember.visible()
            viewModel.getMembers(CommonUtils.getRealFid(it.fid,it.fid_org),CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid,it.from_uid),this)
            viewModel.getShareLink(CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org))
            return
        }
        // Limited permission: link back to the root folder
        binding.tvPermission.visible()
        // Builds the limited-permission hint, with a clickable root folder text in the main blue
        // colour.
        SpanUtils.with(binding.tvPermission).addText(getString(R.string.share_limit_hint),12,"#A3271A02").
            addText(context,
                " ${getString(R.string.folder_root)}",
                12,
                com.soltetec.diskpanda.R.color.mainBlue)
            .setClickSpan(object : CustomClickableSpan(context.colorInt(com.soltetec.diskpanda.R.color.mainBlue),false){
                // Switches the dialog to the parent item: resetting isFromShare and parentFromFid
                // makes init take the first branch. It does nothing until a parent model is known.
                override fun onClick(widget: View) {
                    if (parentFileModel!=null){
                        isFromShare=0
                        parentFromFid="0"

                        filePreviewModel = parentFileModel
                        init(parentFileModel!!)
                    }
                }
            })
            .create()
        // In the limited view every action is shown at half opacity and cannot be clicked.
        setViewEnable(false,binding.clShareMember,binding.tvSend, binding.flCreateLink, binding.tvRemove,binding.clSendFiles)
        //需要再去检查一下接口有没有 更新这个文件的is_shared 状态
        if (isFromShare==1 && it.is_shared == 0 && !haveCheckedFile) {
            viewModel.checkFileFormSub(it.fid, this,it)
            return
        }
        // With a non-root parent but no parent model, a check is requested; its result can supply
        // the parent model through the parentFileModel observer.
        if ( parentFromFid != "0"&&!parentFromFid.isNullOrBlank()&&parentFileModel==null&&!haveCheckedFile){
            viewModel.checkFileFormSub(it.fid, this,it)
        }
    }



    /**
     * Enabled views get full opacity, and disabled views get 0.5 alpha and stop taking clicks.
     */
    private fun setViewEnable(enable :Boolean, vararg  view:View){
        view.forEach {
            if (enable){
                it.apply {
                    isEnabled = true
                    alpha = 1f
                }

            }else{
                it.apply {
                    isEnabled = false
                    alpha = 0.5f
                }

            }
        }

    }

    companion object {
        /**
         * Stores every value under the keys initData reads. The default parentFromFid "" counts as
         * root in init.
         */
        fun newInstance(filePreviewModel: FilePreviewModel, parentFileModel: FilePreviewModel?, parentFromFid:String?="", parentFromUid:String?="", isShare:Int=0
        ): ShareDialogFragment =
            ShareDialogFragment().apply {
                arguments = bundleOf("data" to filePreviewModel,"parentFileModel" to parentFileModel,"parentFromFid" to parentFromFid,"parentFromUid" to parentFromUid,"isShare" to isShare)
            }
    }

    private fun observerData(){
        // Stores the parent and copies its is_shared into isFromShare without running init again;
        // that state is used on the next init call.
        viewModel.parentFileModel.observe(this){
            parentFileModel = it
            isFromShare = it.is_shared
        }
        viewModel.filePreviewModel.observe(this){
            // Marks the file as checked before calling init again, so init does not request the
            // same check a second time.
            haveCheckedFile  = true
            init(it)
        }
        viewModel.shareFileMember.observe(this){
            shareFileMember = it
            // The invite button shows for the owner, or for others when invite_permission is 0 or
            // 2; any other value, null included, hides it.
            if (UserDataHelper.getInstance().oriUid == it.owner_uid){
                //owner_uid 和本机账号的后台 ori_uid匹配时为同一个人
                binding.tvSend.visible()
            }else{
                when(it.invite_permission){
                    0, 2->{
                        binding.tvSend.visible()
                    }
                    else->{
                        binding.tvSend.gone()
                    }
                }
            }

            // Only the owner can unshare.
            if (UserDataHelper.getInstance().oriUid == it.owner_uid){
                binding.tvUnshared.visible()
            }else{
                binding.tvUnshared.gone()
            }
            // With 8 or more members, the first 7 avatars are shown, followed by a footer showing
            // the total count. For example, 12 members shows 7 avatars and "12". Any earlier footer
            // is removed first, so at most one footer view is shown.
            adapter.removeAllFooterView()
            // A null user_list counts as 0 and goes to the else branch.
            if (it.user_list?.size?:0>=8){

                adapter.setList(it.user_list?.subList(0,7))
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(com.soltetec.diskpanda.R.layout.more_avatar_foot_view, binding.rvAvatar.parent as ViewGroup,false)
                val tvMore = view.findViewById<TextView>(com.soltetec.diskpanda.R.id.textView)

                // The count is shown in full when the file is shared or editable; otherwise it is
                // capped, so a total of 150 shows "99+".
                if(filePreviewModel?.is_shared==1||filePreviewModel?.read_only==0){
                    tvMore.text = "${it.total}"
                }else{
                    tvMore.text = if (it.total>99) "99+" else "${it.total}"
                }

                // The footer opens the full member list with the same arguments as the member row,
                // but takes the uid from from_uid instead of parentFromUid.
                view.setOnClickListener {
                    shareFileMember?.apply {
                        context?.let { ctx ->
                            ShareMembersActivity.start(ctx,filePreviewModel,owner_uid,CommonUtils.getRealUid(filePreviewModel?.uid,filePreviewModel?.from_uid),invite_permission?:0,total)
                        }
                    }
                }
                adapter.addFooterView(view, orientation = LinearLayout.HORIZONTAL)
            }else{
                adapter.setList(it.user_list)
            }
        }
        // A global link refresh event re-fetches the links for the current file.
        RefreshShareLinkLiveData.get().observeInFragment(this){
            viewModel.getShareLink(CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org))
        }
        viewModel.shareLinks.observe(this){
            // The links section stays visible even when the list is empty; only the count and View
            // All text are hidden.
            binding.llLinks.visible()
            if (it.isNotEmpty()) {
                binding.tvViewAll.visible()
                SpanUtils.with(binding.tvViewAll).addText(context,"${it.size} links",12,com.soltetec.diskpanda.R.color.main_text_light_color).
                    addText(context," View All",12,com.soltetec.diskpanda.R.color.mainBlue).setBold().create()
            }else {
                binding.tvViewAll.gone()
            }
            // At most two rows are shown: 5 links show the first two rows plus the text "5 links
            // View All".
            if (it.size>2){
                linkAdapter.setList(it.subList(0,2))
            }else{
                linkAdapter.setList(it)
            }

        }
    }

    override fun initListener() {
        binding.tvSend.setOnClickListener {
            filePreviewModel?.let {
                // Passes parentFromUid as it came from the arguments.
                ShareToUserDialogFragment.newInstance(it,parentFromUid).show(childFragmentManager,"ShareToUserDialogFragment")
            }
        }
        binding.tvDone.setOnClickListener {
            dismiss()
        }
        binding.clShareMember.setOnClickListener {
            shareFileMember?.apply {
                // This is the same value as the field, because only initData assigns the field,
                // and it does so from the same argument.
                val parentFromUid = arguments?.getString("parentFromUid")
                context?.let { ctx ->
                    ShareMembersActivity.start(ctx,filePreviewModel,owner_uid,CommonUtils.getRealUid(filePreviewModel?.uid,parentFromUid),invite_permission?:0,total)
                }

            }
        }
        // A tapped avatar opens that member's detail screen with request code 100, but only after
        // a member response has arrived.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            shareFileMember?.apply {
                ShareMemberDetailActivity.start(this@ShareDialogFragment,item,CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org),owner_uid,100)
            }

        }
        binding.tvCreateLink.setOnClickListener {

            val fid = CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org)
            val uid = CommonUtils.getRealUid(filePreviewModel?.uid,filePreviewModel?.from_uid)
            val dialog = CreateShareLinkDialogFragment.newInstance(fid,uid,filePreviewModel?.read_only?:0)
            // After a link is created, the link list is fetched again so the new link can appear
            // among the first two rows.
            dialog.setListener {
                viewModel.getShareLink(CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org))
            }
            dialog.show(childFragmentManager,"CreateShareLinkDialogFragment")
        }
        binding.tvViewAll.setOnClickListener {
            context?.let { ctx ->
                SharedLinkActivity.start(ctx,filePreviewModel?.file_name,
                    CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org),
                    CommonUtils.getRealFid(filePreviewModel?.uid,parentFromUid))
            }
        }
        binding.clSendFiles.setOnClickListener {
            arguments?.getString("parentFromUid")
            context?.let { ctx ->
                CopyLinkActivity.start(ctx,filePreviewModel?.file_name,
                    CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org),
                    CommonUtils.getRealUid(filePreviewModel?.uid,parentFromUid)
                )
            }
        }
        binding.tvRemove.setOnClickListener {
            // The owner cannot remove a file that still has other members: with total 3 only an
            // explanatory dialog shows, and no removal is requested.
            if (UserDataHelper.getInstance().oriUid == shareFileMember?.owner_uid&&(shareFileMember?.total?:0)>1){
                MsgHintDialog.Builder(context)
                    .setContent(getString(R.string.can_not_remove_share_file_hint))
                    .setPositiveText(getString(R.string.ok))
                    .setNegativeGone().create().show()
                return@setOnClickListener
            }

            // Other cases ask for confirmation, and only a confirmed dialog calls removeShareFile
            // with the real fid.
            MsgHintDialog.Builder(context).setContent(getString(R.string.remove_share_file_hint))
                .setPositiveText(getString(R.string.remove))
                .setActionListener {
                    viewModel.removeShareFile(CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org),this@ShareDialogFragment)
                }.setTitle(getString(R.string.remove_folder)).create().show()

        }
        binding.tvUnshared.setOnClickListener {
            val dialog = UnSharedDialogFragment.newInstance(filePreviewModel)
            // When the unshare dialog reports back, this dialog closes as well.
            dialog.setListener { dismiss() }
            dialog.show(childFragmentManager,"UnSharedDialogFragment")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }



}
