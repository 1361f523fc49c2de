/*
 * Binds a feed of social posts into a RecyclerView with load-more support. Each row shows the
 * author, the text, like, comment, follow and share controls, and media blocks for ads, images,
 * video, audio, GIFs or locked web posts. convert does a full bind by calling the handle* helpers
 * in a fixed order. onBindViewHolder does partial rebinds keyed by string payloads, which
 * updateItem and the follow sync send through notifyItemChanged. Click handlers change the Post
 * objects in place, then report to the injected listeners or the onHolderClick lambda. Like and
 * follow taps are debounced, and follow state is cached per user id so posts in postsList by the
 * same author stay in step.
 */
package com.privetia.app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jsj.library.ext.toSafeInt
import com.jsj.library.util.LogUtil
import com.jsj.library.util.MMKVUtil
import com.jsj.library.util.showToast
import com.jsj.library.util.image.GlideUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.common.statistics.trackAdClick
import com.privetia.app.delegate.OnItemChildClickListener
import com.privetia.app.dkplayer.widget.component.SAudioControlView
import com.privetia.app.model.social.Post
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.social.ExpandableTextView
import com.privetia.app.ui.social.ImageDetailActivity
import com.privetia.app.ui.social.interfaces.OnFollowClickListener
import com.privetia.app.ui.social.interfaces.OnLikeClickListener
import com.privetia.app.utils.config.CLICK_POSITION
import xyz.doikki.videocontroller.component.SPrepareView

/**
 * Rows are rendered from the adapter's own data list. postsList is read only by the follow sync in
 * notifyFollowStateChange. fragmentManager hosts the login sheet. onHolderClick receives the post
 * and its adapter position whenever a detail screen should open, including taps on the unlock
 * button and web-post grid cells.
 */
class SocialPostLoadMoreCloneAdapter(
    private val postsList: MutableList<Post>,
    private var rec: RecyclerView,
    lifecycleOwner: LifecycleOwner,
    private val onLikeClickListener: OnLikeClickListener,
    private val onFollowClickListener: OnFollowClickListener,
    private val fragmentManager: FragmentManager,
    private val onItemChildClickListener: OnItemChildClickListener,
     private val onHolderClick:(post:Post,clickPosition:Int) -> Unit
) : BaseQuickAdapter<Post, BaseViewHolder>(R.layout.social_post_item), LoadMoreModule {


    /**
     * Top offset in pixels of the row whose description is being expanded.
     * setDescriptionWithSeeMore's offset callback stores it, and preserveScrollPosition reads it
     * later to scroll that row back to the same spot. It starts at 0.
     */
    private var globalOffset = 0

    /**
     * Starts at -1, meaning no position; setCurrentPlay overwrites it.
     */
    private var currPlayPosition = -1

    /**
     * Follow state keyed by the author's user id, written only by toggleFollowState. When an id is
     * present, handleFollowButton trusts this value over the post's own is_followed flag, so a
     * follow tap shows up on the same author's other rows even when their Post objects differ.
     */
    private var userFollowStateMap: MutableMap<Int, Boolean> = mutableMapOf() // 用户关注状态缓存

    //点赞的点击防抖
    private val likeCooldownMap: MutableMap<Int, Long> = mutableMapOf()

    /**
     * Time of the last accepted follow tap per user id, compared against FOLLOW_COOLDOWN_PERIOD.
     * Rejected taps do not update it.
     */
    private val followCooldownMap: MutableMap<Int, Long> = mutableMapOf() // 关注冷却缓存
    private val FOLLOW_COOLDOWN_PERIOD = 500L // 冷却时间（毫秒）

    /**
     * The helper order matters. handleFollowButton may make the follow button visible, and
     * handleMediaContent then hides it again for ads. If their order were swapped, ad rows would
     * keep a visible follow button.
     */
    @OptIn(UnstableApi::class)
    override fun convert(holder: BaseViewHolder, item: Post) {
        // Puts the holder in the item view's tag, so code that only holds the row view can get
        // back to its holder.
        holder.itemView.tag = holder

        // 设置头像和用户信息
        holder.getView<ImageView>(R.id.ivTitleLevel).visibility =
            if (item.isAds || item.isGif) View.GONE
            else View.VISIBLE

        // Avatars load circle-cropped with a placeholder, which also covers the load and any
        // failure.
        bindImage(holder.getView(R.id.profile_image_view), item.user.avatar)
        // The level image is still requested for ads and GIF posts, even though the view was just
        // hidden for them.
        bindUserLevelImage(holder.getView(R.id.ivTitleLevel), item.user.level)


        holder.setText(R.id.user_name_tv, item.user.nickname)
        holder.setText(R.id.post_time_tv, item.create_time)

        // Installs the row, image and detail click handlers before any of the media helpers change
        // visibility.
        handleHolder(holder, item)


        // The full bind formats the count with toString(); the COMMENT_COUNT_CHANGED payload path
        // assigns comment_count directly.
        holder.getView<TextView>(R.id.comment_count_tv).text = item.comment_count.toString()
        // 处理点赞状态
        handleLikeState(holder, item)


        // Ad and GIF posts show a profile line in place of the level badge; each post toggles one
        // against the other.
        val adsProfile = holder.getView<LinearLayout>(R.id.llAdsDes)
        adsProfile.visibility =
            if (item.isAds || item.isGif) View.VISIBLE
            else View.GONE
        // For other posts the text is cleared, so a recycled row cannot show the previous ad's
        // profile text.
        holder.getView<TextView>(R.id.ads_info).text =
            if (item.isAds || item.isGif) item.ads_info?.profile_text
            else ""
        // 处理关注状态
        handleFollowButton(holder, item, holder.adapterPosition)
        //处理分享点击事件
        handleShareState(holder, item, holder.adapterPosition)
        // 处理媒体内容
        handleMediaContent(holder, item)

        setDescriptionWithSeeMore(holder, item)
        handlePinnedPost(holder, item.is_top)

    }

    /**
     * Only the first payload is read. Only the four strings below update anything. Any other
     * payload type binds nothing, and there is no full rebind either.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads come from notifyItemChanged calls in updateItem and notifyFollowStateChange.
        // RecyclerView can merge several payloads into one list, and only the first is acted on.
        if (payloads.isNotEmpty()) {
            // Each branch reads data[position], so the item is taken from the adapter's list at
            // bind time, not from a captured Post.
            val payload = payloads[0]
            if (payload is String) {
                // Unknown strings fall through with no change, so an updateItem caller must pass
                // one of these four names for the row to update.
                when (payload) {
                    "LIKE_STATE_CHANGED" -> {
                        // 仅更新点赞状态
                        handleLikeState(holder, data[position])
                    }

                    "COMMENT_COUNT_CHANGED" -> {
                        // 更新评论数量

                        holder.getView<TextView>(R.id.comment_count_tv).text =
                            data[position].comment_count
                    }

                    "FOLLOW_STATE_CHANGED" -> {
                        // 更新关注状态

                        handleFollowButton(holder, data[position], position)
                    }

                    "UNLOCK_ACTION" -> {
                        // Refreshes only the lock icon and the unlock text. The blur layer and the
                        // unlock button keep what the last full bind set.
                        handlePostUnlocked(holder, data[position])
                    }

                }
            }
        } else {
            // 如果 payloads 为空，调用父类方法进行完整绑定
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Adds nothing to the base behaviour. Glide requests on the row's images are not cleared here.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    // 加载用户头像
    private fun bindImage(imageView: ImageView, imageUrl: String) {
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, so the
        // cropped avatar can be reused without cropping again.
        Glide.with(context)
            .load(imageUrl)
            .circleCrop()
            .placeholder(R.drawable.profilepicture_new)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

    }

    //加载用户等级图标
    private fun bindUserLevelImage(imageView: ImageView, imageUrl: String) {
        // Uses no placeholder, so a recycled row shows its old level icon until the new one loads.
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    // 处理点赞状态
    @SuppressLint("SetTextI18n")
    private fun handleLikeState(holder: BaseViewHolder, item: Post) {
        // The icon and count are drawn from the Post first. The click listener below changes that
        // same Post, so a later rebind shows the toggled state.
        val llLike = holder.getView<LinearLayout>(R.id.ll_like)
        val likeIv = holder.getView<ImageView>(R.id.like_iv)
        val likeCountTv = holder.getView<TextView>(R.id.like_count_tv)
        likeIv.setImageResource(if (item.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
        likeCountTv.text = item.like_count

        // The listener is replaced on every bind and captures this item, so a tap always acts on
        // the post most recently bound to the row.
        llLike.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The cooldown is keyed by post_id, and a missing entry counts as time 0. A first tap
            // always passes, because the current time is far above 500.
            val lastClickTime = likeCooldownMap[item.post_id] ?: 0

            // 如果距离 lastClickTime 小于 500 毫秒，则不处理点赞操作
            if (currentTime - lastClickTime < 500) {
                Log.e("LikeCooldown", "Cooldown active for postId: ${item.post_id}")
                "请稍候后再点击。".showToast()
                return@setOnClickListener
            }

            // 记录本次点击时间
            likeCooldownMap[item.post_id] = currentTime
            // Logged-out users get the login sheet instead of a like, and no state is changed.
            val isLogin = MMKVUtil.isLogin()
            if (isLogin) {
                // The Post is flipped before the listener is called, so the screen shows the new
                // state at once, without waiting for a server reply.
                item.is_liked = !item.is_liked
                //更新点赞的显示,当大于99的时候文字+
                if (!item.like_count.contains("+")) {
                    // like_count is a numeric string here, and toInt throws on anything else.
                    val num = if (item.is_liked)
                        item.like_count.toInt() + 1
                    else
                        item.like_count.toInt() - 1
                    // Worked values: "98" liked gives 99, shown as "99". "99" liked gives 100,
                    // shown as "99+". "0" unliked gives -1, which is clamped to "0".
                    item.like_count = if (num == -1) 0.toString() else if (num < 100) num.toString() else "99+"
                }
                likeIv.setImageResource(if (item.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
                likeCountTv.text = item.like_count
                val likeStatus = if (item.is_liked) 1 else 0
                // Reports the post id with 1 for liked and 0 for unliked, after the local change
                // is already drawn.
                onLikeClickListener.onLikeClicked(item.post_id, likeStatus)

            } else {
                callLogin()
            }
        }
    }

    //绑定一下Item的点击事件

    private fun handleHolder(holder: BaseViewHolder, item: Post) {
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val singleImageView = holder.getView<ImageView>(R.id.single_image_view)
        val portraitImageView = holder.getView<ImageView>(R.id.portrait_image_view)
        cl.setOnClickListener {
            if (!item.isGif && !item.isWebViewPost) {
                // CLICK_POSITION is shared, imported state. It is set before onHolderClick runs so
                // the receiver can read it during the call.
                CLICK_POSITION = holder.adapterPosition
                Log.e("test_error","loadData ${item.is_followed} ${item.post_id}")
                onHolderClick.invoke(item,CLICK_POSITION)
            }
        }
        // The transition name "share_image_<post_id>_0" must match the one that imageOrWebPost or
        // the GIF branch set on this view; otherwise the shared-element transition does not
        // connect.
        singleImageView.setOnClickListener {
            if (!item.isGif && !item.isWebViewPost) {
                var photoPosition = 0
                val imageView = holder.getView<View>(R.id.single_image_view)
                val pos = 0
                val imageTransitionName = "share_image_${item.post_id}_$pos"

                // 使用 Intent 启动全屏图片详情页面
                val intent = ImageDetailActivity.newIntent(
                    context,
                    imageTransitionName,
                    item.post_id,
                    item,
                    photoPosition
                )

                // 为 ActivityOptions 创建过渡动画，确保使用正确的 sharedView 和 transitionName
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    imageView,
                    imageTransitionName // 使用动态的 transitionName
                )

                // 启动 Activity，并传入过渡动画
                holder.itemView.context.startActivity(intent, options.toBundle())
            }
        }
        // Same launch as the landscape view, but it starts from the portrait view, which is the
        // one shown for tall single images.
        portraitImageView.setOnClickListener {
            if (!item.isGif && !item.isWebViewPost) {
                var photoPosition = 0
                val imageView = holder.getView<View>(R.id.portrait_image_view)
                val pos = 0
                val imageTransitionName = "share_image_${item.post_id}_$pos"

                // 使用 Intent 启动全屏图片详情页面
                val intent = ImageDetailActivity.newIntent(
                    context,
                    imageTransitionName,
                    item.post_id,
                    item,
                    photoPosition
                )


                // 为 ActivityOptions 创建过渡动画，确保使用正确的 sharedView 和 transitionName
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as Activity,
                    imageView,
                    imageTransitionName // 使用动态的 transitionName
                )

                // 启动 Activity，并传入过渡动画
                holder.itemView.context.startActivity(intent, options.toBundle())
            }
        }
    }

    // 处理关注按钮状态
    @SuppressLint("CheckResult")
    private fun handleFollowButton(holder: BaseViewHolder, item: Post, position: Int) {
        // Note that the position argument, not holder.adapterPosition, is what toggleFollowState
        // later stores in CLICK_POSITION.
        Log.e("test_follow", "${holder.adapterPosition} ${item.is_followed}")
        val postFollowBtn = holder.getView<ImageView>(R.id.follow_btn)
        val isLogin = MMKVUtil.isLogin()
        // A user id that is not numeric gives null, and the button then stays visible even when
        // logged in.
        val id = MMKVUtil.userId.toIntOrNull()
        val postUserId = item.user.id.toInt()
        // The button is hidden only for the logged-in user's own posts. For example, if the user
        // id is "42" and the author id is 42, it is hidden.
        postFollowBtn.visibility =
            if (isLogin && id != null && id == postUserId)
                View.GONE
            else
                View.VISIBLE
        if (postFollowBtn.visibility == View.VISIBLE) {
            // The cached per-user state wins over the Post's flag, but
            // updateFollowButtonBackground picks the icon from item.is_followed. The two agree
            // once toggleFollowState or notifyFollowStateChange has run for this author.
            updateFollowButtonBackground(
                postFollowBtn,
                userFollowStateMap[item.user.id.toInt()] ?: item.is_followed,
                item
            )
            postFollowBtn.setOnClickListener {
                // Login is checked again at tap time, not from the bind-time isLogin, because the
                // user may have logged in since the row was bound.
                if (!MMKVUtil.isLogin()) {
                    callLogin()
                } else {
                    val currentTime = System.currentTimeMillis()
                    // The cooldown is per author, not per post, so tapping follow on two posts by
                    // the same user within 500 ms counts as one repeated tap.
                    val lastClickTime = followCooldownMap[item.user.id.toInt()] ?: 0

                    // 如果距离 lastClickTime 小于 FOLLOW_COOLDOWN_PERIOD，则不处理关注操作(防抖)
                    if (currentTime - lastClickTime < FOLLOW_COOLDOWN_PERIOD) {
                        Log.e("FollowCooldown", "Cooldown active for userId: ${item.user.id}")
                        "请稍候后再点击。".showToast()
                        return@setOnClickListener
                    }

                    // 记录本次点击时间
                    followCooldownMap[item.user.id.toInt()] = currentTime
                    toggleFollowState(item, position, postFollowBtn)
                }
            }
        }
    }

    //处理一下totally置顶的卡片
    private fun handlePinnedPost(holder: BaseViewHolder, isTop: Int) {
        // Only the non-pinned branch writes the name's top margin. That value is in raw pixels,
        // not dp.
        val ll = holder.getView<LinearLayout>(R.id.pinned_post_Ll)
        val tvName = holder.getView<TextView>(R.id.user_name_tv)
        if (isTop == 1) {
            ll.visibility = View.VISIBLE
        } else {
            ll.visibility = View.GONE
            // The layout params are assigned back so the view requests a new layout with the
            // changed margin.
            val layoutParams = tvName.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 8
            tvName.layoutParams = layoutParams
        }
    }


    // 处理分享状态
    private fun handleShareState(holder: BaseViewHolder, item: Post, position: Int) {
        // Only a handler is set. Neither item nor position is passed to the listener, which gets
        // no argument.
        val shareContainer = holder.getView<LinearLayout>(R.id.shareContainer)
        shareContainer.setOnClickListener {
            onLikeClickListener.onClickShared()
        }
    }

    // 处理媒体内容（视频、图片、音乐）
    private fun handleMediaContent(holder: BaseViewHolder, item: Post) {
        // The views are fetched up front because several branches below toggle the same set.
        // Branch order decides the final visibility: ad section first, then the image check, then
        // one of video, audio, GIF, web post or none.
        val newPostContainer = holder.getView<ConstraintLayout>(R.id.llNewPost)
        val singleImageView = holder.getView<ImageView>(R.id.single_image_view)
        val portraitImageView = holder.getView<ImageView>(R.id.portrait_image_view)
        val gridImageRecyclerView = holder.getView<RecyclerView>(R.id.grid_image_recycler_view)
        val clLayoutFooter = holder.getView<ConstraintLayout>(R.id.post_footer_section)
        val adsContainer = holder.getView<ConstraintLayout>(R.id.llAdsSection)
        val postFollowBtn = holder.getView<ImageView>(R.id.follow_btn)
        val prepareView = holder.getView<SPrepareView>(R.id.prepare_view)
        val audioControlView = holder.getView<SAudioControlView>(R.id.audio_view)
        val playerContainer = holder.getView<FrameLayout>(R.id.player_container)
        // Ad posts swap the normal footer for an ad card. The media checks below still run for
        // them, so an ad carrying files also shows its media.
        if (item.isAds) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvDesc = holder.getView<TextView>(R.id.tv_desc)
            val tvLink = holder.getView<TextView>(R.id.tv_link)
            val imLogo = holder.getView<ImageView>(R.id.iv_logo)
            clLayoutFooter.visibility = View.GONE
            adsContainer.visibility = View.VISIBLE
            tvTitle.text = item.ads_info?.title
            tvDesc.text = item.ads_info?.description
            tvLink.text = item.ads_info?.btn_text
            //处理一下关注按钮
            postFollowBtn.visibility = View.GONE
            //处理一下logo的展示
            GlideUtil.loadOval(imLogo.context, imLogo, item.ads_info?.icon)
            tvLink.setOnClickListener {
                // A missing jump_url becomes an empty string before it is handed to the router.
                val jumpUrl = item.ads_info?.jump_url ?: ""
                Router.openBrowser(tvLink.context, jumpUrl)
                // The click is tracked after the browser is opened, with the fixed source label
                // "social ads".
                trackAdClick(
                    item.ads_info?.title,
                    "social ads",
                    item.ads_info?.jump_url
                )
            }

        } else {
            // Non-ad posts restore the footer and hide the ad card, undoing what a recycled ad row
            // left behind.
            clLayoutFooter.visibility = View.VISIBLE
            adsContainer.visibility = View.GONE
            newPostContainer.visibility = View.GONE
        }

        // Image posts with files take the image path. The chain below still runs, and for a plain
        // image post it ends in the final else, which hides the player views.
        if (item.file_type == "image" && item.files.isNotEmpty()) {
            playerContainer.visibility = View.GONE
            newPostContainer.visibility = View.GONE
            imageOrWebPost(holder,item)
        } else {
            // 隐藏相关视图
            singleImageView.visibility = View.GONE
            portraitImageView.visibility = View.GONE
            gridImageRecyclerView.visibility = View.GONE
        }
        // Video needs at least one file, because the size and thumbnail come from files[0].
        if (item.isVideo && item.files.isNotEmpty()) {
            playerContainer.visibility = View.VISIBLE
            newPostContainer.visibility = View.GONE

            // 获取设备屏幕宽度
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Width and height arrive as numeric strings, and toInt throws on anything else.
            val videoWidth = item.files[0].width.toInt()
            val videoHeight = item.files[0].height.toInt()

            // 设置视频容器的固定宽度
            val layoutParams = playerContainer.layoutParams
            layoutParams.width = screenWidth
            // 根据视频的原始宽高比计算缩放后的高度
            val scaledHeight = screenWidth * videoHeight / videoWidth
            // 保持视频原始比例，根据视频宽高比动态控制
            if (videoHeight > videoWidth) {
                // 如果视频的高度大于宽度，则容器高度最多为屏幕高度的一半
                val maxHeight = (screenHeight * 0.5).toInt()  // 屏幕高度的一半
                // Tall videos are capped at half the screen height. On a 2340-pixel-high screen,
                // the 1920 from the example above becomes 1170.
                layoutParams.height = scaledHeight.coerceAtMost(maxHeight)
            } else {
                // 否则保持视频原始的高度比例
                layoutParams.height = scaledHeight
            }
            // 应用新的布局参数
            playerContainer.layoutParams = layoutParams
            // The prepare view carries the thumbnail for video, while the audio control is hidden.
            // The audio branch does the reverse.
            prepareView.visibility = View.VISIBLE
            audioControlView.visibility = View.GONE
            val thumb = prepareView.view?.findViewById<ImageView>(R.id.thumb)
            GlideUtil.loadOval(thumb?.context, thumb, item.files[0].thumbnail, 0)
            // Tapping the container hands the row's current adapter position to the child-click
            // listener, which owns starting playback.
            playerContainer.setOnClickListener {
                onItemChildClickListener.onItemChildClick(holder.adapterPosition)
            }
        } else if (item.isAudio && item.files.isNotEmpty()) {
            playerContainer.visibility = View.VISIBLE
            newPostContainer.visibility = View.GONE

            prepareView.visibility = View.GONE
            audioControlView.visibility = View.VISIBLE
            // Audio rows are a fixed 120 dp high across the full screen width. At density 2.75
            // that is 330 pixels.
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // 设置视频容器的固定宽度
            val layoutParams = playerContainer.layoutParams
            val playView = audioControlView.findViewById<ImageView>(R.id.iv_play)
            layoutParams.width = screenWidth
            layoutParams.height = dpToPx(context, 120)
            // 应用新的布局参数
            playerContainer.layoutParams = layoutParams

            //设置音频标题和时长
            audioControlView.setTitle((item.files[0].title ?: "").run {
                // A missing or empty file title falls back to the post description.
                if (length == 0) item.description else this
            })
            // An empty duration is passed as 0; any other value goes through toSafeInt.
            audioControlView.setDuration(if (item.files[0].duration.isEmpty()) 0 else item.files[0].duration.toSafeInt())

            // Only the play icon reacts, and it reports through onItemPlayClick, not
            // onItemChildClick.
            playView.setOnClickListener {
                onItemChildClickListener.onItemPlayClick(holder.adapterPosition)
            }

        } else if (item.isGif && item.files.isNotEmpty()) {
            LogUtil.d("I'm gif", "wtf gif")
            playerContainer.visibility = View.GONE
            newPostContainer.visibility = View.GONE
            // Mirrors imageOrWebPost, but loads with asGif so the animation plays. The grid case
            // uses HandleMediaGridCallback, which always opens the image viewer.
            if (item.files.size == 1) {
                // 单张图片展示
                val firstFile = item.files.firstOrNull()
                firstFile?.let {
                    // An empty width or height skips the orientation check and falls back to the
                    // landscape view with the landscape placeholder.
                    if (it.width != "" && it.height != "") {
                        val width = it.width.toInt()
                        val height = it.height.toInt()
                        // Only strictly wider images count as landscape; a square image goes to
                        // the portrait view.
                        if (width > height) {
                            // 横版图片
                            portraitImageView.visibility = View.GONE
                            singleImageView.visibility = View.VISIBLE
                            // This name is the one the tap handler in handleHolder rebuilds, so
                            // the shared-element transition can match it.
                            singleImageView.transitionName = "share_image_${item.post_id}_0"
                            Glide.with(context)
                                .asGif()
                                .load(firstFile.resourceURL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.post_landscape_placeholder)
                                .into(singleImageView)
                        } else {
                            // 竖版图片
                            singleImageView.visibility = View.GONE
                            portraitImageView.visibility = View.VISIBLE
                            portraitImageView.transitionName = "share_image_${item.post_id}_0"
                            Glide.with(context)
                                .asGif()
                                .load(firstFile.resourceURL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.post_portrait_placeholder)
                                .into(portraitImageView)
                        }
                    } else {
                        // 横版图片
                        portraitImageView.visibility = View.GONE
                        singleImageView.visibility = View.VISIBLE
                        singleImageView.transitionName = "share_image_${item.post_id}_0"
                        Glide.with(context)
                            .asGif()
                            .load(firstFile.resourceURL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.post_landscape_placeholder)
                            .into(singleImageView)
                    }
                }
                // 隐藏网格视图
                gridImageRecyclerView.visibility = View.GONE
            } else {
                // 超过一张图，使用网格展示
                gridImageRecyclerView.visibility = View.VISIBLE
                // A new layout manager and adapter are created on each bind; the callback captures
                // this row's Post.
                gridImageRecyclerView.layoutManager = GridLayoutManager(context, 3) // 3 columns
                // 显示3x3网格图片
                gridImageRecyclerView.adapter = GridImageAdapter(item.files, item.post_id.toString(), HandleMediaGridCallback(item, this))
                // 隐藏单张图片和竖版图片
                singleImageView.visibility = View.GONE
                portraitImageView.visibility = View.GONE
            }
        } else {
            // Web posts reuse the newPostContainer area and then draw their images through
            // imageOrWebPost.
            if (item.isWebViewPost){
                newPostContainer.visibility = View.VISIBLE
                playerContainer.visibility = View.GONE
                val imageBlur = holder.getView<View>(R.id.image_blur)
                val tvUnLock = holder.getView<TextView>(R.id.tv_unlock)
                val ivLock = holder.getView<ImageView>(R.id.ivLock)
                val btnUnLock = holder.getView<Button>(R.id.btn_unlock)
                // The blur is shown in both cases; only the lock icon and the unlock text depend
                // on unlock_post. The UNLOCK_ACTION payload later refreshes just those two views.
                if (item.unlock_post) {
                    imageBlur.visibility = View.VISIBLE
                    tvUnLock.visibility = View.GONE
                    ivLock.visibility = View.GONE
                } else {
                    imageBlur.visibility = View.VISIBLE
                    tvUnLock.visibility = View.VISIBLE
                    ivLock.visibility = View.VISIBLE
                }
                // The unlock button opens the post through onHolderClick, the same route as a row
                // tap, after recording the position.
                btnUnLock.setOnClickListener {
                    CLICK_POSITION = holder.adapterPosition
                    onHolderClick.invoke(item,holder.adapterPosition)
                }
                // The files list is not checked on this path. With no files, the size is not 1, so
                // the grid is shown with an empty adapter.
                imageOrWebPost(holder,item)

            }else{
                // Posts with no recognised media hide every player and web-post view, so a
                // recycled row shows none of its old media.
                playerContainer.visibility = View.GONE
                prepareView.visibility = View.GONE
                audioControlView.visibility = View.GONE
                newPostContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the lock icon and unlock text while unlock_post is false, and hides both once it is
     * true.
     */
    private fun handlePostUnlocked(holder: BaseViewHolder, item: Post) {
        val ivLock = holder.getView<ImageView>(R.id.ivLock)
        val tvUnLock = holder.getView<TextView>(R.id.tv_unlock)
        if (item.unlock_post) {
            // 已解锁
            tvUnLock.visibility = View.GONE
            ivLock.visibility = View.GONE
        } else {
            tvUnLock.visibility = View.VISIBLE
            ivLock.visibility = View.VISIBLE
        }
    }

    // 处理图片帖子或网页帖子的图片展示
    private fun imageOrWebPost(holder: BaseViewHolder, item: Post) {
        // Chooses one layout from the file count: exactly one file uses a single image view picked
        // by orientation; any other count, zero included, uses the three-column grid.
        val singleImageView = holder.getView<ImageView>(R.id.single_image_view)
        val portraitImageView = holder.getView<ImageView>(R.id.portrait_image_view)
        val gridImageRecyclerView = holder.getView<RecyclerView>(R.id.grid_image_recycler_view)
        if (item.files.size == 1) {
            // 单张图片展示
            val firstFile = item.files.firstOrNull()
            firstFile?.let {
                // Dimensions are numeric strings; an empty one means the orientation is unknown,
                // and the landscape view is used.
                if (it.width != "" && it.height != "") {
                    val width = it.width.toInt()
                    val height = it.height.toInt()
                    if (width > height) {
                        // 横版图片
                        portraitImageView.visibility = View.GONE
                        singleImageView.visibility = View.VISIBLE
                        // The transition name uses index 0, matching what handleHolder's tap
                        // handlers build for a single image.
                        singleImageView.transitionName = "share_image_${item.post_id}_0"
                        Glide.with(context)
                            .load(firstFile.resourceURL)
                            .placeholder(R.drawable.post_landscape_placeholder)
                            .into(singleImageView)
                    } else {
                        // 竖版图片
                        singleImageView.visibility = View.GONE
                        portraitImageView.visibility = View.VISIBLE
                        portraitImageView.transitionName = "share_image_${item.post_id}_0"
                        Glide.with(context)
                            .load(firstFile.resourceURL)
                            .placeholder(R.drawable.post_portrait_placeholder)
                            .into(portraitImageView)
                    }
                } else {
                    // 横版图片
                    singleImageView.visibility = View.VISIBLE
                    portraitImageView.visibility = View.GONE
                    singleImageView.transitionName = "share_image_${item.post_id}_0"
                    Glide.with(context)
                        .load(firstFile.resourceURL)
                        .placeholder(R.drawable.post_landscape_placeholder)
                        .into(singleImageView)
                }
            }
            // 隐藏网格视图
            gridImageRecyclerView.visibility = View.GONE
        } else {
            // 超过一张图，使用网格展示
            gridImageRecyclerView.visibility = View.VISIBLE
            // Grid cells report taps to ImageOrWebPostGridCallback, which opens web posts in
            // detail and other posts in the image viewer.
            gridImageRecyclerView.layoutManager = GridLayoutManager(context, 3) // 3 columns
            gridImageRecyclerView.adapter = GridImageAdapter(item.files, item.post_id.toString(), ImageOrWebPostGridCallback(item, this, holder))
            // 隐藏单张图片和竖版图片
            singleImageView.visibility = View.GONE
            portraitImageView.visibility = View.GONE
        }
    }

    // 设置描述文本，并支持“Read more”功能
    private fun setDescriptionWithSeeMore(holder: BaseViewHolder, item: Post) {
        // The toggle, offset and go-to-detail listeners are replaced on every bind, so they always
        // capture this row's holder and Post.
        val description = holder.getView<ExpandableTextView>(R.id.post_text)
        description.setBackgroundColor(Color.TRANSPARENT)
        description.text = item.description
        description.setOnToggleListener { isExpanded ->
            if (isExpanded) preserveScrollPosition(holder.position) // 保持滑动位置
        }
        // 使用 lambda 表达式更新 globalOffset
        description.setOnGetOffset {
            // Reads the row's current top through the adapter's attached recyclerView, not the rec
            // field. This value must be stored before preserveScrollPosition runs, or the scroll
            // uses an older offset.
            globalOffset = getCurrentOffset(recyclerView, holder.position)
        }
        // The description can also route to detail, setting CLICK_POSITION first, like a row tap
        // does.
        description.setShouldGoDetailListener {
            CLICK_POSITION = holder.adapterPosition
            onHolderClick.invoke(item, CLICK_POSITION)
        }
    }

    /**
     * Grid tap handler for GIF posts: it always opens the image viewer at the tapped index.
     */
    private class HandleMediaGridCallback(private val post: Post,
                                          private val adapter: SocialPostLoadMoreCloneAdapter,) : OnPhotoItemClickCallback {
        override fun onPhotoItemClick(imageView: View, photoPosition: Int) {
            // 动态生成 transitionName
            val imageTransitionName = "share_image_${post.post_id}_$photoPosition"
            // The tapped cell gets its name just before launch, so the viewer's shared element
            // matches "share_image_<post_id>_<index>".
            imageView.transitionName = imageTransitionName
            // 使用 Intent 启动全屏图片详情页面
            val intent = ImageDetailActivity.newIntent(
                adapter.context,
                transitionName = imageTransitionName,
                postId = post.post_id,
                item = post,
                pos = photoPosition
            )

            // 为 ActivityOptions 创建过渡动画，确保使用正确的 sharedView 和 transitionName
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                adapter.context as Activity,
                imageView,
                imageTransitionName // 使用动态的 transitionName
            )
            // 启动 Activity，并传入过渡动画
            adapter.context.startActivity(intent, options.toBundle())
        }
    }

    /**
     * Grid tap handler for image and web posts. It holds the row's holder so it can read the
     * current adapter position when tapped.
     */
    private class ImageOrWebPostGridCallback(private val post: Post,
                                             private val adapter: SocialPostLoadMoreCloneAdapter,
                                             private val holder: BaseViewHolder,) : OnPhotoItemClickCallback {
        override fun onPhotoItemClick(imageView: View, photoPosition: Int) {
            // 网页帖子进入详情
            if (post.isWebViewPost) {
                CLICK_POSITION = holder.adapterPosition
                adapter.onHolderClick.invoke(post, CLICK_POSITION)
                return
            }
            // 动态生成 transitionName
            val imageTransitionName = "share_image_${post.post_id}_$photoPosition"
            imageView.transitionName = imageTransitionName
            // 使用 Intent 启动全屏图片详情页面
            val intent = ImageDetailActivity.newIntent(
                adapter.context,
                transitionName = imageTransitionName,
                postId = post.post_id,
                item = post,
                pos = photoPosition
            )

            // 为 ActivityOptions 创建过渡动画，确保使用正确的 sharedView 和 transitionName
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                adapter.context as Activity,
                imageView,
                imageTransitionName // 使用动态的 transitionName
            )
            // 启动 Activity，并传入过渡动画
            holder.itemView.context.startActivity(intent, options.toBundle())
        }
    }

    // 同步列表中同一用户所有帖子的关注状态
    private fun notifyFollowStateChange(userId: Int, isFollowed: Boolean) {
        // Walks postsList by index, so the index passed to notifyItemChanged is the postsList
        // index.
        for (i in 0 until postsList.size) {
            val post = postsList[i]
            // Posts already in the target state are skipped. The post just toggled has had
            // is_followed set already, so if it is in the list it is skipped and only the author's
            // other posts are notified.
            if (post.user.id.toInt() == userId && post.is_followed != isFollowed) {
                post.is_followed = isFollowed
                // This payload reaches onBindViewHolder, which calls handleFollowButton on the row
                // to redraw only its follow icon.
                notifyItemChanged(i, "FOLLOW_STATE_CHANGED")
            }
        }
    }

    // 切换关注状态
    private fun toggleFollowState(item: Post, position: Int, followButton: ImageView) {
        val userId = item.user.id.toInt()
        // The cache wins over the Post flag. Example: if the cache holds true for user 7, the new
        // state is false, even when this post's is_followed is still false.
        val isFollow = !(userFollowStateMap[userId] ?: item.is_followed) // 获取当前状态
        userFollowStateMap[userId] = isFollow // 更新 Map 中的状态
        // is_followed is set before the icon update, because updateFollowButtonBackground draws
        // from item.is_followed.
        item.is_followed = isFollow
        updateFollowButtonBackground(followButton, isFollow, item)
        notifyFollowStateChange(userId, isFollow) // 通知状态改变
        // The listener gets the id in its original form with 1 for follow and 0 for unfollow,
        // after the local and list-wide changes are done.
        onFollowClickListener.onFollowClicked(item.user.id, if (isFollow) 1 else 0)
        CLICK_POSITION = position
    }

    // 更新关注按钮的图标
    private fun updateFollowButtonBackground(followButton: ImageView, isFollow: Boolean,item:Post) {
        Log.e("test_follow","isFollow $isFollow")
        // The icon follows item.is_followed; the isFollow argument is only logged.
        followButton.setImageResource(if(item.is_followed) R.drawable.unfollow_btn else R.drawable.follow)
    }

    // 弹出登录注册弹窗，登录成功后刷新状态
    private fun callLogin() {
        // Both the login request and the bottom sheet use the same tag string, "mineFrgment2".
        R.string.str_please_login.showToast()
        val bottomFragment =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // The result is checked on dismiss rather than on success, so closing the sheet without
        // logging in changes nothing.
        bottomFragment.setOnDismissListener {
            if (MMKVUtil.isLogin()) {
                Log.e("test_toast", "login success")
                onFollowClickListener.loginStatusChange()
                // Besides the listener, the app-wide event holder is told to refresh history.
                App.eventViewModelInstance.refreshHistoryLogin.value = true
            }
        }
        bottomFragment.show(fragmentManager, "mineFrgment2")
    }

    private fun getCurrentOffset(
        recyclerView: RecyclerView,
        targetPosition: Int,
    ): Int {
        // Layout managers that are not a LinearLayoutManager, and rows that are off screen, both
        // give an offset of 0.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return 0
        val itemView = layoutManager.findViewByPosition(targetPosition)
        return itemView?.top ?: 0
    }

    private fun preserveScrollPosition(targetPosition: Int) {
        // This is a hard cast, unlike getCurrentOffset: a non-linear layout manager throws here.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.isItemPrefetchEnabled = true
        // Posting to the RecyclerView defers the scroll until after the layout triggered by the
        // expanding text. Scrolling at once would be undone by that layout.
        recyclerView.post {
            layoutManager.scrollToPositionWithOffset(
                targetPosition,
                globalOffset
            ) // 使用 globalOffset 的值
        }
    }

    //设置默认的GXH视频样式high
    private fun setDefaultHeight(view: View) {
        // Sets the view to 300 dp, converted to pixels by dpToPx.
        val desiredHeight = dpToPx(view.context, 300)
        val layoutParams = view.layoutParams
        layoutParams.height = desiredHeight
        view.layoutParams = layoutParams
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // The result is truncated, not rounded. For example, 120 dp at density 2.75 gives exactly
        // 330, and at density 1.5 it gives 180.
        return (dp * scale).toInt()
    }

    //部分更新数据
    fun updateItem(index: Int,update: Post.()->Unit,payload: String){
        // 更新指定位置的数据
        if (index >= data.size){
            // Indexes at or past the end are ignored. A negative index is not checked and would
            // fail on the list access.
            return
        }
        // The update lambda runs with the Post as receiver. For example, updateItem(3, { is_liked
        // = true }, "LIKE_STATE_CHANGED") changes row 3 and redraws only its like views.
        data[index].update()
        // Only the four payload names handled in onBindViewHolder have any effect; any other
        // string redraws nothing.
        notifyItemChanged(index, payload) // 通知指定位置的数据更新
    }
    fun setCurrentPlay(pos:Int){
        currPlayPosition = pos
    }



}
