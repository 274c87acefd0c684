/*
 * The list of permission items and the settings flag both live in the fragment arguments, so they
 * survive recreation and are re-read on every access. onCreateView labels the buttons from the
 * flag and binds one row per item through setup. PermissionX then asks the dialog for its buttons
 * and for the Android permissions that the item types map to.
 */
package com.soltetec.diskpanda.view.dialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drake.brv.utils.setup
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterSharePermissionItemBinding
import com.soltetec.diskpanda.databinding.DialogPermissionRequestBinding
import com.soltetec.diskpanda.model.PermissionItem
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.visible

/**
 * PermissionX rationale dialog listing the permissions asked for. With goSetting the allow button
 * leads to the app settings (forward-to-settings form) and "later" declines; otherwise only the
 * allow button is shown, which goes on to the system request.
 */
class PermissionRequestDialog : RationaleDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DialogPermissionRequestBinding? = null

    /**
     * Empty when the argument is missing, so the dialog then shows no rows and asks for no
     * permissions.
     */
    private val permissions: ArrayList<PermissionItem>
        get() = arguments?.getParcelableArrayList<PermissionItem>(KEY_PERMISSIONS) ?: arrayListOf()

    /**
     * False when there are no arguments, which selects the plain allow form.
     */
    private val goSetting: Boolean
        get() = arguments?.getBoolean(KEY_GO_SETTING) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogPermissionRequestBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.tvAllow.text = getString(
            if (goSetting) com.android.resources.R.string.go_setting else com.android.resources.R.string.allow_access
        )
        if (goSetting) binding.tvLater.visible() else binding.tvLater.gone()
        binding.recyclerView.linear().setup {
            addType<PermissionItem>(R.layout.adapter_share_permission_item)
            onBind {
                val itemBinding = getBinding<AdapterSharePermissionItemBinding>()
                val item = getModel<PermissionItem>()
                // The selection mark is hidden, because rows here only describe.
                itemBinding.ivSelect.gone()
                // Item types outside these four get no title row. For example, "camera_permission"
                // shows the camera string.
                val titleRes = when (item.type) {
                    "location_permission" -> com.android.resources.R.string.allow_location
                    "camera_permission" -> com.android.resources.R.string.camera
                    "notification_permission" -> com.android.resources.R.string.notification_permission_title
                    "storage_permission" -> com.android.resources.R.string.write_and_read_storage
                    else -> null
                }
                if (titleRes != null) {
                    itemBinding.tvTitle.text = getString(titleRes)
                    itemBinding.tvTitle.visible()
                } else {
                    itemBinding.tvTitle.gone()
                }
                // The settings form shows settingDesc and the other form shows desc. A null text
                // shows as empty.
                itemBinding.tvDesc.text = (if (goSetting) item.settingDesc else item.desc).orEmpty()
            }
        }.models = permissions
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws if PermissionX asks for the button while no view exists, since binding is then null.
     */
    override fun getPositiveButton(): View = binding!!.tvAllow

    /** Only the settings form can be declined from the dialog. */
    override fun getNegativeButton(): View? = if (goSetting) binding?.tvLater else null

    /** The Android permissions behind the listed items, asked again (or opened in settings) on allow. */
    override fun getPermissionsToRequest(): MutableList<String> {
        // Unknown types add nothing, and repeated types add their permissions again. Items storage
        // then camera give WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE and CAMERA, in that
        // order.
        val list = arrayListOf<String>()
        permissions.forEach {
            when (it.type) {
                "storage_permission" -> {
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                "camera_permission" -> list.add(Manifest.permission.CAMERA)
                "location_permission" -> {
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                "notification_permission" -> list.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        return list
    }

    companion object {
        private const val KEY_PERMISSIONS = "permissions"
        private const val KEY_GO_SETTING = "goSetting"

        /**
         * JvmOverloads gives Java callers a one-argument form with goSetting false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(permissions: ArrayList<PermissionItem>, goSetting: Boolean = false): PermissionRequestDialog {
            return PermissionRequestDialog().apply {
                arguments = bundleOf(KEY_PERMISSIONS to permissions, KEY_GO_SETTING to goSetting)
            }
        }
    }
}
