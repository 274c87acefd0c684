/*
 * Rationale dialog for the notification permission, used with PermissionX. Its overrides name the
 * views that act as the confirm and cancel buttons and give POST_NOTIFICATIONS as the permission
 * to request. onCreate sets the layout, a full-screen transparent window and the top image.
 */
package com.soltetec.diskpanda.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.permissionx.guolindev.dialog.RationaleDialog
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.GlideUtils

class NotificationPermissionRationaleDialog(val activity: Activity) :
    RationaleDialog(activity, true, null) {

    @SuppressLint("WrongViewCast")
    override fun getNegativeButton(): View? {
        // findViewById on a dialog searches its content view, so this returns null until onCreate
        // has set the layout.
        return findViewById(R.id.tvCancel)
    }

    override fun getPermissionsToRequest(): MutableList<String> {
        return arrayListOf(
            android.Manifest.permission.POST_NOTIFICATIONS
        )
    }

    @SuppressLint("WrongViewCast")
    override fun getPositiveButton(): View {
        return findViewById(R.id.tvConfirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notification_permission)
        // Transparent, so only the layout's own drawing shows over the full-screen window.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window!!.attributes
        layoutParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Reassigning the attributes applies the changed size and gravity to the window.
        window!!.attributes = layoutParams
        window!!.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        // Lets the layout draw behind the status bar, kept stable as the system bars change.
        window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        GlideUtils.load(context, R.drawable.notification_permission, findViewById<ImageView>(R.id.ivTop))
    }

}
