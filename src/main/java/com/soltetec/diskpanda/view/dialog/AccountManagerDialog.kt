/*
 * Shows the saved accounts in a dialog fragment and lets the user switch to another account,
 * delete accounts that are not active, or open the add-account flow from a footer row. initData
 * builds the list adapter and footer, then reads the users on the IO dispatcher and hands them to
 * the adapter on Main. The same reload runs after an OK activity result and on the two add-account
 * LiveData events. Switching goes through updateDevice, which logs in, switches region, saves the
 * channel and then binds the device's push token. The shared edit flag and currUid are read on
 * every row bind, so each change to them is followed by a full adapter refresh.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.android.resources.R as ResR
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.databinding.DialogAccountManagerBinding
import com.soltetec.diskpanda.livedata.AddAccountLiveData
import com.soltetec.diskpanda.livedata.AddAccountSuccessLiveData
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.helper.UserInfoJsonHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.view.widget.UserAvatarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AccountManagerDialog : Hilt_AccountManagerDialog() {

    /**
     * Assigned in onCreateView; as a lateinit, reading it before the view is created throws.
     */
    private lateinit var binding: DialogAccountManagerBinding

    /**
     * Assigned inside the setup block in initData; the edit-toggle click and every reload depend
     * on that having run.
     */
    private lateinit var adapter: BaseAdapter<UserInfoModel>

    /**
     * Edit mode: when true, rows other than the active account show a delete button.
     */
    private var edit = false

    /**
     * Footer views stay null until initData inflates the footer, so the ?. calls in updateInfo do
     * nothing before then.
     */
    private var tvAddDesc: TextView? = null

    private var tvVipDesc: TextView? = null

    private var addView: ConstraintLayout? = null

    @Inject
    lateinit var userDataStoreManager: UserDataStoreManager

    /**
     * uid_org of the active account; the row whose uid_org matches shows the check mark and cannot
     * be deleted. It is refreshed from UserDataHelper.oriUid on every reload.
     */
    private var currUid: String? = ""

    /**
     * Back dismisses with state loss allowed; the edit button flips edit mode and swaps its label
     * between done and edit.
     */
    override fun initListener() {
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvEdit.setOnClickListener {
            edit =!edit
            // A full refresh is needed because each row decides in onBind whether to show its
            // delete button from the edit flag.
            adapter.notifyDataSetChanged()
            binding.tvEdit.text =  if (edit){
                getString(ResR.string.done)
            }else{
                getString(ResR.string.edit)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires. Only RESULT_OK triggers a reload.
     */
    private val addAccountResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            currUid = UserDataHelper.getInstance().oriUid
            // The user list is read off the main thread, and the adapter is only touched back on
            // Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val users = UserInfoJsonHelper.getInstance().users
                currUid = UserDataHelper.getInstance().oriUid
                withContext(Dispatchers.Main) {
                    adapter.setList(users)
                }
            }
            val userInfo = UserDataHelper.getInstance().userInfo
            // With no stored user info the region falls back to "china", so switchRegion("china")
            // runs.
            val region = userInfo?.region ?: "china"
            CommonUtils.switchRegion(region)
        }
    }

    override fun initView() {}

     /**
      * Switches to the tapped account: log in, then switch to its region, then, on Main, save the
      * channel, move the check mark, refresh the footer and bind this device to the account.
      */
     private fun updateDevice(item: UserInfoModel){

         // Push token depends on the distribution channel
         val token = if (MyApplication.channel == "international_channel") {
             MyApplication.firebaseToken
         } else{
             MyApplication.umToken
         }

         lifecycleScope.launch(Dispatchers.IO) {
             CommonUtils.doLogin(item, userDataStoreManager) {
                 CommonUtils.switchRegion(item.region) {
                     // The UI work is moved to the main dispatcher because it touches views and
                     // the adapter.
                     lifecycleScope. launch(Dispatchers.Main){
                         hideLoadingView()
                         // Only the regions "china", "world" and "soltetec" map to a saved channel.
                         // Any other region leaves the stored channel unchanged.
                         if (item.region == "china"){
                             SettingManager.saveChannel("internal_channel")
                         }else if (item.region == "world"){
                             SettingManager.saveChannel("international_channel")
                         }else if (item.region == "soltetec") {
                             SettingManager.saveChannel("test_channel")
                         }
                         // currUid is updated before the refresh so the check mark moves to the
                         // new row and that row's delete button hides.
                         currUid = item.uid_org
                         updateInfo()
                         adapter.notifyDataSetChanged()
                         // The device is bound with uid_v2, not uid_org. onSubscribe shows the
                         // loading view again, and both onError and onSuccess hide it; failures
                         // toast the error message.
                         Api.bindDevice(token ,DeviceUtils.getDeviceBrand(),DeviceUtils.getSystemModel(),DeviceUtils.getSystemVersion(),item.uid_v2)
                             .request()
                             .transformMsg(this@AccountManagerDialog)
                             .subscribeTo(
                                 onError = {
                                     hideLoadingView()
                                     ToastUtils.showShort("Switch failed:${it.message}")
                                 },
                                 onSubscribe = {
                                     showLoadingView()
                                 },
                                 onSuccess = {
                                     hideLoadingView()
                                 }
                             )
                     }
                 }
             }
         }
    }

    /**
     * Sets up the footer for three states. A main VIP account gets an enabled add entry, a visible
     * edit button and an upgrade link that opens PayDialog. A main non-VIP account gets a dimmed,
     * disabled entry (alpha 0.5) with no edit button, and its description text is not set here.
     * Any other account gets the same dimming plus a plain description.
     */
    fun updateInfo(){

        // The == true check treats a null userInfo or null mainAccount as not a main account.
        val mainAccount = UserDataHelper.getInstance().userInfo?.mainAccount == true

        if (mainAccount) {
            val vip = UserDataHelper.getInstance().isVip()
            if (vip){
                tvVipDesc?.gone()
                addView?.alpha = 1f
                addView?.isEnabled = true
                binding.tvEdit.visible()
                SpanUtils.with(tvVipDesc)
                    .addTextWithColor(getString(ResR.string.add_account_desc), 12, context.colorInt(R.color.second_main_text_color))
                    .addText(context, getString(ResR.string.upgrade_account), 12, R.color.mainBlue)
                    .setClickSpan(object : CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                        override fun onClick(widget: View) {
                            PayDialog.start(childFragmentManager)
                        }
                    })
                    .create()
            }else{
                tvVipDesc?.visible()
                addView?.alpha = 0.5f
                addView?.isEnabled = false
                binding.tvEdit.gone()
            }
        }else{
            tvVipDesc?.visible()
            addView?.alpha = 0.5f
            addView?.isEnabled = false
            binding.tvEdit.gone()
            SpanUtils.with(tvVipDesc)
                .addTextWithColor(getString(ResR.string.add_account_desc), 12, context.colorInt(R.color.second_main_text_color))
                .create()
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    /**
     * attachToRoot is false; the dialog adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_manager, container, false)
        return binding.root
    }

    override fun initData() {
        binding.recyclerView.linear().setup<UserInfoModel>(R.layout.adapter_account_item) {
            adapter = this
            onBind { holder, item ->
                val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                // The check mark is shown only on the row whose uid_org equals currUid.
                if (currUid == item.uid_org){
                    ivSelect.visible()
                }else{
                    ivSelect.gone()
                }
                holder.setText(R.id.tvNickname,item.username)
                holder.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
                // "china" and "world" get localized labels; any other region shows a fixed literal
                // label.
                if (item.region == "china"){
                    holder.setText(R.id.tvRegion,"(${getString(ResR.string.region_china)})")
                }else if (item.region == "world"){
                    holder.setText(R.id.tvRegion,"(${getString(ResR.string.region_international)})")
                }else{
                    holder.setText(R.id.tvRegion,"测试")
                }
                val ivVip = holder.getView<ImageView>(R.id.ivVip)
                // An is_vip of 1 shows the family icon when family is non-zero, else the VIP icon;
                // e.g. is_vip=1, family=2 gives the family icon. Any other is_vip value shows the
                // free icon.
                if (item.is_vip == 1){
                    if (item.family != 0){
                        ivVip.setImageResource(R.mipmap.ic_package_family)
                    }else{
                        ivVip.setImageResource(R.mipmap.ic_package_vip)
                    }
                }else{
                    ivVip.setImageResource(R.mipmap.ic_package_free)
                }

                // The currently selected account cannot be deleted
                val tvDelete = holder.getView<TextView>(R.id.tvDelete)
                if (edit){
                    // This reads the check-mark visibility set earlier in the same bind, so the
                    // check-mark step must stay above this one.
                    if (ivSelect.visibility != View.VISIBLE){
                        tvDelete.visible()
                    }else{
                        tvDelete.gone()
                    }
                }else{
                    tvDelete.gone()
                }
            }
            // Registers the delete button for child clicks, routed to onItemChildClick below.
            addChildClickViewIds(R.id.tvDelete)
            onItemChildClick { position, view ->
                val item = getItem(position)
                // Deletion only happens after confirmation: the stored user record is deleted by
                // uid_org, then the row at the clicked position is removed.
                MsgHintDialog.Builder(context)
                    .setContent(getString(ResR.string.delete_account_hint))
                    .setActionListener {
                        UserInfoJsonHelper.getInstance().deleteUserJson(item.uid_org)
                        removeAt(position)
                    }.create().show()
            }
            onItemClick { position, view ->
                val item = getItem(position)
                // Tapping the active account does nothing.
                if (currUid == item.uid_org) return@onItemClick
                if (UserDataHelper.getInstance().userInfo?.mainAccount == true) {
                    val vip = UserDataHelper.getInstance().userInfo?.mainAccount == true && UserDataHelper.getInstance().isVip()
                }
                // Any other row starts the account switch.
                updateDevice(item)
            }
        }
        // Footer with the add-account entry
        val layoutInflater = LayoutInflater.from(context)
        // The footer is inflated with the RecyclerView's parent only for layout params; it is not
        // attached there, and addFooterView below adds it to the list.
        val footView = layoutInflater.inflate(R.layout.add_account_layout, binding.recyclerView.parent as ViewGroup, false)
        addView =  footView.findViewById<ConstraintLayout>(R.id.clAddAccount)
        // The add entry opens AddAccountLoginDialog in the child fragment manager.
        addView!!.setOnClickListener {
            AddAccountLoginDialog().show(childFragmentManager,"AddAccountLoginDialog")
        }
        tvAddDesc = footView.findViewById<TextView>(R.id.tvAddDesc)
        tvVipDesc = footView.findViewById<TextView>(R.id.tvVipDesc)
        // Runs after the footer views are found so updateInfo reaches them, and before the footer
        // is added to the list.
        updateInfo()
        adapter.addFooterView(footView)

        // Initial load of the stored accounts and the active uid.
        lifecycleScope.launch(Dispatchers.IO) {
            val users = UserInfoJsonHelper.getInstance().users
            currUid = UserDataHelper.getInstance().oriUid
            withContext(Dispatchers.Main) {
                adapter.setList(users)
            }
        }

        // An add-account event only reloads the list and currUid.
        AddAccountLiveData.get().observeInFragment(this){
            lifecycleScope.launch(Dispatchers.IO) {
                val users = UserInfoJsonHelper.getInstance().users
                currUid = UserDataHelper.getInstance().oriUid
                withContext(Dispatchers.Main) {
                    adapter.setList(users)
                }
            }
        }
        // A successful add reloads the list the same way and also switches to the current user's
        // region, defaulting to "china" when there is no user info, matching the OK result handler
        // above.
        AddAccountSuccessLiveData.get().observeInFragment(this){
            currUid = UserDataHelper.getInstance().oriUid
            lifecycleScope.launch(Dispatchers.IO) {
                val users = UserInfoJsonHelper.getInstance().users
                currUid = UserDataHelper.getInstance().oriUid
                withContext(Dispatchers.Main) {
                    adapter.setList(users)
                }
            }
            val userInfo = UserDataHelper.getInstance().userInfo
            val region = userInfo?.region ?: "china"
            CommonUtils.switchRegion(region)
        }
    }
}
