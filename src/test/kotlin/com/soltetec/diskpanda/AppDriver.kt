package com.soltetec.diskpanda

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.session.MediaSessionService
import com.android.resources.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.view.activity.MainActivity2
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.lang.reflect.Method
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardCopyOption
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The app as a person drives it, for the tests: the backend stand-in (stubs/backend) on this machine, MyApplication from the
 * manifest, MainActivity2 launched, and the screens read, tapped and waited on through the Compose semantics of every window.
 * Robolectric draws nothing by itself, so the Compose roots are laid out as the looper idles.
 */
class AppDriver private constructor(val activity: MainActivity2) {
    companion object {
        private val data = File("target/start-backend")

        /**
         * One backend for the whole run (a JVM), since the app keeps the base URL it first read for the process's life; a
         * system property marks it started, as each test's sandbox has its own copy of this class.
         */
        @JvmStatic
        fun startBackend() {
            if (System.getProperty("app.driver.backend") != null) return
            val key = "start-test-key"
            val gson = File("target/test-classpath.txt").readText().trim().split(':').first { "/gson-" in it }
            val classes = File("target/backend-classes").apply { deleteRecursively(); mkdirs() }
            val sources = File("stubs/backend").listFiles { f -> f.name.endsWith(".java") }!!.map { it.path }.sorted()
            val javac = ProcessBuilder(listOf(File(System.getProperty("java.home"), "bin/javac").path, "-nowarn", "-d", classes.path, "-cp", gson) + sources)
                .redirectErrorStream(true).start()
            val errors = javac.inputStream.bufferedReader().readText()
            check(javac.waitFor() == 0) { "the backend stand-in does not compile:\n$errors" }
            data.deleteRecursively()
            data.mkdirs()
            val process = ProcessBuilder(
                File(System.getProperty("java.home"), "bin/java").path, "-cp", gson + File.pathSeparator + classes.path, "Backend",
                "--port", "0", "--data", data.path, "--key", key,
            ).redirectErrorStream(true).start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val output = process.inputStream.bufferedReader()
            val first = output.readLine() ?: error("the backend stand-in did not start")
            // The requests it answers are printed beside the app's output (and its pipe never fills).
            Thread { output.forEachLine { println("backend: $it") } }.apply { isDaemon = true }.start()
            val url = Regex("http://127\\.0\\.0\\.1:\\d+").find(first)?.value ?: error(first)
            System.setProperty("app.base.url", url)
            System.setProperty("app.cipher.key", key)
            System.setProperty("app.driver.backend", url)
        }

        /** A request to the backend stand-in (plain form parameters); its data, or a failure when code is not 1. */
        fun backend(path: String, vararg form: Pair<String, String>): JsonObject {
            val connection = URL(System.getProperty("app.base.url") + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            val body = form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
            connection.outputStream.use { it.write(body.toByteArray()) }
            val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
            assertEquals("$path: $answer", 1, answer["code"].asInt)
            return answer["data"].asJsonObject
        }

        /** A file in the backend's data folder (a catalogue the server reads, as whoever runs it puts it there). */
        fun backendData(path: String): File = File(data, path).apply { parentFile.mkdirs() }

        /** One of the backend's data files (users, files, ...), as it stands. */
        fun backendState(table: String): JsonElement = JsonParser.parseString(File(data, "$table.json").readText())

        /** Makes (or finds) the user signed in with this identity, as the login-code flow would; their uid_v2. */
        fun user(identity: String): String {
            val code = backend("/user-add_login_code", "open_udid" to "$identity-setup")["code"].asString
            return backend("/__admin/approve?code=$code&identity=$identity")["uid_v2"].asString
        }

        /** The file names a listing module answers (file_list, file_recycle_bin, file_collect_list_v2, file_hide_list ...). */
        fun listed(path: String, vararg form: Pair<String, String>): List<String> =
            backend(path, *form)["file_list"].asJsonArray.map { it.asJsonObject["file_name"].asString }

        /**
         * Starts the app as the launcher would, with the stand-ins of the hosts not rebuilt here, and signs the user of this
         * identity in through its screens: Google sign-in cancelled, the code-login button, the code approved on the backend.
         * Returns once the home tab shows.
         */
        fun signIn(identity: String): AppDriver {
            val driver = launch()
            driver.tap(driver.buttons().first())
            val signIn = driver.idleUntil("the Google sign-in activity") { shadowOf(driver.activity).nextStartedActivityForResult }
            shadowOf(driver.activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
            driver.tap(driver.idleUntil("the code-login button") { driver.buttons().takeIf { it.size == 3 }?.get(1) })
            val code = driver.idleUntil("the login code") { driver.texts().firstOrNull { Regex("\\d{6}").matches(it) } }
            backend("/__admin/approve?code=$code&identity=$identity")
            // The home tab, once the login screen and its code sheet have gone (their window lingers a moment).
            val gone = listOf(R.string.app_name, R.string.code_login_title).map(driver::string)
            driver.idleUntil("the home tab") { driver.texts().takeIf { t -> driver.string(R.string.home) in t && gone.none { it in t } } }
            return driver
        }

        /** MainActivity2 launched, run until the splash gives way to the login screen. */
        fun launch(): AppDriver {
            // Robolectric's native graphics set up their JNI constants (java.nio's buffer classes) on first use, once a JVM,
            // and hand the caller's JNIEnv to that set-up through a global: two threads' first uses at once (an image decoded
            // on a worker while the main thread draws) give one thread's JNIEnv to the other, and the JVM aborts ("JniConstants:
            // Class not found: java/nio/ShortBuffer") or hangs. A bitmap copied to a buffer here, before the app starts, sets them up.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            // Robolectric binds no service by itself: a media controller's bind reaches the app's own music service (its
            // binder once created; the service's creation already connects one).
            val app = RuntimeEnvironment.getApplication()
            val music = Robolectric.buildService(MusicService::class.java)
            val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MusicService::class.java.name)
            val binder = object : Binder() {
                override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
                    music.get().onBind(bind)!!.transact(code, data, reply, flags)
            }
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, MusicService::class.java), binder)
            music.create()
            // No Play Store on this device (Play Billing is a host not rebuilt here): its billing service can't be bound, as
            // without the store, so the real billing library answers "unavailable" (Robolectric would bind it to nothing). And
            // unbinding calls no onServiceDisconnected, as on a device (Robolectric's default does: the billing library's unbind
            // of its refused connection then read as a lost service, and the app reconnected without end).
            shadowOf(app).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND")
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
            // Firebase, like Google Sign-In, is a service not rebuilt here: the signed-in start asks it for a push token. Its
            // libraries' registrars, which the manifest merge would list, and an app.
            val registrars = Bundle()
            listOf(
                "FirebaseCommonKtxRegistrar", "datatransport.TransportRegistrar", "installations.FirebaseInstallationsRegistrar",
                "messaging.FirebaseMessagingRegistrar",
            ).forEach { registrars.putString("com.google.firebase.components:com.google.firebase.$it", ComponentRegistrar::class.java.name) }
            shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
                name = ComponentDiscoveryService::class.java.name
                packageName = app.packageName
                applicationInfo = app.applicationInfo
                metaData = registrars
            })
            val firebase = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35))
            FirebaseApp.clearInstancesForTest()
            FirebaseApp.initializeApp(app, firebase.setProjectId("app-driver").build())

            // What utilcode's own provider does at process start in a merged manifest (this one lacks it): without it its first
            // use reflects for the application on a worker thread, and its activity list (StartActivity asks whether MainActivity2
            // is running) follows no activity.
            com.blankj.utilcode.util.Utils.init(app)
            // Frames come 16 ms apart on the looper's clock, as a display's do. Robolectric otherwise runs each frame at once,
            // moving its clock along, so a popup, which polls its position every frame, never lets the looper go idle.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val driver = AppDriver(Robolectric.buildActivity(MainActivity2::class.java).setup().get())
            driver.musicService = music.get()
            driver.idleUntil("the login screen") {
                driver.texts().takeIf { driver.string(R.string.app_name) in it && driver.string(R.string.splash_app_label) !in it }
            }
            return driver
        }
    }

    val app = RuntimeEnvironment.getApplication()!!

    /** The app's music service, as launch() created it (its session's player is what plays). */
    lateinit var musicService: MusicService

    fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    /** The Compose roots of every window (the activity's, a dialog's, a sheet's). */
    fun roots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        return found
    }

    private fun nodes(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { nodes(it, into) }
    }

    fun nodes() = mutableListOf<SemanticsNode>().also { found ->
        roots().forEach { nodes(it.semanticsOwner.unmergedRootSemanticsNode, found) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text on screen, the windows' in order. */
    fun texts() = nodes().flatMap { it.texts() }

    /** The texts of the toasts shown so far, latest last. */
    fun toasts(): List<String> = shadowOf(app).shownToasts.map { toastText.get(Shadow.extract(it)).toString() }

    private val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }

    /** The clickable nodes top to bottom (long-press-only corners left aside). */
    fun buttons() = nodes()
        .filter { SemanticsActions.OnClick in it.config && SemanticsActions.OnLongClick !in it.config }
        .sortedBy { it.boundsInRoot.top }

    /**
     * Taps the node, then idles until half a second of the app's clock has passed, as a person's taps come apart (the app's
     * debounced buttons, `debouncedClickable`, drop a tap within 500 ms of the one before).
     */
    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        val tapped = SystemClock.elapsedRealtime()
        do idle() while (SystemClock.elapsedRealtime() - tapped < 500)
    }

    fun longPress(node: SemanticsNode) {
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /**
     * Each window's nodes that are on screen (a screen composed but not placed has no size; another tab's may lie beside
     * the window), the topmost window (the last one added: a dialog, a sheet, a popup) first.
     */
    private fun windows() = roots().reversed().map { root ->
        val screen = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot
        mutableListOf<SemanticsNode>().also { nodes(root.semanticsOwner.unmergedRootSemanticsNode, it) }
            .filter { it.size.width > 0 && it.size.height > 0 && it.boundsInRoot.overlaps(screen) }
    }

    /**
     * The node showing this text (whole) on screen in the topmost window, and that window's nodes: what a person can tap (a
     * sheet, dialog or popup covers what lies under it). While it is not there, the window's lists are scrolled a step.
     */
    private fun find(text: String) = idleUntil("\"$text\"") {
        windows().first().let { window -> window.firstOrNull { text in it.texts() }?.let { it to window } ?: null.also { scroll(window) } }
    }

    /**
     * One swipe on each of the window's lists: down half a list, rows sideways (a lazy list composes only what is in view);
     * then idles, so that the scroll animation ends before the next swipe cancels it.
     */
    private fun scroll(window: List<SemanticsNode>) = window.filter { SemanticsActions.ScrollBy in it.config }.forEach { list ->
        val sideways = list.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
        list.config[SemanticsActions.ScrollBy].action!!.invoke(
            if (sideways) list.size.width / 2f else 0f, if (sideways) 0f else list.size.height / 2f,
        )
    }.also { repeat(3) { idle() } }

    /** The node showing this text (whole), once it shows. */
    fun node(text: String): SemanticsNode = find(text).first

    /** What a tap on this text reaches: its nearest clickable node (the text itself or a row around it). */
    fun clickable(text: String): SemanticsNode = clickableAround(node(text)) ?: error("\"$text\" is not clickable")

    private fun clickableAround(node: SemanticsNode) = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }

    fun tap(text: String) = tap(clickable(text))

    fun longPress(text: String) = longPress(
        generateSequence(node(text)) { it.parent }.firstOrNull { SemanticsActions.OnLongClick in it.config } ?: error("\"$text\" takes no long press"),
    )

    /**
     * Taps a button on the line of this text (its row, when the row is clickable): the one showing [label], else the rightmost
     * (a list row's "more" dots).
     */
    fun tapBeside(text: String, label: String? = null) = tap(
        idleUntil(if (label == null) "a button beside \"$text\"" else "\"$label\" beside \"$text\"") {
            val (anchor, window) = find(text)
            val line = (clickableAround(anchor) ?: anchor).boundsInRoot
            // Buttons whose middle is on the line, leaving out what holds the text (the row itself, containers around it).
            val a = anchor.boundsInRoot
            val onLine = window.filter {
                val b = it.boundsInRoot
                SemanticsActions.OnClick in it.config && b.center.y in line.top..line.bottom &&
                    !(b.left <= a.left && b.top <= a.top && b.right >= a.right && b.bottom >= a.bottom)
            }
            if (label == null) onLine.maxByOrNull { it.boundsInRoot.right }
            else onLine.firstOrNull { n -> mutableListOf<SemanticsNode>().also { nodes(n, it) }.any { label in it.texts() } }
        },
    )

    /** The clickable nodes of the topmost window, top to bottom, left to right. */
    fun windowButtons() = windows().first().filter { SemanticsActions.OnClick in it.config }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    /** The topmost window's buttons that show no text (icon buttons), top to bottom, left to right. */
    fun iconButtons() = windowButtons().filter { b ->
        b.config.getOrNull(SemanticsProperties.Role) == Role.Button && mutableListOf<SemanticsNode>().also { nodes(b, it) }.all { it.texts().isEmpty() }
    }

    /** The n-th tab of the main tab bar, left to right (a new user's: home, files, theater, photo, account); -1 the last. */
    fun tapTab(n: Int) {
        val tabs = idleUntil("the tab bar") {
            nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }.takeIf { it.isNotEmpty() }
        }
        val bottom = tabs.maxOf { it.boundsInRoot.top }
        val row = tabs.filter { it.boundsInRoot.top == bottom }.sortedBy { it.boundsInRoot.left }
        val tab = row[if (n < 0) row.size + n else n]
        // The page left stays on screen a moment (over half a second) beside the new one: wait until its texts are gone, so
        // that the next tap does not reach it (the tab bar's labels are blank).
        val left = if (tab.config.getOrNull(SemanticsProperties.Selected) == true) emptySet()
        else windows().first().filter { node -> node.texts().any { it.isNotBlank() } }.map { it.id }.toSet()
        tap(tab)
        idleUntil("the tab's page (the page left gone)") { windows().first().none { it.id in left }.takeIf { it } }
    }

    /** The Views of this class in every window (a player, a reader: Android views among the Compose screens). */
    fun <T : View> views(cls: Class<T>): List<T> = mutableListOf<T>().also { found ->
        fun walk(view: View) {
            if (cls.isInstance(view)) found += cls.cast(view)!!
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
    }

    /**
     * Taps the View (a screen of Android views, not Compose) showing this text (whole), once it shows in a window: the text
     * itself or its nearest clickable parent (a list row).
     */
    fun tapView(text: String) {
        val shown = idleUntil("the view \"$text\"") {
            val found = mutableListOf<android.widget.TextView>()
            fun walk(view: View) {
                if (view is android.widget.TextView && view.isShown && view.text.toString() == text) found += view
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
            found.lastOrNull()
        }
        generateSequence<View>(shown) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    /** Taps the View (of Android views, not Compose) of this id, once it shows in a window (an icon button). */
    fun tapView(id: Int) {
        val shown = idleUntil("the view of id $id") {
            WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
        }
        shown.performClick()
        idle()
    }

    /** Types into the focused text field of the topmost window that has one (else its last one), replacing its text. */
    fun type(text: String) {
        val field = idleUntil("a text field") {
            windows().firstNotNullOfOrNull { window ->
                window.filter { SemanticsActions.SetText in it.config }
                    .let { fields -> fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.lastOrNull() }
            }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Presses the keyboard's action key (search, done, send) of the text field [type] types into. */
    fun submit() {
        val field = idleUntil("a text field") {
            windows().firstNotNullOfOrNull { window ->
                window.filter { SemanticsActions.OnImeAction in it.config }
                    .let { fields -> fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.lastOrNull() }
            }
        }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Scrolls the topmost window's lists, a swipe a step, until this text is on screen (taps do the same by themselves). */
    fun scrollTo(text: String) = node(text)

    /** Waits until the text shows, on screen or in a toast. */
    fun waitFor(text: String) = idleUntil("\"$text\"") { (texts() + toasts()).firstOrNull { text in it } }

    fun waitGone(text: String) = idleUntil("\"$text\" gone") { texts().none { text in it }.takeIf { it } }

    fun idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Robolectric draws no frames, and Compose measures changed content (composing lazy items among it) in its draw
        // pass: measure it here.
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /**
     * The app's own service of this class, run as Android would (Robolectric runs none): created (Hilt injects it), answering
     * the app's binds to it; [started] then hands it the intent the app started it with.
     */
    fun <T : android.app.Service> serve(cls: Class<T>): T {
        val service = Robolectric.buildService(cls).create().get()
        val intent = Intent(app, cls)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), service.onBind(intent))
        return service
    }

    /** The app's download service, served, with the context OkDownload takes from its own provider (a merged manifest lists it). */
    fun downloadService(): com.soltetec.diskpanda.service.DownloadService {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java, "${app.packageName}.com.liulishuo.okdownload")
        return serve(com.soltetec.diskpanda.service.DownloadService::class.java)
    }

    /** Waits until the app starts this (served) service, and gives it that start as Android would. */
    fun started(service: android.app.Service) {
        val intent = idleUntil("${service.javaClass.simpleName} started") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.javaClass.name }
        }
        service.onStartCommand(intent, 0, 1)
        idle()
    }

    fun <T : Any> idleUntil(what: String, found: () -> T?): T {
        repeat(300) {
            found()?.let { return it }
            idle()
            Thread.sleep(10)
        }
        screenshot("target/last-failure.png")
        fail("$what: not shown; screen texts: ${texts()}; toasts: ${toasts()} (screen: target/last-failure.png)")
        error("unreachable")
    }

    /** The activity's window drawn into a PNG. */
    fun screenshot(path: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Runs each test of a class as a fresh start of the app's process would: in a Robolectric sandbox (class loader) of its own,
 * so the app's statics (its start-up configuration, the signed-in user), which Robolectric does not reset, start empty for
 * every test. A configuration that differs per test gets its own sandbox: it names a class, which does not exist, to leave
 * unloaded.
 */
class FreshAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("${method.declaringClass.name}\$fresh\$${method.name}").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        nativeLibraryFor("${method.declaringClass.simpleName}.${method.name}")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The app's native library (stubs/fbxrt, built as target/native/libfbxrt.so) binds to the first class loader that loads
     * it, and the JVM tells libraries apart by their real path: for each sandbox, the file on java.library.path becomes a
     * link to a copy of its own. The built file is kept in native/fbxrt/ and put back when the JVM ends.
     */
    private fun nativeLibraryFor(test: String) {
        val dir = System.getProperty("java.library.path").split(File.pathSeparator).map(::File)
            .firstOrNull { Files.exists(File(it, "libfbxrt.so").toPath(), LinkOption.NOFOLLOW_LINKS) } ?: return
        val lib = File(dir, "libfbxrt.so").toPath()
        val built = File(dir, "fbxrt/libfbxrt.so").toPath()
        if (!Files.isSymbolicLink(lib)) {
            Files.createDirectories(built.parent)
            Files.move(lib, built, StandardCopyOption.REPLACE_EXISTING)
            Runtime.getRuntime().addShutdownHook(Thread { Files.deleteIfExists(lib); Files.move(built, lib) })
        }
        val copy = Files.copy(built, built.resolveSibling("$test.so"), StandardCopyOption.REPLACE_EXISTING)
        Files.deleteIfExists(lib)
        Files.createSymbolicLink(lib, copy)
    }
}
