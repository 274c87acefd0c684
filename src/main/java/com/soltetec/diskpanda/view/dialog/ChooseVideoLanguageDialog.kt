/*
 * Shows a centered dialog that lists the available video languages and returns the language code
 * the user taps. newInstance stores the list through the arg() delegate. onCreateView inflates the
 * data-binding layout, and initData binds each VideoLang's title and lang to a row. A tap calls
 * the optional listener with that row's lang and then closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogChooseVideoLangBinding
import com.soltetec.diskpanda.model.VideoLang
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup

class ChooseVideoLanguageDialog : BaseBindingCenterDialogFragment() {


    /**
     * Set only through newInstance; it is read back in initData when the rows are built.
     */
    private var lang: ArrayList<VideoLang> by arg()

    override fun initData() {

        // Each row shows the human-readable title next to the raw lang value.
        binding.recyclerView.linear().setup(
            R.layout.adapter_choose_video_lang,
            lang
        ) {
            onBind { holder: BaseViewHolder, item: VideoLang ->

                holder.setText(R.id.tvName, item.title)
                holder.setText(R.id.tvLang, item.lang)

            }
            onItemClick { position: Int, view: View ->
                listener?.onChooseVideoLang(getItem(position).lang)
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the
                // fragment's state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initListener() {

    }

    override fun initView() {

    }

    /**
     * Assigned in onCreateView; initData reads it, so it depends on the view already being
     * inflated.
     */
    private lateinit var binding: DialogChooseVideoLangBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_choose_video_lang,
            container, false
        )
        return binding.root
    }

    companion object {
        fun newInstance(lang: ArrayList<VideoLang>): ChooseVideoLanguageDialog {
            val fragment = ChooseVideoLanguageDialog()
            fragment.lang = lang
            return fragment
        }
    }

    internal var listener: ChooseVideoLangListener? = null
    fun setListener(listener: ChooseVideoLangListener) {
        this.listener = listener
    }


    interface ChooseVideoLangListener {
        /**
         * The parameter is nullable and passes on whatever lang the tapped VideoLang holds.
         */
        fun onChooseVideoLang(lang: String?)
    }
}
