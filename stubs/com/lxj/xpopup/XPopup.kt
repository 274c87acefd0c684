// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.interfaces.XPopupImageLoader

class XPopup private constructor() {

    /** Collects the options, then builds one popup with an as...() call; show() it to display. */
    class Builder(context: Context?) {

        // The library takes a platform-typed Context; a missing one fails here, when building.
        private val context: Context = context!!

        private val popupInfo = PopupInfo()

        fun isDarkTheme(isDarkTheme: Boolean): Builder = apply { popupInfo.isDarkTheme = isDarkTheme }

        fun hasShadowBg(hasShadowBg: Boolean): Builder = apply { popupInfo.hasShadowBg = hasShadowBg }

        fun dismissOnTouchOutside(dismissOnTouchOutside: Boolean): Builder =
            apply { popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside }

        fun dismissOnBackPressed(dismissOnBackPressed: Boolean): Builder =
            apply { popupInfo.isDismissOnBackPressed = dismissOnBackPressed }

        fun isDestroyOnDismiss(isDestroyOnDismiss: Boolean): Builder =
            apply { popupInfo.isDestroyOnDismiss = isDestroyOnDismiss }

        fun hasNavigationBar(hasNavigationBar: Boolean): Builder = apply { popupInfo.hasNavigationBar = hasNavigationBar }

        fun navigationBarColor(navigationBarColor: Int): Builder = apply { popupInfo.navigationBarColor = navigationBarColor }

        fun atView(atView: View?): Builder = apply { popupInfo.atView = atView }

        fun popupPosition(popupPosition: PopupPosition?): Builder = apply { popupInfo.popupPosition = popupPosition }

        fun setPopupCallback(xPopupCallback: XPopupCallback?): Builder = apply { popupInfo.xPopupCallback = xPopupCallback }

        @JvmOverloads
        fun asLoading(title: CharSequence? = null): LoadingPopupView {
            val view = LoadingPopupView(context).setTitle(title)
            view.popupInfo = popupInfo
            return view
        }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            asConfirm(title, content, null, null, confirmListener, null, false)

        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): ConfirmPopupView {
            val view = ConfirmPopupView(context)
            view.setTitleContent(title, content, null)
            view.setCancelText(cancelBtnText)
            view.setConfirmText(confirmBtnText)
            view.setListener(confirmListener, cancelListener)
            view.isHideCancel = isHideCancel
            view.popupInfo = popupInfo
            return view
        }

        fun asInputConfirm(
            title: CharSequence?, content: CharSequence?, inputContent: CharSequence?, hint: CharSequence?,
            inputConfirmListener: OnInputConfirmListener?
        ): InputConfirmPopupView {
            val view = InputConfirmPopupView(context, 0)
            view.setTitleContent(title, content, hint)
            view.inputContent = inputContent
            view.setListener(inputConfirmListener, null)
            view.popupInfo = popupInfo
            return view
        }

        fun asBottomList(title: CharSequence?, data: Array<String>, selectListener: OnSelectListener?): BottomListPopupView {
            val view = BottomListPopupView(context).setStringData(title, data, null).setOnSelectListener(selectListener)
            view.popupInfo = popupInfo
            return view
        }

        fun asAttachList(data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener?): AttachListPopupView {
            val view = AttachListPopupView(context).setStringData(data, iconIds).setOnSelectListener(selectListener)
            view.popupInfo = popupInfo
            return view
        }

        fun asImageViewer(srcView: ImageView?, url: Any?, imageLoader: XPopupImageLoader?): ImageViewerPopupView {
            val view = ImageViewerPopupView(context)
            // This stub hands a null url to the viewer as an empty string, so the loader receives
            // "" rather than null; XPopup passes the url on as given.
            view.setSingleSrcView(srcView, url ?: "")
            view.setXPopupImageLoader(imageLoader)
            view.popupInfo = popupInfo
            return view
        }

        fun asImageViewer(
            srcView: ImageView?, currentPosition: Int, urls: List<Any?>?,
            srcViewUpdateListener: OnSrcViewUpdateListener?, imageLoader: XPopupImageLoader?
        ): ImageViewerPopupView {
            val view = ImageViewerPopupView(context)
            // This stub drops null entries, so later images move to lower indexes and
            // currentPosition can then point at a different image or past the end; XPopup keeps
            // the list as given.
            view.setImageUrls(urls.orEmpty().filterNotNull())
            view.setSrcView(srcView, currentPosition)
            view.setSrcViewUpdateListener(srcViewUpdateListener)
            view.setXPopupImageLoader(imageLoader)
            view.popupInfo = popupInfo
            return view
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
