package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.soltetec.diskpanda.R

/**
 * Centered dialog whose view is inflated from [layoutId] and bound as [binding]; subclasses fill
 * in initView, initData and initListener, which run in that order when the dialog is created.
 */
abstract class BaseCenterDialog<VB : ViewDataBinding>(
    context: Context,
    @LayoutRes private val layoutId: Int,
) : AppCompatDialog(context, R.style.DialogStyle) {

    lateinit var binding: VB

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    /**
     * The dialog width as a share of the screen width, e.g. 0.8 of 1080 px gives 864 px.
     */
    open fun initDialogWidth(): Float = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutId must be a data binding layout, otherwise inflate returns null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = (context.resources.displayMetrics.widthPixels * initDialogWidth()).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
        }
        initView()
        initData()
        initListener()
    }
}
