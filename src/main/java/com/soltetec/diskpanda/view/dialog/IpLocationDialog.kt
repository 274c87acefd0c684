/*
 * A dialog fragment shows an IP address, an IP-based location and a GPS location. newInstance
 * stores the three strings through the arg() delegates, onCreateView inflates the layout into
 * binding, initView copies the strings into the text views, and the done button dismisses the
 * dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogIpLocationBinding
import com.soltetec.diskpanda.utils.arg

class IpLocationDialog : BaseBindingBottomDialogFragment() {

    private var ip: String by arg()
    private var ipLocation: String by arg()
    private var gpsLocation: String by arg()
    private lateinit var binding: DialogIpLocationBinding

    companion object {
        /**
         * Null inputs become empty strings, so each non-null delegated property is always
         * assigned; newInstance(null, null, null) shows three blank lines.
         */
        fun newInstance(ip: String?, ipLocation: String?, gpsLocation: String?) = IpLocationDialog().apply {
            this.ip = ip ?: ""
            this.ipLocation = ipLocation ?: ""
            this.gpsLocation = gpsLocation ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ip_location, container, false)
        return binding.root
    }

    override fun initData() {}

    /**
     * Reads binding, so it must run only after onCreateView has set it.
     */
    override fun initView() {
        binding.tvIp.text = ip
        binding.tvLocation.text = ipLocation
        binding.tvGpsLocation.text = gpsLocation

    }

    override fun initListener() {

        binding.tvDone.setOnClickListener {
            dismiss()
        }

    }

}
