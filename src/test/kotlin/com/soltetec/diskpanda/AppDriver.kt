package com.soltetec.diskpanda

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.session.MediaSessionService
import com.android.resources.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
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
class AppDriver private constructor(private val controller: ActivityController<MainActivity2>) {
    companion object {
        /** The backend's data folder: a test JVM's own (surefire's forks each name theirs), else target/start-backend. */
        private val data = File(System.getProperty("app.driver.data") ?: "target/start-backend")

        /**
         * One backend for the whole run (a JVM), since the app keeps the base URL it first read for the process's life; a
         * system property marks it started, as each test's sandbox has its own copy of this class.
         */
        @JvmStatic
        fun startBackend() {
            if (System.getProperty("app.driver.backend") != null) return
            val key = "start-test-key"
            // Gson, and javacpp with org.bytedeco's ffmpeg package (the video area hands its transcodes and frames to ffmpeg).
            val jars = File("target/test-classpath.txt").readText().trim().split(':').filter { "/gson-" in it || "/org/bytedeco/" in it }
                .joinToString(File.pathSeparator)
            val classes = File(data.path + "-classes").apply { deleteRecursively(); mkdirs() }
            val sources = File("stubs/backend").listFiles { f -> f.name.endsWith(".java") }!!.map { it.path }.sorted()
            val javac = ProcessBuilder(listOf(File(System.getProperty("java.home"), "bin/javac").path, "-nowarn", "-d", classes.path, "-cp", jars) + sources)
                .redirectErrorStream(true).start()
            val errors = javac.inputStream.bufferedReader().readText()
            check(javac.waitFor() == 0) { "the backend stand-in does not compile:\n$errors" }
            data.deleteRecursively()
            data.mkdirs()
            val process = ProcessBuilder(
                File(System.getProperty("java.home"), "bin/java").path, "-cp", jars + File.pathSeparator + classes.path, "Backend",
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

        /** A file in the backend's data folder (the catalogue's files a test puts there, as the server holds them). */
        fun backendFile(path: String) = File(data, path)

        /**
         * Makes (or finds) the user signed in with this identity, as the login-code flow would, with this name and e-mail
         * where given; the backend's answer (uid_v2, uid_org).
         */
        fun account(identity: String, name: String? = null, email: String? = null): JsonObject {
            val code = backend("/user-add_login_code", "open_udid" to "$identity-setup")["code"].asString
            val given = listOfNotNull(name?.let { "username" to it }, email?.let { "email" to it })
            return backend("/__admin/approve", "code" to code, "identity" to identity, *given.toTypedArray())
        }

        /** [account]'s uid_v2. */
        fun user(identity: String, name: String? = null, email: String? = null): String = account(identity, name, email)["uid_v2"].asString

        /** The backend's stored user (users.json) of this uid_v2 or identity. */
        fun storedUser(id: String): JsonObject = backendState("users").asJsonObject.entrySet().map { it.value.asJsonObject }
            .first { it["uid_v2"].asString == id || it["identity"].asString == id }

        /** The file names a listing module answers (file_list, file_recycle_bin, file_collect_list_v2, file_hide_list ...). */
        fun listed(path: String, vararg form: Pair<String, String>): List<String> =
            backend(path, *form)["file_list"].asJsonArray.map { it.asJsonObject["file_name"].asString }

        /**
         * Starts the app as the launcher would, with the stand-ins of the hosts not rebuilt here, and signs the user of this
         * identity in through its screens: Google sign-in cancelled, the code-login button, the code approved on the backend.
         * Returns once the home tab shows.
         */
        fun signIn(identity: String): AppDriver = launch().apply { logIn(identity) }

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
            // app, as the project's Firebase settings would make it (the manifest lists its libraries' registrars).
            val firebase = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35))
            FirebaseApp.clearInstancesForTest()
            FirebaseApp.initializeApp(app, firebase.setProjectId("app-driver").build())
            // Frames come 16 ms apart on the looper's clock, as a display's do. Robolectric otherwise runs each frame at once,
            // moving its clock along, so a popup, which polls its position every frame, never lets the looper go idle.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val driver = AppDriver(Robolectric.buildActivity(MainActivity2::class.java).setup())
            driver.musicService = music.get()
            driver.idleUntil("the login screen") {
                driver.texts().takeIf { driver.string(R.string.app_name) in it && driver.string(R.string.splash_app_label) !in it }
            }
            return driver
        }
    }

    val app = RuntimeEnvironment.getApplication()!!

    val activity: MainActivity2 = controller.get()

    /**
     * The app's main screen as the app started it anew (its restart, on a change of language): this activity, which the app
     * has finished, closes its window, and the started one runs. Its driver.
     */
    fun restarted(): AppDriver {
        val intent = idleUntil("the restart") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity2::class.java.name }
        }
        check(activity.isFinishing) { "the app restarted its main screen without finishing this one" }
        activity.windowManager.removeViewImmediate(activity.window.decorView)
        return AppDriver(Robolectric.buildActivity(MainActivity2::class.java, intent).setup()).also { it.musicService = musicService }
    }

    /** The app's music service, as launch() created it (its session's player is what plays). */
    lateinit var musicService: MusicService

    fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    /** From the login screen: Google sign-in cancelled, the code-login button, the code approved on the backend; the home tab. */
    fun logIn(identity: String) {
        tap(buttons().first())
        val signIn = idleUntil("the Google sign-in activity") { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        tap(idleUntil("the code-login button") { buttons().takeIf { it.size == 3 }?.get(1) })
        val code = idleUntil("the login code") { texts().firstOrNull { Regex("\\d{6}").matches(it) } }
        backend("/__admin/approve?code=$code&identity=$identity")
        // The home tab, once the login screen and its code sheet have gone (their window lingers a moment).
        val gone = listOf(R.string.app_name, R.string.code_login_title).map(::string)
        idleUntil("the home tab") { texts().takeIf { t -> string(R.string.home) in t && gone.none { it in t } } }
    }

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
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(::read) + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** A text as a person reads it: without the stand-in characters of its inline content (an icon after a title). */
    private fun read(text: AnnotatedString) = text.getStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, text.length)
        .sortedByDescending { it.start }.fold(text.text) { shown, icon -> shown.removeRange(icon.start, icon.end) }.trim()

    /** Every text on screen, the windows' in order. */
    fun texts() = nodes().flatMap { it.texts() }

    /** The texts of the toasts shown so far, latest last. */
    fun toasts(): List<String> = shadowOf(app).shownToasts.map { toastText.get(Shadow.extract(it)).toString() }

    /** How many toasts had shown when the last step (a tap, typing, back) began. */
    private var toastsBefore = 0

    /** A step of the person's begins: what it shows is what the next [waitFor] looks at. */
    private fun step() {
        toastsBefore = shadowOf(app).shownToasts.size
    }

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
        step()
        node.config[SemanticsActions.OnClick].action!!.invoke()
        val tapped = SystemClock.elapsedRealtime()
        do idle() while (SystemClock.elapsedRealtime() - tapped < 500)
    }

    fun longPress(node: SemanticsNode) {
        step()
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /**
     * Each window's nodes that are on screen (a screen composed but not placed has no size; another tab's may lie beside
     * the window), the topmost window (the last one added: a dialog, a sheet, a popup) first; a tooltip's
     * popup, which takes no taps, left out.
     */
    private fun windows() = roots().reversed().map(::window)
        .filter { window -> window.none { it.config.getOrNull(SemanticsProperties.PaneTitle) == "tooltip" } }

    private fun window(root: ViewRootForTest): List<SemanticsNode> {
        val screen = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot
        return mutableListOf<SemanticsNode>().also { nodes(root.semanticsOwner.unmergedRootSemanticsNode, it) }
            .filter { it.size.width > 0 && it.size.height > 0 && it.boundsInRoot.overlaps(screen) }
    }

    /**
     * The node showing this text (whole) on screen in the topmost window, and that window's nodes: what a person can tap (a
     * sheet, dialog or popup covers what lies under it). While it is not there, the window's lists are scrolled a step.
     */
    private fun find(text: String): Pair<SemanticsNode, List<SemanticsNode>> {
        // Down the lists to their ends, then back up: a list whose rows came in under a swipe may have passed the text.
        var forward = true
        return idleUntil("\"$text\"") {
            windows().first().let { window ->
                window.firstOrNull { text in it.texts() }?.let { it to window } ?: null.also { if (!scroll(window, forward)) forward = !forward }
            }
        }
    }

    /**
     * One swipe on each of the window's lists that can still move that way: half a list, rows sideways (a lazy list composes
     * only what is in view); then idles, so that the scroll animation ends before the next swipe cancels it. False when none
     * could move.
     */
    private fun scroll(window: List<SemanticsNode>, forward: Boolean): Boolean {
        val lists = window.filter { SemanticsActions.ScrollBy in it.config }.filter { list ->
            val range = list.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
                ?: list.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            range == null || if (forward) range.value() < range.maxValue() else range.value() > 0f
        }
        lists.forEach { list ->
            val sideways = list.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
            val way = if (forward) 0.5f else -0.5f
            list.config[SemanticsActions.ScrollBy].action!!.invoke(
                if (sideways) list.size.width * way else 0f, if (sideways) 0f else list.size.height * way,
            )
        }
        repeat(3) { idle() }
        return lists.isNotEmpty()
    }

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

    /** The main tab bar's tabs (the bottom row of tabs), left to right. */
    fun tabBar() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        .let { tabs -> tabs.filter { it.boundsInRoot.top == tabs.maxOf { t -> t.boundsInRoot.top } } }.sortedBy { it.boundsInRoot.left }

    /** The n-th tab of the main tab bar, left to right (a new user's: home, files, theater, photo, account); -1 the last. */
    fun tapTab(n: Int) {
        val row = idleUntil("the tab bar") { tabBar().takeIf { it.isNotEmpty() } }
        val tab = row[if (n < 0) row.size + n else n]
        // The page left stays on screen a moment (over half a second) beside the new one: wait until its texts are gone, so
        // that the next tap does not reach it (the tab bar's labels are blank). The page is in the tab bar's window (a sheet
        // closing may still lie over it).
        val root = roots().first { root ->
            mutableListOf<SemanticsNode>().also { nodes(root.semanticsOwner.unmergedRootSemanticsNode, it) }.any { it.id == tab.id }
        }
        val page = { window(root) }
        val left = if (tab.config.getOrNull(SemanticsProperties.Selected) == true) emptySet()
        else page().filter { node -> node.texts().any { it.isNotBlank() } }.map { it.id }.toSet()
        tap(tab)
        idleUntil("the tab's page (the page left gone)") { page().none { it.id in left }.takeIf { it } }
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
        step()
        generateSequence<View>(shown) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    /** Taps the View (of Android views, not Compose) of this id, once it shows in a window (an icon button). */
    fun tapView(id: Int) {
        val shown = idleUntil("the view of id $id") {
            WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
        }
        step()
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
        step()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Types into the n-th text field of the screen, top to bottom. */
    fun typeInto(n: Int, text: String) {
        val fields = idleUntil("$n text fields") {
            nodes().filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.top }.takeIf { it.size > n }
        }
        step()
        fields[n].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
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
        step()
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    fun back() {
        step()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Scrolls the topmost window's lists, a swipe a step, until this text is on screen (taps do the same by themselves). */
    fun scrollTo(text: String) = node(text)

    /** Waits until the text shows whole on the current screen, or in a toast shown since the last step began. */
    fun waitFor(text: String) = idleUntil("\"$text\"") {
        (windows().flatten().flatMap { it.texts() } + toasts().drop(toastsBefore)).firstOrNull { it == text }
    }

    fun waitGone(text: String) = idleUntil("\"$text\" gone") { texts().none { text in it }.takeIf { it } }

    /**
     * Lays out only after a pending recomposition, as a device's frame does (NavDisplay's scene change to the player page
     * needs it); off by default, as the other tests' timing was set without it.
     */
    var frames = false

    fun idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // State changed outside a frame (a coroutine resumed on the main looper) is recomposed in the next frame, which on a
        // device recomposes before it lays out: in frames mode, while a recomposition is pending, the looper runs up to it.
        if (frames) {
            Snapshot.sendApplyNotifications()
            val recomposers = Recomposer.runningRecomposers.value
            val changes = recomposers.sumOf { it.changeCount }
            val frameEnd = SystemClock.uptimeMillis() + 16
            while (recomposers.any { it.hasPendingWork } && recomposers.sumOf { it.changeCount } == changes && SystemClock.uptimeMillis() < frameEnd) {
                ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            }
        }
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

    /** The app's download service, served. */
    fun downloadService() = serve(com.soltetec.diskpanda.service.DownloadService::class.java)

    /** Hands MainActivity2, running, an intent as the system does (it is singleTask): a deep link, a hand-off from StartActivity. */
    fun deliver(intent: Intent) {
        step()
        controller.newIntent(intent)
        idle()
    }

    /**
     * The app's own activity of this class (a screen of Android views), once the one under it started it, run as the system
     * runs it: it opens over that one, which pauses and stops until [closed].
     */
    fun <T : Activity> opened(cls: Class<T>, under: ActivityController<out Activity> = controller): ActivityController<T> {
        val intent = idleUntil("${cls.simpleName} started") {
            generateSequence { shadowOf(under.get()).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        }
        under.pause()
        return Robolectric.buildActivity(cls, intent).setup().also { under.stop(); idle() }
    }

    /** Once the [opened] activity has finished itself, the one under it comes back (restarted, resumed) and it goes. */
    fun closed(page: ActivityController<out Activity>, under: ActivityController<out Activity> = controller) {
        idleUntil("${page.get().javaClass.simpleName} finished") { page.get().isFinishing.takeIf { it } }
        page.pause()
        under.restart().resume()
        page.stop().destroy()
        page.get().window.decorView.takeIf { it.isAttachedToWindow }?.let { page.get().windowManager.removeViewImmediate(it) }
        idle()
    }

    /**
     * Google Sign-In is Play services' own activity (not rebuilt): once the app starts it, its result is given back as that
     * activity would, an account whose id token is [identity] (the backend takes the id token as the identity).
     */
    fun googleSignIn(identity: String, name: String) {
        val started = idleUntil("the Google sign-in activity") { shadowOf(activity).nextStartedActivityForResult }
        val account = GoogleSignInAccount.zaa( // the account's own JSON form (Play services keeps signed-in accounts so)
            """{"id":"$identity","tokenId":"$identity","email":"$name@example.com","displayName":"$name",""" +
                """"expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"$identity","grantedScopes":["email","profile"]}""",
        )
        step()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()
    }

    /** The crop page the app started (uCrop's activity), run as Android would, and its result handed back to the app. */
    fun cropped() {
        val crop = idleUntil("the crop page") { shadowOf(activity).nextStartedActivityForResult }
        val cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        idleUntil("the picture cut") { cropper.isFinishing.takeIf { it } }
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /**
     * A finger's tap in the topmost window, [dy] dp below the middle of [text] (a pointerInput area, which has no semantics),
     * once the text stands still on screen (a tap on a moving list only stops it); a list the text's middle lies beyond
     * moves it to the window's middle first.
     */
    fun touchBelow(text: String, dy: Float) {
        var before: androidx.compose.ui.geometry.Rect? = null
        val (root, anchor) = idleUntil("\"$text\" still on screen") {
            val node = node(text)
            val root = roots().last() // the topmost window's, where node() finds the text
            val screen = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot
            val middle = node.boundsInRoot.center.y
            if (middle !in screen.top..screen.bottom) {
                generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
                    ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, middle - screen.center.y) }
            }
            (root to node.boundsInRoot).takeIf { middle in screen.top..screen.bottom && it.second == before }.also { before = node.boundsInRoot }
        }
        val y = anchor.center.y + dy * app.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        step()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, anchor.center.x, y, 0))
        }
        idle()
    }

    /** Drags the handle at the end of this text's row up a finger's way, in small steps, until it lies above [above]'s row. */
    fun dragUp(text: String, above: String) {
        val row = node(text).boundsInRoot
        val target = node(above).boundsInRoot.top - 10f
        val view = roots().last().view
        val x = row.right + 26f // the row's text padding (16), then the 20-wide handle
        var y = row.center.y
        val down = SystemClock.uptimeMillis()
        step()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle()
        while (y > target) {
            y -= 6f
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            idle()
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The switch on the row of this text. */
    fun switchBeside(text: String) = idleUntil("the switch beside \"$text\"") {
        val row = node(text).boundsInRoot
        nodes().firstOrNull { SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.center.y in row.top..row.bottom }
    }

    /** The clickable node whose content description is this (an icon button). */
    fun clickableDescribed(description: String) = idleUntil("\"$description\"") {
        nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
            ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
    }

    /** Waits until the app starts this (served) service, and gives it that start as Android would. */
    fun started(service: android.app.Service) {
        val intent = idleUntil("${service.javaClass.simpleName} started") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.javaClass.name }
        }
        service.onStartCommand(intent, 0, 1)
        idle()
    }

    /** Waits 300 steps of 100 ms on the app's clock, and at least 90 s on the machine's (a loaded machine's threads lag). */
    fun <T : Any> idleUntil(what: String, found: () -> T?): T {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(90)
        var steps = 0
        while (steps++ < 300 || System.nanoTime() < deadline) {
            found()?.let { return it }
            idle()
            Thread.sleep(10)
        }
        // Legacy graphics (UploadTest and others) cannot draw Compose's cached vectors: the failure is then told without it.
        runCatching { screenshot("target/last-failure.png") }
        // The texts on screen, as the waits read them, apart from those composed out of view (a list's row below its edge).
        val shown = windows().flatten()
        val hidden = nodes().filter { node -> shown.none { it.id == node.id } }
        fail("$what: not shown; screen texts: ${shown.flatMap { it.texts() }}; out of view: ${hidden.flatMap { it.texts() }}; " +
            "toasts: ${toasts()} (screen: target/last-failure.png)")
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
        // The manifest's content providers are created before the application's onCreate, as a process start creates them
        // (Robolectric's environment leaves them out unless told).
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The app's native library (stubs/fbxrt, built as target/native/libfbxrt.so) binds to the first class loader that loads
     * it, and the JVM tells libraries apart by their real path: for each sandbox, the file on java.library.path becomes a
     * link to a copy of its own. The built file is kept in native/fbxrt/ and put back when the JVM ends; a JVM whose path
     * names a folder of its own beside it (surefire's forks: native/forkN) keeps a copy of it there instead.
     */
    private fun nativeLibraryFor(test: String) {
        val dir = System.getProperty("java.library.path").split(File.pathSeparator).map(::File).firstOrNull {
            Files.exists(File(it, "libfbxrt.so").toPath(), LinkOption.NOFOLLOW_LINKS) || File(it.parentFile, "libfbxrt.so").isFile
        } ?: return
        val lib = File(dir, "libfbxrt.so").toPath()
        val built = File(dir, "fbxrt/libfbxrt.so").toPath()
        Files.createDirectories(built.parent)
        if (Files.isRegularFile(lib, LinkOption.NOFOLLOW_LINKS)) {
            Files.move(lib, built, StandardCopyOption.REPLACE_EXISTING)
            Runtime.getRuntime().addShutdownHook(Thread { Files.deleteIfExists(lib); Files.move(built, lib) })
        } else if (!Files.exists(built)) {
            Files.copy(File(dir.parentFile, "libfbxrt.so").toPath(), built)
        }
        val copy = Files.copy(built, built.resolveSibling("$test.so"), StandardCopyOption.REPLACE_EXISTING)
        Files.deleteIfExists(lib)
        Files.createSymbolicLink(lib, copy)
    }
}

/**
 * The class loader of each sandbox (Robolectric finds it as a plug-in, META-INF/services): it reads the classes that are
 * not Android's through an index of its class path made once a JVM, where the plain loader looks each one up in every jar
 * of the path in turn, which a fresh sandbox a test (FreshAppRunner) repeats for every class the app loads.
 */
class IndexedSandboxClassLoader @javax.inject.Inject constructor(
    config: org.robolectric.internal.bytecode.InstrumentationConfiguration,
    @javax.inject.Named("runtimeSdk") runtimeSdk: org.robolectric.pluginapi.Sdk,
    classInstrumentor: org.robolectric.internal.bytecode.ClassInstrumentor,
) : org.robolectric.internal.AndroidSandbox.SdkSandboxClassLoader(config, runtimeSdk, classInstrumentor) {
    private val entries by lazy { index(urLs.map { it.toString() }) }

    override fun getClassBytesFromAlternateClassLoader(resource: String): java.io.InputStream? =
        entries[resource]?.let { it(resource) }?.let { java.io.ByteArrayInputStream(it) }

    companion object {
        private var indexed: Pair<List<String>, Map<String, (String) -> ByteArray>>? = null

        /** Each entry of the path's jars and folders, read from the first that holds it, as the plain loader's search finds it. */
        @Synchronized
        private fun index(path: List<String>): Map<String, (String) -> ByteArray> = indexed?.takeIf { it.first == path }?.second
            ?: HashMap<String, (String) -> ByteArray>().also { found ->
                for (url in path) {
                    val file = File(java.net.URI(url))
                    if (file.isDirectory) {
                        file.walk().filter { it.isFile }.forEach { found.putIfAbsent(it.relativeTo(file).invariantSeparatorsPath) { name -> File(file, name).readBytes() } }
                    } else if (file.isFile) {
                        val jar = java.util.jar.JarFile(file, true, java.util.zip.ZipFile.OPEN_READ, Runtime.version())
                        jar.versionedStream().forEach { entry ->
                            found.putIfAbsent(entry.name) { name -> jar.getInputStream(jar.getJarEntry(name)).use { it.readBytes() } }
                        }
                    }
                }
                indexed = path to found
            }
    }
}
