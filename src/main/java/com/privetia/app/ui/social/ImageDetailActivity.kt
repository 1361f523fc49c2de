/*
 * Shows one image of a post full screen in a single ImageView built in code. newIntent packs the
 * transition name, post id, post and position; onCreate reads them back, gives the view the
 * transition name for the shared-element animation and loads the chosen file's resourceURL with
 * Glide. A tap on the image runs the transition back with finishAfterTransition.
 */
package com.privetia.app.ui.social

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.privetia.app.R
import com.privetia.app.model.social.Post

/** A post's image at the tapped position, full screen; its view carries the shared-element transition name. */
class ImageDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must put the post extra; the cast throws without it.
        val post = intent.getSerializableExtra(EXTRA_POST) as Post
        // An out-of-range position gives null here, and the error drawable is shown instead of an
        // image.
        val file = post.files.getOrNull(intent.getIntExtra(EXTRA_POSITION, 0))
        val image = ImageView(this).apply {
            id = R.id.image
            // Must equal the name on the tapped view in the list for the shared-element animation
            // to match them.
            transitionName = intent.getStringExtra(EXTRA_TRANSITION_NAME)
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finishAfterTransition() }
        }
        setContentView(image)
        Glide.with(this).load(file?.resourceURL).error(R.drawable.ic_default_big).into(image)
    }

    companion object {
        const val EXTRA_TRANSITION_NAME = "transitionName"
        const val EXTRA_POST_ID = "postId"
        const val EXTRA_POST = "post"
        const val EXTRA_POSITION = "position"

        fun newIntent(context: Context, transitionName: String, postId: Int, item: Post, pos: Int): Intent =
            Intent(context, ImageDetailActivity::class.java)
                .putExtra(EXTRA_TRANSITION_NAME, transitionName)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_POST, item)
                .putExtra(EXTRA_POSITION, pos)
    }
}
