/*
 * Binds search-suggestion rows, showing each SearchCompleteBean name with the first case-sensitive
 * match of searchData colored, the same way as the search-result titles.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.SearchCompleteBean

class SearchTextAdapter(
    mData: MutableList<SearchCompleteBean>,
    var searchData: String = "",
) :
    BaseQuickAdapter<SearchCompleteBean, BaseViewHolder>(R.layout.adapter_search_text_item, mData) {
    /**
     * searchData is a mutable property read at bind time, so changing it affects only rows bound
     * afterwards unless the caller refreshes the list.
     */
    override fun convert(holder: BaseViewHolder, item: SearchCompleteBean) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        // An empty query, or a name not containing it, is shown unstyled.
        val headline = if (searchData.isNotEmpty()) {
            if (item.name.contains(searchData)) {
                val spannableString = SpannableString(item.name)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#F54100"))
                val indexOf = item.name.indexOf(searchData)
                spannableString.setSpan(
                    foregroundColorSpan,
                    indexOf,
                    indexOf + searchData.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else item.name
        } else item.name
        titleTv.text = headline
    }
}
