/*
 * Shows a full-screen bottom sheet where the user picks a free, personal or family subscription
 * package, monthly or yearly, and starts a purchase. `initData` registers observers and calls
 * `getPlan`, which fetches the current plan and fills the plan label. On success it stores
 * `currPlan` and asks the view model for package info. The `packageList` observer sorts packages
 * into four `PackageItem` fields and shows the yearly family one. The tab and period handlers then
 * call `initPackageInfo`, which sets `currPackageId` and decides whether `tvPay` is enabled.
 * Tapping pay runs a renew check before handing off to `PaymentViewModel.statPay`, and the
 * `purchaseResult` observer closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogPay2Binding
import com.soltetec.diskpanda.event.PaySuccessEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.PaySuccessLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.model.PackageItem
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MyPlanActivity
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterActivity
import com.soltetec.diskpanda.view.activity.payment.PaymentViewModel
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.compose.base.openActivity
import org.greenrobot.eventbus.EventBus

/**
 * Holds the shared state that the handlers pass between them: the selected package id, the current
 * plan, the four loaded packages and the feature-list adapter.
 */
class PayDialog : BaseBindingBottomDialogFragment() {


    /**
     * Assigned in `onCreateView`, so every member that touches the views depends on being called
     * after it.
     */
    private lateinit var binding: DialogPay2Binding
    /**
     * Scoped to this fragment, so its LiveData and loading view live only as long as the dialog.
     */
    private val viewModel by viewModels<PaymentViewModel>()

    /**
     * Observers registered here use the fragment as lifecycle owner, so they stop delivering once
     * the dialog is destroyed.
     */
    override fun initData() {
        viewModel.initData(this)
        viewModel.setLoadingView(this)
        UserInfoLiveData.get().observe(this) {
            // A null user value is skipped and the avatar keeps whatever it showed before.
            it ?: return@observe
            binding.avatarView.setAvatar(it.avatar, it.username)
        }
        observeData()

        // Both branches fetch the plan. The non-VIP branch first shows placeholder text until the
        // response rewrites the label.
        if (UserDataHelper.getInstance().isVip()) {
            getPlan()
        } else {
            binding.tvPlan.text = "No plan purchased"
            getPlan()
        }
    }

    /**
     * `currPlan` must be stored before `viewModel.getPayInfo()` runs, because `initPackageInfo`
     * compares each package against it once the package list arrives. On failure, package info is
     * never requested and the error page is shown instead.
     */
    private fun getPlan() {
        lifecycleScope.requestApi<CurrentPlan> {
            api = HttpRequest.post("user_current_plan").request()
            onStart {
                showLoadingPage()
            }
            onSuccess {
                currPlan = it.current_plan
                if (UserDataHelper.getInstance().isVip()) {
                    // `auto_renew` is treated as seconds and multiplied by 1000 for `formatTime`;
                    // for example, 1,500 becomes 1,500,000 ms. A `family` value of 2 takes the
                    // name from `family_plan_package_name` instead of the last order.
                    if (it.family == 2) {
                        binding.tvPlan.text = it.family_plan_package_name + " · " +
                                "Renew" + " " + TimeUtils.formatTime(
                            it.auto_renew * 1000,
                            "MMM/dd/yyyy"
                        ) + " "
                    } else {
                        val renew_info = it.renew_info
                        // A renew status of 1 shows the renewal date, unless `auto_renew` is 0, in
                        // which case only the package name is shown. Any other status, or a
                        // missing `renew_info`, falls through to the expiry text.
                        if (renew_info != null && renew_info.auto_renew_status == 1) {
                            if (it.auto_renew != 0L) {
                                binding.tvPlan.text = it.last_order?.package_name + " · " +
                                        "Renew" + " " + TimeUtils.formatTime(
                                    it.auto_renew * 1000,
                                    "MMM/dd/yyyy"
                                ) + " "
                            } else {
                                binding.tvPlan.text = it.last_order?.package_name.toString()
                            }
                        } else {
                            // Same seconds-to-milliseconds conversion, but formatted through the
                            // `expires_on` string resource.
                            binding.tvPlan.text = it.last_order?.package_name + " · " + getString(
                                com.android.resources.R.string.expires_on,
                                TimeUtils.formatTime(
                                    it.auto_renew * 1000,
                                    "MMM/dd/yyyy"
                                )
                            )
                        }
                    }
                } else {
                    binding.tvPlan.text = "No plan purchased"
                }
                // Package info is requested only here, so the package fields stay unset until a
                // plan request succeeds.
                viewModel.getPayInfo()
            }
            onFail {
                showErrorPage()
                ToastUtils.showShort("Load failed:" + it.message)
            }
        }
    }

    /**
     * The default selection (family tab, yearly period) matches the package that `observeData`
     * shows first, so the tab state and the displayed package agree on open.
     */
    override fun initView() {
        val fromPlayer = arguments?.getBoolean("fromPlayer", false) ?: false
        if (!fromPlayer) {
            binding.cardView.setCardBackgroundColor(colorInt(getContext(), R.color.mainColor))
            binding.cardView2.setCardBackgroundColor(colorInt(getContext(), R.color.mainColor))
        } else {
            binding.cardView.setCardBackgroundColor(colorInt(getContext(), R.color.mainColor))
            binding.cardView2.setCardBackgroundColor(colorInt(getContext(), R.color.mainColor))
        }
        binding.llFamily.isSelected = true
        binding.personalLine.invisible()
        binding.llPersonal.isSelected = false
        binding.familyLine.visible()
        binding.tvYearly.isSelected = true
        val colorInt = colorInt(getContext(), R.color.second_main_text_color)
        // Builds one `TextView` with two underlined, clickable links separated by transparent
        // spaces, each opening its URL constant in a browser.
        SpanUtils.with(binding.tvPrivacy)
            .addTextWithColor("Terms of Service", 12, colorInt).setUnderline().setClickSpan(object : CustomClickableSpan(colorInt, true) {
                    override fun onClick(widget: View) {
                        CommonUtils.startBrowser(context, Constant.TERMS_SERVICE)
                    }
                })
            .addText(getContext(), "    ", 12, R.color.transparent)
            .addTextWithColor("Privacy Policy", 12, colorInt)
            .setUnderline()
            .setClickSpan(object : CustomClickableSpan(colorInt, true) {
                        override fun onClick(widget: View) {
                            CommonUtils.startBrowser(context, Constant.PRIVACY_POLICY)
                        }
                    })
            .create()

        // Rows are `Pair`s of an image resource and a label. The adapter is kept in a field so
        // that tab handlers and `showList` can swap its list later, which they can only do after
        // this runs.
        binding.recyclerView.linear().setup<Pair<Int, String>>(R.layout.adapter_vip_info_item) {
            this@PayDialog.adapter = this
            onBind { holder, item ->
                holder.setImageResource(R.id.imageView, item.first)
                holder.setText(R.id.textView, item.second)
            }
        }
        // A bold title and the body text, joined by a newline, both at size 13 in the same color.
        SpanUtils.with(binding.tvSubscribeDesc)
            .addText(requireContext(),getString(com.android.resources.R.string.subscription_details),13,R.color.second_main_text_color).setBold()
            .append("\n")
            .addText(requireContext(),getString(com.android.resources.R.string.subscriptions_desc),13,R.color.second_main_text_color)
            .create()
    }

    /**
     * Feature rows for paid packages, shown by the tab handlers and by `showList(true)`.
     */
    private val allInfo = arrayListOf(
        Pair(R.mipmap.ic_green_up, "2 TB Basic Storage"),
        Pair(R.mipmap.ic_green_up, "Play Ultra HD Video Smoothly"),
        Pair(
            R.mipmap.ic_blod_blue_arrow,
            "Collaboration files don’t use base storage"
        ),
        Pair(R.mipmap.ic_blod_blue_arrow, "Extra Space Available"),
        Pair(R.mipmap.ic_blod_blue_arrow, "Multi-account switching"),
        Pair(R.mipmap.ic_blod_blue_arrow, "Cloud Download"),
        Pair(R.mipmap.ic_blod_blue_arrow, "File Vault"),
    )

    /**
     * Rows shown only by the free tab.
     */
    private val freeInfo = listOf(
        Pair(R.mipmap.ic_blod_blue_arrow, "1 TB Basic Storage"),
        Pair(R.mipmap.ic_blod_blue_arrow, "All core features are free to use forever"),
        Pair(R.mipmap.ic_blod_blue_arrow, "100GB/month of high-speed data*"),
    )

    /**
     * Shown by `showList(false)`, which happens only for a VIP whose current plan is not a family
     * plan while a family package is displayed.
     */
    private val upgradeInfo = arrayListOf(
        Pair(R.mipmap.ic_blod_blue_arrow, "users share the benefits and storage*."),
    )

    private lateinit var adapter: BaseAdapter<Pair<Int, String>>

    /**
     * Clears selection, underline and content for all three tabs and hides the period toggle.
     * Every tab handler calls this first and then re-enables one tab, keeping at most one tab
     * selected.
     */
    private fun hideAll() {
        binding.flTimeTab.gone()
        binding.llPersonal.isSelected = false
        binding.llFamily.isSelected = false
        binding.llFreeTab.isSelected = false

        binding.personalLine.invisible()
        binding.familyLine.invisible()
        binding.freeLine.invisible()

        binding.llFree.gone()
        binding.llPackage.gone()
    }

    /**
     * The tab handlers read the `isSelected` flags of `tvMonthly`/`tvYearly` and of the tabs as
     * the only record of the current choice.
     */
    override fun initListener() {
        binding.llPlan.setOnClickListener {
            context?.openActivity(MyPlanActivity::class.java)
        }

        // The renew check is sent with whatever `currPackageId` holds, which is the last package
        // passed to `initPackageInfo`.
        binding.tvPay.setOnClickListener {
            lifecycleScope.requestApi<HashMap<String, Any>> {
                setLoadingView(this@PayDialog)
                api = HttpRequest.post("user_renew_check")
                    .param("package_id", currPackageId) //新套餐id
                    .request()
                onSuccess { result ->
                    val type = result["type"] as? String
                    // "google" forwards the old subscription's `package_id` and `token` to the
                    // purchase. "apple" asks for confirmation first and then buys without old
                    // data. Any other value, including a missing or non-string `type`, goes
                    // straight to a plain purchase.
                    when (type) {
                        "google" -> {
                            initPay(result["package_id"] as? String, result["token"] as? String,currPackageId)
                        }
                        "apple" -> {
                            MsgHintDialog.Builder(context).setContent("You already have a Apple subscription,do you want to continue purchasing?")
                                .setActionListener {
                                    initPay(null,null, currPackageId)
                                }.create().show()
                        }
                        else -> {
                            initPay(null,null,currPackageId)
                        }
                    }
                }
                onFail {
                    ToastUtils.showShort(it.message.toString())
                }
            }
        }

        // `dismissAllowingStateLoss` also works if the state has already been saved.
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Shows only the free feature list. `currPackageId` and the pay button keep the values
        // from the last package shown.
        binding.llFreeTab.setOnClickListener {

            hideAll()
            binding.llFreeTab.isSelected = true
            binding.llFree.visible()
            binding.freeLine.visible()
            adapter.setList(freeInfo)
        }
        // Chooses the personal package by the period toggle. It assumes `observeData` has already
        // filled `monthlyPerson` and `yearlyPerson`, since reading an unset `lateinit` property
        // throws.
        binding.llPersonal.setOnClickListener {
            hideAll()
            binding.llPersonal.isSelected = true
            binding.llPackage.visible()
            binding.llPackage.setBackgroundColor(
                colorInt(
                    requireContext(),
                    R.color.person_package_color
                )
            )
            binding.flTimeTab.visible()
            binding.personalLine.visible()

            if (binding.tvMonthly.isSelected) {
                initPackageInfo(monthlyPerson)
            } else if (binding.tvYearly.isSelected) {
                initPackageInfo(yearlyPerson)
            }
            // Runs after `initPackageInfo`, so the list shown here is `allInfo` whatever
            // `showList` chose inside it.
            adapter.setList(allInfo)
        }
        // Mirrors the personal handler with the family packages and family background color.
        binding.llFamily.setOnClickListener {
            hideAll()
            binding.llFamily.isSelected = true
            binding.familyLine.visible()
            binding.llPackage.visible()
            binding.llPackage.setBackgroundColor(
                colorInt(
                    requireContext(),
                    R.color.family_package_color
                )
            )
            binding.flTimeTab.visible()
            if (binding.tvMonthly.isSelected) {
                initPackageInfo(monthlyFamily)
            } else if (binding.tvYearly.isSelected) {
                initPackageInfo(yearlyFamily)
            }
            adapter.setList(allInfo)
        }
        // Only flips the period selection while the free tab is active. The choice takes effect
        // the next time a package tab is opened.
        binding.tvMonthly.setOnClickListener {
            binding.tvMonthly.isSelected = true
            binding.tvYearly.isSelected = false
            if (binding.llPersonal.isSelected) {
                initPackageInfo(monthlyPerson)
            } else if (binding.llFamily.isSelected) {
                initPackageInfo(monthlyFamily)
            }
        }
        // Unlike the monthly handler, this one also resets the feature list to `allInfo` after
        // showing the package.
        binding.tvYearly.setOnClickListener {
            binding.tvMonthly.isSelected = false
            binding.tvYearly.isSelected = true
            if (binding.llPersonal.isSelected) {
                initPackageInfo(yearlyPerson)
            } else if (binding.llFamily.isSelected) {
                initPackageInfo(yearlyFamily)
            }
            adapter.setList(allInfo)
        }
    }


    /**
     * Filled only by the `packageList` observer. Each is set by the last matching package in the
     * response.
     */
    private lateinit var monthlyPerson: PackageItem
    private lateinit var yearlyPerson: PackageItem
    private lateinit var monthlyFamily: PackageItem
    private lateinit var yearlyFamily: PackageItem


    /**
     * Empty until a package is shown. It is sent both to `user_renew_check` and to `statPay`.
     */
    private var currPackageId = ""

    /**
     * Displays one package and makes it the target of the pay button. A null `subPackageId`
     * becomes an empty id.
     */
    private fun initPackageInfo(item: PackageItem) {
        val fromPlayer = arguments?.getBoolean("fromPlayer", false) ?: false
        currPackageId = item.subPackageId ?: ""
        binding.tvPlanName.text = item.plan
        binding.tvPlanDesc.text = "Ideal for personal user to storing, browsing and sharing files."

        // Only the part before the slash is kept and followed by "/Month". For example, "$4.99/mo"
        // splits into two parts and shows "$4.99/Month". With no slash, or more than one, the
        // price spans are left unchanged.
        val monthPrice = item.pricePer.orEmpty().split("/")
        if (monthPrice.size == 2) {
            if (!fromPlayer) {
                SpanUtils.with(binding.tvPriceYear)
                    .addTextWithColor(monthPrice[0], 12, colorInt(getContext(), R.color.main_text_light_color))
                    .addTextWithColor("/Month",
                        12,
                        colorInt(getContext(), R.color.main_text_light_color)
                    ).create()
                SpanUtils.with(binding.tvPriceMonth)
                    .addTextWithColor(monthPrice[0], 12, colorInt(getContext(), R.color.main_text_light_color))
                    .addTextWithColor("/Month",
                        12,
                        colorInt(getContext(), R.color.main_text_light_color)
                    ).create()
            } else {
                SpanUtils.with(binding.tvPriceYear)
                    .addTextWithColor(monthPrice[0], 12, colorInt(getContext(), R.color.main_text_light_color))
                    .addTextWithColor("/Month",
                        12,
                        colorInt(getContext(), R.color.main_text_light_color)
                    ).create()
                SpanUtils.with(binding.tvPriceMonth)
                    .addTextWithColor(monthPrice[0], 12, colorInt(getContext(), R.color.main_text_light_color))
                    .addTextWithColor("/Month",
                        12,
                        colorInt(getContext(), R.color.main_text_light_color)
                    ).create()
            }
        }

        // The comparison uses `packageId`, while the id sent for purchase is `subPackageId`. If
        // `currPlan` and `packageId` are both null they compare equal and the button is disabled.
        if (currPlan == item.packageId) {
            binding.tvPay.alpha = 0.2f
            binding.tvPay.isEnabled = false
            binding.tvPay.text = "Cannot Re-subscribe"
        } else {
            binding.tvPay.alpha = 1f
            binding.tvPay.isEnabled = true
            binding.tvPay.text = "Upgrade"
        }

        // This overwrites the span just written to `tvPriceMonth` with the plain `price` text.
        binding.tvPriceMonth.text = item.price
        // A VIP on a family plan always gets the full list and the badge. A VIP on another plan
        // gets the upgrade list and a fixed tint for family packages, and the full list for
        // others. A non-VIP gets the full list, with the badge only on family packages.
        if (UserDataHelper.getInstance().isVip()) {
            if (currPlan != null && currPlan!!.startsWith("family")) {
                showList(true)
                binding.ivPopular.visible()
            } else {
                binding.ivPopular.invisible()
                if (item.subPackageId?.startsWith("family") == true) {
                    binding.llPackage.setBackgroundColor(Color.parseColor("#0D007AFF"))
                    showList(false)
                } else {
                    showList(true)
                    binding.llPackage.setBackgroundColor(Color.parseColor("#0D6B6CED"))
                }
            }
        } else {
            showList(true)
            if (item.subPackageId?.startsWith("family") == true) {
                binding.ivPopular.visible()
            } else {
                binding.ivPopular.invisible()
            }
        }

        // A null, empty or whitespace-only discount hides the label entirely.
        if (!item.discount.isNullOrBlank()) {
            binding.tvDiscount.visible()
            binding.tvDiscount.text = item.discount
        } else {
            binding.tvDiscount.gone()
        }
    }

    /**
     * Sets the list heading together with the rows, so the two always match.
     */
    private fun showList(isAll: Boolean) {
        if (isAll) {
            binding.tvInfoTitle.text = "What’s include:"
            adapter.setList(allInfo)
        } else {
            binding.tvInfoTitle.text = "All Personal Plan features with:"
            adapter.setList(upgradeInfo)
        }
    }

    override fun needFullscreen() = true
    /**
     * `attachToParent` is false because the returned root is attached by the fragment framework.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_pay2, container, false)

        return binding.root
    }

    companion object {
        /**
         * `fromPlayer` travels in the arguments so that `initView` and `initPackageInfo` can read
         * it back after recreation. The tag is "PayDialog".
         */
        fun start(fragmentManager: FragmentManager, fromPlayer: Boolean = false) {
            val dialog = PayDialog()
            dialog.arguments = bundleOf("fromPlayer" to fromPlayer)
            dialog.show(fragmentManager, "PayDialog")
        }
    }

    /**
     * Null until `getPlan` succeeds, then holds the server's `current_plan` id.
     */
    private var currPlan: String? = null

    /**
     * A null new package id is passed as an empty string. Old id and token are non-null only on
     * the "google" renew path.
     */
    private fun initPay(oldSubId: String?,oldSubToken:String?,newPackagePlan:String?) {
        viewModel.statPay(requireActivity(),newPackagePlan ?: "", true,oldSubId,oldSubToken)
    }


    /**
     * A purchase result opens the after-payment screen if the fragment still has a context, then
     * posts the success event, sets the success LiveData and dismisses.
     */
    private fun observeData() {
        viewModel.purchaseResult.observe(this) { result ->
            context?.also { PaymentAfterActivity.start(it, result!!) }
            EventBus.getDefault().post(PaySuccessEvent())
            PaySuccessLiveData.get().value = true
            dismiss()
        }
        viewModel.paySuccess.observe(this) {
            if (it) dismiss()
        }
        // Groups are matched by a name prefix of "Single" or "Family", and packages by a
        // `packageId` prefix of "month". Anything else counts as yearly; for example, "year_basic"
        // lands in `yearlyPerson`. Groups with other names are ignored. The family group's `desc`
        // goes into `tvFamilyNum`.
        viewModel.packageList.observe(this) { response ->
            response.list?.forEach {
                if (it.name?.startsWith("Single") == true) {
                    it.packages?.forEach {
                        if (it.packageId?.startsWith("month") == true) {
                            monthlyPerson = it
                        } else {
                            yearlyPerson = it
                        }
                    }
                } else if (it.name?.startsWith("Family") == true) {
                    binding.tvFamilyNum.text = it.desc
                    it.packages?.forEach {
                        if (it.packageId?.startsWith("month") == true) {
                            monthlyFamily = it
                        } else {
                            yearlyFamily = it
                        }
                    }
                }
            }
            // The family yearly plan is shown by default once it has been loaded
            if (::yearlyFamily.isInitialized) {
                initPackageInfo(yearlyFamily)
            }
        }
    }

    /**
     * Requests the plan again, and through it the package info, redoing the whole load chain.
     */
    override fun loadData() {
        super.loadData()
        getPlan()
    }

}
