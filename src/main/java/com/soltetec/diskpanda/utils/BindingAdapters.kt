package com.soltetec.diskpanda.utils

import android.view.View
import android.widget.ImageView
import com.soltetec.diskpanda.view.widget.UserAvatarView

/**
 * Binding helpers the generated data-binding classes call for the payment, plan, family and
 * settings layouts.
 */
object BindingAdapters {

    /** Shows [view] when [visible] is true, otherwise removes it from the layout. */
    @JvmStatic
    fun goneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the avatar image, falling back to the initials of [username]. */
    @JvmStatic
    fun loadAvatar(view: UserAvatarView, avatar: String?, username: String?) {
        view.setAvatar(avatar, username)
    }

    /** Sets a drawable resource on [view]; 0 clears it. */
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
