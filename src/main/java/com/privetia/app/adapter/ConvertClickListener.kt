package com.privetia.app.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jsj.library.util.MMKVUtil
import com.privetia.app.model.DailyTaskBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment

/**
 * A tap on a task's points area or its second status label: nothing for a task already done; otherwise the
 * sign-in sheet for a signed-out user, and the task's page for a signed-in one.
 */
class ConvertClickListener(private val item: DailyTaskBean, private val adapter: IntegralTaskAdapter) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (item.is_success()) return
        if (!MMKVUtil.isLogin()) {
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
                .show((adapter.context as FragmentActivity).supportFragmentManager, "mineFrgment2")
        } else {
            Router.openIntegralGoodsWeb(adapter.context, item.title, item.extend, isFix = false, isAd = false)
        }
    }
}
