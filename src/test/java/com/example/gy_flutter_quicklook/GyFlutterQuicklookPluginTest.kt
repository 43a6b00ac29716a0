/*
 * Exercises the quicklook plugin the way Dart would, by invoking methods on the
 * "gy_flutter_quicklook" channel through the Dart executor of a set-up MainActivity, and checks
 * the photo screen those calls open. Each image test writes three square PNGs, opens them at an
 * index, builds the PhotoActivity from the intent the plugin started, and reads the shown bitmap's
 * width to learn which image is displayed. Previous, next and share are pressed by view id.
 * Messages the plugin sends back are read from the executor's sent list, newest last.
 */
package com.example.gy_flutter_quicklook

import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.example.gy_flutter_quicklook.ui.PhotoActivity
import com.example.gy_flutter_quicklook.utils.ShareListenerManager
import com.quasanix.jiyundrive.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class GyFlutterQuicklookPluginTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Built once per test instance, and JUnit makes a new instance for each test, so every test
     * starts with a fresh activity and engine.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val dart = activity.flutterEngine.dartExecutor

    /** Three square images, 1, 2 and 3 pixels wide, so the shown one tells itself by its width. */
    private val paths by lazy {
        arrayListOf(1, 2, 3).map { size ->
            folder.newFile("$size.png").apply { ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", this) }.path
        }
    }

    private fun openImages(onIndex: String): PhotoActivity {
        val reply = dart.invokeMethod("gy_flutter_quicklook", "openQuicklookImages", mapOf("newUrls" to ArrayList(paths), "onIndex" to onIndex))
        assertEquals("success", reply.kind)
        // nextStartedActivity takes the intent that the invocation above started, so the screen is
        // built from exactly this call's list and index.
        return Robolectric.buildActivity(PhotoActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
    }

    private fun PhotoActivity.shownWidth() = (findViewById<ImageView>(R.id.photo).drawable as BitmapDrawable).bitmap.width

    private fun PhotoActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun openImagesShowsTheImageAtTheIndexAndMovesToPreviousAndNext() {
        // Index "1" shows the 2-pixel image. Pressing next on the last image leaves the 3-pixel
        // one shown, and two presses of previous from there reach the 1-pixel one.
        val photos = openImages("1")
        assertEquals(2, photos.shownWidth())
        photos.click(R.id.next)
        assertEquals(3, photos.shownWidth())
        photos.click(R.id.next)
        assertEquals(3, photos.shownWidth())
        photos.click(R.id.previous)
        photos.click(R.id.previous)
        assertEquals(1, photos.shownWidth())
    }

    @Test
    fun anIndexPastTheListShowsTheLastImage() {
        assertEquals(3, openImages("7").shownWidth())
    }

    @Test
    fun shareSendsTheShownImageToDartUnderThePackageDotImg() {
        val photos = openImages("0")
        photos.click(R.id.next)
        photos.click(R.id.share)
        val sent = dart.sent.last()
        assertEquals("gy_flutter_quicklook", sent.channel)
        assertEquals(activity.packageName + ".img", sent.call.method)
        assertEquals(paths[1], sent.call.arguments)

        // The newest registered share listener reports a shared file, and that report reaches Dart
        // as a call named by the package name alone.
        ShareListenerManager.instance.listeners.last().notifyShare("a.pdf", "file")
        assertEquals(activity.packageName, dart.sent.last().call.method)
    }

    @Test
    fun platformVersionAndUnknownMethods() {
        assertEquals("Android " + Build.VERSION.RELEASE, dart.invokeMethod("gy_flutter_quicklook", "getPlatformVersion", null).value)
        for (method in listOf("openQuicklookOnIndex", "openInitTbs", "fileRoute")) {
            assertEquals("success", dart.invokeMethod("gy_flutter_quicklook", method, null).kind)
        }
        assertEquals("not implemented", dart.invokeMethod("gy_flutter_quicklook", "closeQuicklook", null).kind)
    }
}
