/*
 * Walks the app screen by screen from its launch intent and saves a PNG of each window. Each pass
 * builds the activity from the current intent, runs nine seconds of main-looper time and draws the
 * decor view into a bitmap. On MainActivity it also feeds a QR frame and saves what home shows.
 * The next intent is whatever the screen started or, failing that, what clicking its first visible
 * continue-type button starts. The walk ends when neither gives an intent with a component.
 */
package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): launches the manifest's launcher activity under Robolectric, lets each
 * screen run, follows the activity it starts, and writes a PNG of every screen reached to
 * target/screens (or -Dscreenshot.dir). Not part of the test run: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    /**
     * The screenshot.dir system property replaces target/screens when set.
     */
    private val dir = File(System.getProperty("screenshot.dir", "target/screens"))

    @Test
    fun start() {
        val pm = org.robolectric.RuntimeEnvironment.getApplication().packageManager
        // When the package manager gives no launch intent, the splash activity is named directly.
        val launch = pm.getLaunchIntentForPackage(org.robolectric.RuntimeEnvironment.getApplication().packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(
                org.robolectric.RuntimeEnvironment.getApplication(),
                "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.activities.SplashActivity")
        // Granted before any screen starts, so a screen that checks the camera permission finds it
        // held.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        var intent: Intent? = launch
        var n = 0
        // n counts the images written, including the extra scan image on MainActivity. The walk
        // stops after eight images or as soon as no intent with a component remains.
        while (intent?.component != null && n < 8) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            shot(activity, "${++n}-${cls.simpleName}")
            if (cls.simpleName == "MainActivity") scan(activity, "${++n}-MainActivity-scan")
            // An activity the screen started takes priority; goOn is tried only when the screen
            // started none.
            intent = shadowOf(activity).nextStartedActivity ?: goOn(activity)
        }
    }

    /** The click that a user makes to go on from a screen that waits for one. */
    private fun goOn(activity: Activity): Intent? {
        val ids = listOf("continueBtn", "applyTop", "onBoardStart")
        for (name in ids) {
            // getIdentifier returns 0 when the app has no id of that name, so that name is skipped
            // without a view lookup.
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val v = if (id != 0) activity.findViewById<android.view.View>(id) else null
            // isShown also requires every parent to be visible, so a button inside a gone layout
            // is not clicked.
            if (v != null && v.isShown) {
                v.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
                return shadowOf(activity).nextStartedActivity
            }
        }
        return null
    }

    /** Points the camera stand-in at a QR code of https://example.org (also written as a PNG) and shows what the home screen makes of it. */
    private fun scan(activity: Activity, name: String) {
        val m = com.google.zxing.MultiFormatWriter().encode("https://example.org", com.google.zxing.BarcodeFormat.QR_CODE, 400, 400)
        val qr = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // -0x1000000 is 0xFF000000, opaque black, and -1 is 0xFFFFFFFF, opaque white.
        for (y in 0 until 400) for (x in 0 until 400) qr.setPixel(x, y, if (m[x, y]) -0x1000000 else -1)
        dir.mkdirs()
        File(dir, "qr-example.org.png").outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) }
        androidx.camera.view.LifecycleCameraController.setFrameSource(qr)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The frame is cleared after two seconds of looper time so that later screens see no code.
        androidx.camera.view.LifecycleCameraController.setFrameSource(null)
        shot(activity, name)
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so a window that has not been laid out gets
        // a 1 by 1 image instead of an exception.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        dir.mkdirs()
        val out = File(dir, "$name.png")
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${out.path}")
    }
}
