/*
 * Shows a centred popup that tells the user how many points unlocking an episode costs, and lets
 * them either spend points or go and earn more. onCreate reads the bean once. A positive
 * points_needed switches the main button, the help text and the help arrow into earn-points mode.
 * isDownload decides whether the help row is shown, or the help text, help arrow, auto-unlock
 * toggle and tips are shown instead. Results go back through three callbacks: changeResCall,
 * postCall after spending, and autoCall with the toggle state.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jsj.library.util.MMKVUtil
import com.lxj.xpopup.core.CenterPopupView
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.router.Router
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.utils.config.HELP_URL

@Deprecated("使用IntegralPlayUrlDialog")
class IntegralPlayUrlPop(
    context: Context,
    var movieId: String,
    var movieName: String,
    var episodeName: String,
    var bean: MovieUnlockRequiredBean,
    var postCall: () -> Unit,
    var autoCall: (Boolean) -> Unit,
    var changeResCall: () -> Unit,
    var isDownload: Boolean = false
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_integral_playurl
    }

    override fun onCreate() {
        super.onCreate()
        // The title is HTML: the movie and episode names on the first line, then the required
        // points inside a font tag. The shortage prefix is added only when points_needed is
        // positive, so points_needed 0 with points_required 20 gives just the "needs 20 points"
        // line.
        var tipsText =
            "$movieName $episodeName <br>" + (
                    if (bean.points_needed > 0)
                        "积分不足，" else "") + "需要<font color=\"#FF6A33\"> ${bean.points_required} </font>积分"
        findViewById<TextView>(R.id.tv_video_title).text =
            Html.fromHtml(tipsText, Html.FROM_HTML_MODE_COMPACT)

        // The callback runs before the popup closes, so the caller still gets it even though the
        // popup is going away.
        findViewById<View>(R.id.tv_change_res).setOnClickListener {
            changeResCall()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_post_integral).run {
            text = if (bean.points_needed > 0) "获取积分" else "使用积分"
            setOnClickListener {
                // When points are short, this opens the task screen and leaves the popup open, so
                // the user returns to it afterwards.
                if (bean.points_needed > 0) {
                    IntegralTaskActivity.start(context)
                } else {
                    // The auto-unlock flag is saved as true only if no unlock key exists yet for
                    // this movie, so a choice made earlier is kept. Then postCall runs and the
                    // popup closes.
                    if (!App.isInitUnlockKey(movieId))
                        App.saveAutoUnlock(movieId, true)
                    postCall()
                    dismiss()
                }
            }
        }
        findViewById<TextView>(R.id.tv_integral).text = "当前积分：" + bean.current_points
        findViewById<View>(R.id.ll_help).run {
            setOnClickListener {
                IntegralTaskActivity.start(context)
            }
            // The help row uses the opposite visibility rule to the help text, help arrow, toggle
            // and tips below, so only one of the two groups is visible.
            visibility = if (isDownload) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tv_help).run {
            text = if (bean.points_needed > 0) "帮助中心" else "获取积分"
            setOnClickListener {
                if (bean.points_needed > 0) {
                    Router.openIntegralGoodsWeb(
                        context,
                        title = "帮助中心",
                        uri = HELP_URL,
                        isFix = true,
                        isAd = true
                    )
                    MMKVUtil.isLogin()
                } else {
                    IntegralTaskActivity.start(context)
                }
            }
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.iv_help_right).run {
            setOnClickListener {
                if (bean.points_needed > 0) {
                    Router.openIntegralGoodsWeb(
                        context,
                        title = "帮助中心",
                        uri = HELP_URL,
                        isFix = true,
                        isAd = true
                    )
                } else {
                    IntegralTaskActivity.start(context)
                }
            }
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_select).run {
            // The tag holds the current toggle state: 1 = selected, 0 = not selected
            tag = 1
            // Each tap flips the image and the tag, then reports the new state. Because the toggle
            // starts selected, the first tap reports false. autoCall is never called before a tap.
            setOnClickListener {
                var isSelected: Boolean
                if (tag == 1) {
                    setImageResource(R.drawable.ic_delete_normal)
                    tag = 0
                    isSelected = false
                } else {
                    setImageResource(R.drawable.icon_play_res_selected)
                    tag = 1
                    isSelected = true
                }
                autoCall(isSelected)
            }
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.tv_auto_tips).run {
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }
    }
}
