package com.soltetec.diskpanda.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.resources.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.core.common.getApkArchiveIcon
import com.soltetec.diskpanda.core.common.isNeedShowBigScreen
import com.soltetec.diskpanda.core.common.isPad
import com.soltetec.diskpanda.core.common.isTablet
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.model.getAvaId as coreGetAvaId
import com.soltetec.diskpanda.core.model.getRealFid as coreGetRealFid
import com.soltetec.diskpanda.core.model.getRealUid as coreGetRealUid
import com.soltetec.diskpanda.core.model.isSharedFidOrg
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.runtime.AppRuntimeEntryPoint
import com.soltetec.diskpanda.utils.glide.ImgGlideUrl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.helper.UserInfoJsonHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.tool.Utils
import com.soltetec.diskpanda.view.dialog.PayDialog
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.Locale

/**
 * Helpers the older screens share: file type checks and icons, file and user ids, screen sizes
 * and margins, quality labels, browser and pay entry points, account switching. Most of the work
 * is done by the core modules' functions of the same names.
 */
object CommonUtils {

    private val app: Context
        get() = Utils.getApp()

    // ---- file ids and ownership ----

    /** The file's own id: [fidOrg] when set (a shared file), otherwise [fid]. */
    @JvmStatic
    fun getRealFid(fid: String?, fidOrg: String?): String = coreGetRealFid(fid, fidOrg)

    /** The owner's uid: [fromUid] when set (a shared file), otherwise [uid]. */
    @JvmStatic
    fun getRealUid(uid: String?, fromUid: String?): String = coreGetRealUid(uid, fromUid)

    /** [fidOrg], or [parentShareFid] when [fidOrg] is empty; null when both are. */
    @JvmStatic
    fun getAvaId(fidOrg: String?, parentShareFid: String?): String? = coreGetAvaId(fidOrg, parentShareFid)

    /** A file that reached the user through a share has a non-empty fid_org. */
    @JvmStatic
    fun isSharedFile(fidOrg: String?): Boolean = isSharedFidOrg(fidOrg)

    /** Whether the signed-in user owns the file. */
    @JvmStatic
    fun isMineFile(fileModel: FilePreviewModel?): Boolean {
        if (fileModel == null) return false
        return getRealUid(fileModel.uid, fileModel.from_uid) == UserDataHelper.instance.oriUid
    }

    /** The signed-in user's total storage quota in bytes. */
    @JvmStatic
    fun getUserSpace(): Long = UserDataHelper.instance.userInfo?.quota_total ?: 0L

    /** The same quota as a property, for callers that read it so. */
    val userSpace: Long
        @JvmName("userSpace") get() = getUserSpace()

    /** The id sent as open_udid: the device's Android ID. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueId(context: Context?): String =
        Settings.Secure.getString((context ?: app).contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getUniqueId(): String = getUniqueId(null)

    @JvmStatic
    fun getTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getDownloadUrl(downloadUrl: DownloadUrl?): String = downloadUrl?.download_url ?: ""

    @JvmStatic
    fun getImdbUrl(imdbId: String?): String = "https://www.imdb.com/title/${imdbId.orEmpty()}"

    // ---- file types ----

    @JvmStatic fun isVideoFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isVideoFile(path)
    @JvmStatic fun isPicFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isPicFile(path)
    @JvmStatic fun isMusicFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isMusicFile(path)
    @JvmStatic fun isMobiFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isMobiFile(path)
    @JvmStatic fun isAzwFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isAzwFile(path)
    @JvmStatic fun isAzw3File(path: String?): Boolean = com.soltetec.diskpanda.core.common.isAzw3File(path)
    @JvmStatic fun isEpubFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isEpubFile(path)
    @JvmStatic fun isPdf(path: String?): Boolean = com.soltetec.diskpanda.core.common.isPdf(path)
    @JvmStatic fun isUmdFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isUmdFile(path)
    @JvmStatic fun isApkFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isApkFile(path)
    @JvmStatic fun isTextFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isTextFile(path)
    @JvmStatic fun isComicFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isComicFile(path)
    @JvmStatic fun isBookFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isBookFile(path)
    @JvmStatic fun isWordFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isWordFile(path)
    @JvmStatic fun isZipFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isZipFile(path)
    @JvmStatic fun isHtmlFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isHtmlFile(path)
    @JvmStatic fun isSubtitleFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isSubtitleFile(path)
    @JvmStatic fun isTorrentFile(path: String?): Boolean = com.soltetec.diskpanda.core.common.isTorrentFile(path)

    /** The subtitle's name with a .srt extension in place of its own. */
    @JvmStatic
    fun getSrtFileName(name: String?): String = FileUtils.getFileNameNoExtension(name) + ".srt"

    // ---- icons ----

    /** The thumbnail URL when the file has one, else its type icon (a resource id). */
    @JvmStatic
    fun getFileIcon(model: FilePreviewModel): Any = com.soltetec.diskpanda.core.ui.getFileIcon(model)

    @JvmStatic
    fun getFileIcon(path: String?, thumb: String?): Any = com.soltetec.diskpanda.core.ui.getFileIcon(path, thumb)

    /** [dir] 1 gives the folder icon. */
    @JvmStatic
    fun getFileIcon(dir: Int, path: String?, thumb: String?): Any = com.soltetec.diskpanda.core.ui.getFileIcon(dir, path, thumb)

    @JvmStatic
    fun getFileIcon(dir: Boolean, share: Boolean, thumb: String?, fileName: String?): Any =
        com.soltetec.diskpanda.core.ui.getFileIcon(dir, share, thumb, fileName)

    @JvmStatic
    fun getFileBigIcon(model: FilePreviewModel): Any = com.soltetec.diskpanda.core.ui.getFileBigIcon(model)

    @JvmStatic
    fun getFilePlaceHolder(fileName: String?): Int = com.soltetec.diskpanda.core.ui.getFilePlaceHolder(fileName)

    @JvmStatic
    fun getFilePlaceHolder(model: FilePreviewModel): Int = com.soltetec.diskpanda.core.ui.getFilePlaceHolder(model.file_name)

    @JvmStatic
    fun getFileBigPlaceHolder(fileName: String?): Int = com.soltetec.diskpanda.core.ui.getFileBigPlaceHolder(fileName ?: "")

    @JvmStatic
    fun getQualityIcon(quality: String?): Int = com.soltetec.diskpanda.core.ui.getQualityIcon(quality)

    @JvmStatic
    fun getWhiteQualityIcon(quality: String?): Int = com.soltetec.diskpanda.core.ui.getWhiteQualityIcon(quality)

    /** The launcher icon inside an APK file, null when it cannot be read. */
    @JvmStatic
    fun getApkIcon(path: String, context: Context?): Drawable? = (context ?: app).getApkArchiveIcon(path)

    /** A drawable resource drawn into a bitmap of [width] x [height] pixels. */
    @JvmStatic
    fun getSizeBitmapIcon(context: Context?, @DrawableRes resId: Int, width: Int, height: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context ?: app, resId) ?: return null
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // ---- text ----

    @JvmStatic
    fun getQualityDesc(quality: String?): String = com.soltetec.diskpanda.core.common.getQualityDesc(quality)

    /** The quality label in upper case, as "1080P" or "4K"; "" for none. */
    @JvmStatic
    fun formatQuality(quality: String?): String = quality?.trim()?.uppercase(Locale.ROOT) ?: ""

    /** The vertical resolution of a quality label: "1080P" gives "1080", "4K" gives "2160". */
    @JvmStatic
    fun getVideoQualityFormat(quality: String?): String = when (quality?.trim()?.uppercase(Locale.ROOT)) {
        null, "" -> ""
        "4K" -> "2160"
        "8K" -> "4320"
        else -> quality.filter { it.isDigit() }
    }

    @JvmStatic
    fun formatSeasonEpisode(season: Int, episode: Int): String = com.soltetec.diskpanda.core.common.formatSeasonEpisode(season, episode)

    @JvmStatic
    fun isVideoComplete(progress: Int, duration: Int, over: Int): Boolean = com.soltetec.diskpanda.core.common.isVideoComplete(progress, duration, over)

    /** A folder path as "App › a › b", or with [separator] between the parts. */
    @JvmStatic
    @JvmOverloads
    fun getFilePathFormat(path: String?, separator: String = " › "): String =
        com.soltetec.diskpanda.core.common.formatFilePathBreadcrumb(app.getString(R.string.app_name), path, separator)

    @JvmStatic
    fun setFileNameTextView(
        context: Context?, textView: TextView, textSize: Int, @ColorRes textColor: Int,
        name: String?, fileDownloadStatus: Boolean
    ) = com.soltetec.diskpanda.core.ui.setFileNameTextView(context, textView, textSize, textColor, name, fileDownloadStatus)

    /** Makes the web links in the text tappable; a tap opens the link in a browser. */
    @JvmStatic
    fun dealTextLinkClick(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // ---- screen and views ----

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = com.soltetec.diskpanda.core.common.dp2px(context ?: app, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = com.soltetec.diskpanda.core.common.dp2px(context ?: app, dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = com.soltetec.diskpanda.core.common.dp2px(app, dp)

    @JvmStatic
    fun px2dp(px: Int): Int = com.soltetec.diskpanda.core.common.px2dp(app, px)

    @JvmStatic
    fun sp2px(context: Context?, sp: Float): Int = com.soltetec.diskpanda.core.common.sp2px(context ?: app, sp)

    @JvmStatic
    fun getScreenWidth(): Int = app.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = app.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidthDP(): Int = px2dp(getScreenWidth())

    @JvmStatic
    fun getScreenHeightDP(): Int = px2dp(getScreenHeight())

    val screenHeight: Int
        @JvmName("screenHeight") get() = getScreenHeight()

    val screenWidthDP: Int
        @JvmName("screenWidthDP") get() = getScreenWidthDP()

    @JvmStatic
    fun isScreenLandscape(context: Context?): Boolean = com.soltetec.diskpanda.core.common.isScreenLandscape(context)

    /** A large or extra-large screen. */
    @JvmStatic
    fun isPad(): Boolean = app.isPad()

    /** Wider than 600dp in the current orientation. */
    @JvmStatic
    fun isTablet(): Boolean = app.isTablet()

    @JvmStatic
    fun isNeedShowBigScreen(context: Context?): Boolean = (context ?: app).isNeedShowBigScreen()

    /** Locks the screen to its current orientation, or gives it back to the sensor. */
    @JvmStatic
    fun lockOrient(activity: Activity, lock: Boolean) = com.soltetec.diskpanda.core.common.lockScreenOrientation(activity, lock)

    /** Sets the margins, in dp. */
    @JvmStatic
    fun setMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        com.soltetec.diskpanda.core.ui.setMarginDp(view.context, view, left, top, right, bottom)

    /** Adds to the margins, in dp. */
    @JvmStatic
    fun addMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        com.soltetec.diskpanda.core.ui.addMarginDp(view.context, view, left, top, right, bottom)

    /** Sets the margins, in pixels. */
    @JvmStatic
    fun setMarginPx(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        com.soltetec.diskpanda.core.ui.setMarginPx(view, left, top, right, bottom)

    /** Adds the status bar's height to the view's top margin, for screens drawn under it. */
    @JvmStatic
    fun addMarginTopEqualStatusBarHeight(view: View, context: Context) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += statusBarHeight(context)
        view.layoutParams = params
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    // ---- system actions ----

    @JvmStatic
    fun startBrowser(context: Context?, url: String?) {
        if (url.isNullOrBlank()) return
        (context ?: app).startBrowser(url)
    }

    /** Whether all the given permissions are granted. */
    @JvmStatic
    fun grantedPermissions(context: Context?, vararg permissions: String): Boolean {
        val ctx = context ?: app
        return permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** The app's language from now on (stored by AppCompat for later starts). */
    @JvmStatic
    fun switchLanguage(locale: Locale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
    }

    /** Offers the local file to other apps through the share sheet. */
    @JvmStatic
    fun openFileWithOtherApp(file: File) {
        val context = app
        val uri = try {
            FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        } catch (_: Exception) {
            null
        }
        if (uri == null) {
            ToastUtils.showShort("Share failed:uri == null")
            return
        }
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = context.contentResolver.getType(uri)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            val chooser = Intent.createChooser(intent, context.getString(R.string.share))
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (e: Exception) {
            ToastUtils.showShort("Share failed:" + e.message)
        }
    }

    /**
     * Downloads the picture (cached by [ossFid] and [hash]) and saves it to the gallery, on a
     * background thread; a toast tells the result.
     */
    @JvmStatic
    fun saveImage(context: Context, url: String?, ossFid: String?, hash: String?) {
        val appContext = context.applicationContext
        Thread {
            var target: FutureTarget<File>? = null
            try {
                target = Glide.with(appContext).asFile().load(ImgGlideUrl(url, ossFid, hash)).submit()
                val source = target.get()
                val ext = FileUtils.getFileExtension(url?.substringBefore('?')).ifBlank { "jpg" }
                val name = "${System.currentTimeMillis()}.$ext"
                saveToGallery(appContext, source, name)
                ToastUtils.showShort(appContext.getString(R.string.saved))
            } catch (e: Exception) {
                ToastUtils.showShort("Save failed:" + e.message)
            } finally {
                target?.let { Glide.with(appContext).clear(it) }
            }
        }.start()
    }

    private fun saveToGallery(context: Context, source: File, name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            val uri: Uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("insert failed")
            resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val target = File(dir, name)
            if (!FileUtils.copy(source, target)) throw IllegalStateException("copy failed")
            @Suppress("DEPRECATION")
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
        }
    }

    /**
     * Opens the file [fid] of [files] (the first one when none matches) with the viewer for its
     * type, as a tap on it in a file list does.
     */
    @JvmStatic
    fun openMultiVideo(activity: FragmentActivity, files: List<FilePreviewModel>, fid: String, shareFid: String) {
        val target = files.firstOrNull { it.fid == fid } ?: files.firstOrNull() ?: return
        FileOpenUtils.openFile(
            activity, target, shareFid, target.from_uid, 0, 0, activity.supportFragmentManager
        )
    }

    /** Opens the pay dialog. */
    @JvmStatic
    fun startPay(context: Context?, fragmentManager: FragmentManager) {
        PayDialog.start(fragmentManager)
    }

    // ---- accounts ----

    /**
     * Makes [user] the signed-in account: adds it to the saved account list (the first account
     * becomes the main one), stores it as the current user and switches the per-user data store.
     * [onDone] runs afterwards on the calling thread.
     */
    @JvmStatic
    @JvmOverloads
    fun doLogin(user: UserInfoModel?, userDataStoreManager: UserDataStoreManager, onDone: (() -> Unit)? = null) {
        if (user == null) return
        val uidOrg = user.uid_org.orEmpty()
        if (UserInfoJsonHelper.instance.getUsers().isEmpty()) {
            user.mainAccount = true
        }
        UserInfoJsonHelper.instance.addUserJson(com.alibaba.fastjson.JSON.toJSONString(user), uidOrg)
        UserDataHelper.instance.updateUserInfo(user)
        userDataStoreManager.switchUser(uidOrg)
        onDone?.invoke()
    }

    /**
     * Points the app at the servers of the account's [region] ("china", "world" or "soltetec";
     * anything else changes nothing). [onDone] runs afterwards on the calling thread.
     */
    @JvmStatic
    @JvmOverloads
    fun switchRegion(region: String?, onDone: (() -> Unit)? = null) {
        EntryPointAccessors.fromApplication(app, AppRuntimeEntryPoint::class.java)
            .deploymentChannelApplicator()
            .applyForUserRegion(region)
        onDone?.invoke()
    }
}
