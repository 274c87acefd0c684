/*
 * A bottom-sheet dialog fragment base that inflates a layout by id, binds it with data binding,
 * and sizes and expands the sheet in onStart according to overridable hooks. Subclasses supply
 * initView, initData and initListener, which run in that order once the view exists. Status pages
 * (loading, error, success) are registered with LoadSir on the fragment's root view the first time
 * one is requested, and a retry calls loadData. A separate XPopup loading dialog is built on
 * demand for blocking progress, and a nonzero dialogHeight switches the dialog to
 * FixedHeightBottomSheetDialog.
 */
package com.soltetec.diskpanda.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.view.widget.loadcallback.ErrorCallbackView
import com.soltetec.diskpanda.view.widget.loadcallback.LoadingCallbackView

/**
 * base创建fragment
 */
abstract class BaseBindingBottomDialogFragment2<out VB : ViewBinding>(private val layoutId: Int) :
	BottomSheetDialogFragment(), LoadView {
	/**
	 * Assigned in onCreateView, so reading it before then throws because it is lateinit.
	 */
	lateinit var binding: @UnsafeVariance VB
	/**
	 * Created lazily by initStatusPageView, which needs the view to exist because it registers
	 * with requireView.
	 */
	private var loadService: LoadService<*>? = null
	private var loadingPopupView: LoadingPopupView? = null
	/**
	 * Holds the inflated root's tag when that tag is a String; otherwise it is empty.
	 */
	var rootTag = ""
	private var bottomSheet: FrameLayout? = null

	/**
	 * Height passed to FixedHeightBottomSheetDialog; 0 keeps a plain BottomSheetDialog.
	 */
	open fun dialogHeight() = 0
	open fun needFullscreen() = false
	open fun needExpand() = true
	/**
	 * When true, onStart sets the sheet's behavior to not hideable after layout.
	 */
	open fun disableDragDown(): Boolean = false
	override fun hideLoadingPage() {
		if (loadService == null) {
			initStatusPageView()
		}
		loadService!!.showSuccess()
	}

	override fun hideLoadingView() {
		if (loadingPopupView == null && context != null) {
			loadingPopupView = XPopup.Builder(context)
				.hasShadowBg(false)
				.dismissOnBackPressed(true)
				.dismissOnTouchOutside(false).asLoading()
		}
		// Dismisses after a 500 ms delay; with no context and no popup yet, nothing happens.
		loadingPopupView?.delayDismiss(500)
	}

	open fun loadData() {
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Set in onCreate so the style is in place before onCreateDialog reads theme.
		setStyle(
			STYLE_NORMAL,
			R.style.TransparentDialog
		)
	}

	/**
	 * For example, dialogHeight() returning 600 gives FixedHeightBottomSheetDialog(context, theme,
	 * 600).
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		if (dialogHeight() == 0) BottomSheetDialog(
			requireContext(),
			theme
		) else FixedHeightBottomSheetDialog(
			requireContext(),
			theme,
			dialogHeight()
		)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val root = inflater.inflate(
			layoutId, container, false
		)
		rootTag = root.tag as? String ?: ""
		@Suppress("UNCHECKED_CAST")
		binding = DataBindingUtil.bind<ViewDataBinding>(root)!! as VB
		return root
	}

	override fun onDestroy() {
		// Dismisses any loading popup before the fragment goes away.
		hideLoadingView()
		super.onDestroy()
	}

	override fun onStart() {
		super.onStart()
		if (needExpand()) {
			if (dialog?.window != null) {
				dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
				bottomSheet = (dialog as BottomSheetDialog)
					.delegate
					.findViewById(com.google.android.material.R.id.design_bottom_sheet)
				bottomSheet?.run {
					layoutParams.let {
						if (needFullscreen()) {
							(it as CoordinatorLayout.LayoutParams).height =
								ViewGroup.LayoutParams.MATCH_PARENT
						} else {
							(it as CoordinatorLayout.LayoutParams).height =
								ViewGroup.LayoutParams.WRAP_CONTENT
						}
					}
					// Starting expanded with skipCollapsed means dragging down hides the sheet
					// without stopping at a collapsed height.
					val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
					//初始为展开状态
					bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
					bottomSheetBehavior.skipCollapsed = true
				}
			}
		} else {
			if (needFullscreen()) {
				// Unlike the expand branch, a missing sheet container throws here because of the
				// !!.
				val design_bottom_sheet =
					dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
				val layoutParams = design_bottom_sheet.layoutParams
				layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
				BottomSheetBehavior.from(design_bottom_sheet).apply {
					peekHeight = 3000//屏幕高度就行,随便给
					skipCollapsed = true
					state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
		}
		// Posted so the view is already inside the sheet container, whose params must carry a
		// BottomSheetBehavior or the cast fails.
		if (disableDragDown()) view?.post {
			(view?.parent as? View)?.let { parentView ->
				((parentView.layoutParams as CoordinatorLayout.LayoutParams)
					.behavior as BottomSheetBehavior<*>).isHideable = false
			}
		}
	}

	abstract fun initListener()
	abstract fun initData()
	abstract fun initView()
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initData()
		initListener()
	}

	/**
	 * An IllegalStateException from showing is ignored, so the call then simply does nothing.
	 */
	override fun show(manager: FragmentManager, tag: String?) {
		try {
			super.show(manager, tag)
		} catch (e: IllegalStateException) {

		}
	}

	override fun showErrorPage() {
		if (loadService == null) {
			initStatusPageView()
		}
		loadService!!.showCallback(ErrorCallbackView::class.java)
	}

	override fun showLoadingPage() {
		if (loadService == null) {
			initStatusPageView()
		}
		loadService!!.showCallback(LoadingCallbackView::class.java)
	}

	override fun showLoadingView() {
		if (context != null) {
			if (loadingPopupView == null) {
				loadingPopupView = XPopup.Builder(context)
					.hasShadowBg(false)
					.dismissOnBackPressed(true)
					.dismissOnTouchOutside(false).asLoading()
			}
			loadingPopupView!!.show()
		}
	}

	/**
	 * The whole fragment root is the view LoadSir registers, and requireView throws when no view
	 * exists.
	 */
	private fun initStatusContainerView(): View = requireView()

	private fun initStatusPageView() {
		// The lambda is the reload listener, so a retry from a status page runs loadData.
		loadService = LoadSir.getDefault().register(
			initStatusContainerView()
		) {
			loadData()
		}
	}

}
