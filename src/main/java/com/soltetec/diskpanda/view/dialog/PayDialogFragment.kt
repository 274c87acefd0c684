/*
 * Shows a full-screen bottom-sheet purchase dialog backed by PaymentViewModel: it loads pay info
 * and a grouped package list, shows privilege lines, and lays out packages in a two-column grid
 * under sticky group headers. initData wires the LiveData observers and assigns the package
 * adapter inside the grid setup block; initListener reads that adapter, so initData must run
 * before initListener. Tapping a package moves the selection kept in lastPos. Subscribing first
 * calls the renew-check endpoint, whose answer decides how PaymentViewModel.statPay is invoked,
 * and a purchase result opens the after-payment screen and posts PaySuccessEvent.
 */
package com.soltetec.diskpanda.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogPayBinding
import com.soltetec.diskpanda.event.PaySuccessEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.core.model.PackageItem
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.payment.PaymentAfterActivity
import com.soltetec.diskpanda.view.activity.payment.PaymentViewModel
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import org.greenrobot.eventbus.EventBus

class PayDialogFragment : BaseBindingBottomDialogFragment() {
    companion object {
        fun start(
            fragmentManager: FragmentManager,
        ) {
            // The tag "PayDialogFragment" is the key the FragmentManager stores this dialog under.
            PayDialogFragment().show(fragmentManager, "PayDialogFragment")
        }
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    private lateinit var binding: DialogPayBinding
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Index of the package treated as selected; it starts at 0, so subscribing without a tap uses
     * the first package, and only the item click handler changes it.
     */
    private var lastPos = 0
    /**
     * Assigned from the rvPackage setup block at the end of initData; the packageList observer,
     * the sticky header listener and every listener in initListener read it.
     */
    private lateinit var adapter: BaseAdapter<PackageItem>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay, container, false)
        return binding.root
    }

    override fun initData() {
        viewModel.setLoadingView(this)
        viewModel.initData(this)
        binding.vm = viewModel
        viewModel.getPayInfo()

        // result!! throws if the LiveData emits null; the context check skips the after-payment
        // screen when the fragment is detached, but the event is still posted and the dialog still
        // dismissed.
        viewModel.purchaseResult.observe(this) { result ->
            context?.let { PaymentAfterActivity.start(it, result!!) }
            EventBus.getDefault().post(PaySuccessEvent())
            dismiss()
        }
        viewModel.payInfoModel.observe(this) {
            binding.rvDesc.linear()
                .setup(R.layout.adapter_payment_desc, it.premium_privilege?.desc) {
                    onBind { holder, item: String ->
                        holder.setText(R.id.tvDesc, item)
                    }
                }
        }
        viewModel.packageList.observe(this) {
            // Flattens groups into one list, copying each package with its group's name and desc
            // so the sticky decoration can group consecutive rows by name; e.g. group A with two
            // packages and group B with one gives three rows named A, A, B. A null list or null
            // packages contribute nothing.
            val list = arrayListOf<PackageItem>()
            it.list?.forEach { resp ->
                resp.packages?.forEach { item ->
                    list.add(item.copy(name = resp.name, desc = resp.desc))
                }
            }
            adapter.setList(list)
        }
        // Only a true value closes the dialog; false is ignored.
        viewModel.paySuccess.observe(this) {
            if (it) {
                dismiss()
            }
        }
        val titleColor =
            context.colorInt(R.color.main_text_color)
        val descColor = context.colorInt(R.color.second_main_text_color)
        // Header grouping comes from each row's name, with a null name read as empty, so rows from
        // one group share a header.
        val decoration =
            PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
                override fun getGroupName(position: Int): String? {
                    return adapter.getItem(position).name.orEmpty()
                }

                override fun getGroupView(position: Int): View? {
                    val titleTv =
                        LayoutInflater.from(context).inflate(R.layout.package_title, null) as TextView
                    // With a non-blank desc the header reads "Name (desc)", the name bold in the
                    // title color and the desc in the secondary color, both at size 16; otherwise
                    // it shows the plain name in the title color.
                    if (!adapter.getItem(position).desc.isNullOrBlank()) {
                        SpanUtils.with(titleTv)
                            .addTextWithColor(
                                adapter.getItem(position).name.orEmpty(),
                                16,
                                titleColor,
                            )
                            .setBold()
                            .addTextWithColor(
                                " (${adapter.getItem(position).desc.orEmpty()})",
                                16,
                                descColor,
                            )
                            .create()
                    } else {
                        titleTv.setTextColor(titleColor)
                        titleTv.text = adapter.getItem(position).name
                    }
                    return titleTv
                }

            }).build()

        // The sticky decoration is added before the grid layout manager, item spacing and adapter
        // are set up on the same RecyclerView.
        binding.rvPackage.addItemDecoration(decoration)
        binding.rvPackage.grid(2)
            .gridDecoration(2, 15, true)
            .setup<PackageItem>(R.layout.adapter_package_item) {
                adapter = this
                onBind { holder, item ->
                    holder.setText(R.id.tvTitle, item.title)
                    holder.setText(R.id.tvPricePer, item.pricePer)
                    // A blank or null discount hides the badge; otherwise it is shown with the
                    // text, so recycled holders never keep a stale badge.
                    if (item.discount.isNullOrBlank()) {
                            holder.getView<TextView>(R.id.tvDiscount).gone()
                        } else {
                            holder.getView<TextView>(R.id.tvDiscount).visible()
                            holder.setText(R.id.tvDiscount, item.discount)
                    }
                    holder.setText(R.id.tvPrice, item.price)
                    // The select flag drives both the check icon and the container's selected
                    // state, so both must be reset in the else branch for recycled views.
                    if (item.select) {
                        holder.getView<ImageView>(R.id.ivSelect).visible()
                        holder.getView<ConstraintLayout>(R.id.container).isSelected = true
                    } else {
                        holder.getView<ImageView>(R.id.ivSelect).gone()
                        holder.getView<ConstraintLayout>(R.id.container).isSelected = false
                    }
                }
            }
    }


    override fun initListener() {
        binding.llService.setOnClickListener {
            // subscription_desc is forced non-null, so tapping before pay info loads, or with no
            // description, throws.
            val subscriptionDesc = viewModel.payInfoModel.value?.subscription_desc
            ServiceDialog(requireContext(), subscriptionDesc!!).show()
        }
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.tvMore.setOnClickListener {
            PremiumPrivilegeDialog(requireContext()).show()
        }
        // Re-tapping the selected package does nothing; otherwise the flags on the new and old
        // positions are flipped and only those two rows are rebound before lastPos moves.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            if (lastPos == position) return@setOnItemClickListener
            adapter.getItem(position).select = true
            adapter.getItem(lastPos).select = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(lastPos)
            lastPos = position
        }
        binding.tvSubscribe.setOnClickListener {
            // Uses the package at lastPos, as set by the item click handler or its initial 0.
            val subPackageId = adapter.getItem(lastPos).subPackageId
            // The renew check is sent with the selected package id, and the "type" string in the
            // returned map chooses how the purchase starts.
            lifecycleScope.requestApi<HashMap<String, Any>> {
                setLoadingView(this@PayDialogFragment)
                setApi(
                    HttpRequest.post("user_renew_check")
                        .param("package_id", subPackageId)
                        .request()
                )
                onSuccess {
                    when (it["type"] as? String) {
                        "google" -> {
                            // The "google" branch passes the package_id and token from the
                            // response as oldSub and oldToken; a missing or non-string value
                            // becomes null.
                            initPay(it["package_id"] as? String, it["token"] as? String, subPackageId)
                        }

                        "apple" -> {
                            // The "apple" branch asks for confirmation first; the purchase starts
                            // only from the dialog's action, with no old subscription.
                            MsgHintDialog.Builder(context)
                                .setContent("You already have a Apple subscription,do you want to continue purchasing?")
                                .setActionListener {
                                    initPay(null, null, subPackageId)
                                }.create()
                                .show()
                        }

                        else -> {
                            // Any other type, including a missing one, starts a purchase without
                            // an old subscription.
                            initPay(null, null, subPackageId)
                        }
                    }
                }
                onFail {
                    // A failed check only shows the error message; no purchase starts.
                    ToastUtils.showShort(it.message.toString())
                }
            }
        }
    }

    override fun initView() {
        // Builds one line with two underlined clickable links in the secondary color at size 12,
        // separated by four transparent spaces; each opens its Constant address through
        // CommonUtils.startBrowser.
        val color: Int = context.colorInt(R.color.second_main_text_color)
        SpanUtils.with(binding.tvPrivacy)
            .addTextWithColor("Terms of Service", 12, color)
            .setUnderline()
            .setClickSpan(object : CustomClickableSpan(color, true) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(
                        this@PayDialogFragment.context,
                        Constant.TERMS_SERVICE
                    )
                }
            })
            .addText(
                context,
                "    ",
                12,
                R.color.transparent
            )
            .addTextWithColor("Privacy Policy", 12, color)
            .setUnderline()
            .setClickSpan(object : CustomClickableSpan(color, true) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(
                        this@PayDialogFragment.context,
                        Constant.PRIVACY_POLICY
                    )
                }
            })
            .create()
    }

    private fun initPay(oldSub: String?, oldToken: String?, packageId: String?) {
        // A null package id is passed to statPay as an empty string.
        viewModel.statPay(requireActivity(), packageId ?: "", true, oldSub, oldToken)
    }
}
