/*
 * Feeds home recommendation items into a banner carousel. onCreateHolder inflates the page layout
 * and saves the context that onBindView later uses for image loading and navigation, so binding
 * relies on holder creation having run first. onBindView fills each page and logs an ad impression
 * for type 3 items. It also sets a click handler that sends type 1 items to the movie page, and
 * type 3 items to a browser after logging the click.
 */
package com.privetia.app.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.analytics.trackAdClick
import com.privetia.app.analytics.trackAdImpression
import com.privetia.app.databinding.LayoutMovieBigimgBinding
import com.privetia.app.model.HomeRecemdItemBean
import com.privetia.app.router.Router
import com.privetia.app.utils.UIUtil
import com.youth.banner.adapter.BannerAdapter

class RecommdCarouselAdapter(data: MutableList<HomeRecemdItemBean>) : BannerAdapter<HomeRecemdItemBean, RecommdCarouselAdapter.CarouselHolder>(data){
    lateinit var mContext: Context
    lateinit var mBinding:LayoutMovieBigimgBinding
    var color1:Int = 0
    var color2:Int = 0
    var dp1: Int = 0
    var dp2:Int = 0


    /**
     * mContext and mBinding are lateinit, and parent is forced non-null, so a null parent throws
     * here.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CarouselHolder {
        mContext = parent!!.context
        mBinding = LayoutMovieBigimgBinding.inflate(LayoutInflater.from(mContext), parent, false)
        color1 = Color.parseColor("#000000")
        color2 = Color.parseColor("#66000000")
        dp1 = UIUtil.dpToPx(mContext, 30)
        dp2 = UIUtil.dpToPx(mContext, 30)

        return CarouselHolder(mBinding.root)
    }

    override fun onBindView(holder: CarouselHolder?, data: HomeRecemdItemBean?, position: Int, size: Int) {
        GlideUtil.loadOval(mContext, holder?.imageView, data?.movie_cover, 4)

        holder?.titleTv?.text = data?.movie_name
        holder?.subtitleTv?.text = data?.sub_title

        // INVISIBLE rather than GONE keeps the label's space in the layout, so the other views
        // stay in place whether or not an item has a label.
        if (TextUtils.isEmpty(data?.label)) {
            holder?.labelTv?.visibility = View.INVISIBLE
        } else {
            holder?.labelTv?.text = data?.label
            holder?.labelTv?.visibility = View.VISIBLE
        }

        // Logged each time a type 3 page is bound, with the page position in sub_position, for
        // example "carousel_2" for position 2. The label serves as both element name and ad id.
        if (data?.type == 3) {
            trackAdImpression(
                element_name = data.label,
                ad_id = data.label,
                ad_url = data.click,
                sub_position = "carousel_$position",
                position = "carousel",
                pid = data.id,
                source = "banner"
            )
        }

        // Set again on each bind so the listener captures this item and position. Types other than
        // 1 and 3 do nothing when clicked.
        holder?.imageView?.setOnClickListener {
            when (data?.type) {
                // For type 1, the click field carries the movie id, passed as the "id" entry.
                1 -> Router.gotoMoviePage(mContext, linkedMapOf("id" to data.click.toString()))
                3 -> {
                    trackAdClick(
                        element_name = data.label,
                        ad_id = data.label,
                        ad_url = data.click,
                        sub_position = "carousel_$position",
                        position = "carousel",
                        pid = data.id,
                        source = "banner"
                    )
                    // A null click value opens the browser with an empty string.
                    Router.openBrowser(mContext, data.click ?: "")
                }
            }
        }
    }

    /**
     * Looks up the four views once per holder so binds don't search the layout again. Each one is
     * null if the layout lacks that id.
     */
    class CarouselHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var titleTv:TextView? = null
        var subtitleTv:TextView? = null
        var labelTv:TextView? = null
         init {
            imageView = view.findViewById(R.id.image)
            titleTv = view.findViewById(R.id.title)
            subtitleTv = view.findViewById(R.id.subtitle)
            labelTv = view.findViewById(R.id.labeTv)
        }

    }
}
