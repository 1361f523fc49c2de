/*
 * Opens ImageDetailActivity for the second of a post's two images. It checks that the image view
 * carries the transition name passed in and that it ends up showing that image. Each image is an
 * 8×8 PNG of a single colour written to the app's cache directory, so the centre pixel shows which
 * file was loaded: blue means index 1 was used, not index 0.
 */
package com.privetia.app.ui.social

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.privetia.app.R
import com.privetia.app.model.social.Post
import com.privetia.app.model.social.PostFile
import com.privetia.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDetailActivityTest {

    private fun imageFile(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless, so the decoded pixels keep the exact colour the asserts compare.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    @Test
    fun showsTheTappedImageUnderItsTransitionName() {
        val post = Post(post_id = 7, file_type = "image", files = mutableListOf(
            PostFile(resourceURL = imageFile("a.png", Color.RED)),
            PostFile(resourceURL = imageFile("b.png", Color.BLUE))
        ))
        val app = RuntimeEnvironment.getApplication()
        val intent = ImageDetailActivity.newIntent(app, "share_image_7_1", 7, post, 1)
        val activity = Robolectric.buildActivity(ImageDetailActivity::class.java, intent).setup().get()
        val image = activity.findViewById<ImageView>(R.id.image)
        assertEquals("share_image_7_1", image.transitionName)
        // The image is set after the activity starts, so the test waits for a bitmap drawable
        // before reading it.
        waitUntil { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(Color.BLUE, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
