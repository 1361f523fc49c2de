/*
 * Lists resolved apps in a RecyclerView: each row inflates item_app_chooser, and binding loads the
 * app's icon and label through the given PackageManager and sets a click listener that passes that
 * row's ResolveInfo back.
 */
package com.privetia.app.adapter

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R

/** The apps that can share, a cell each with the app's icon and label; a tap hands its ResolveInfo to [onClick]. */
class AppChooserAdapter(
    private val packageManager: PackageManager,
    private val apps: List<ResolveInfo>,
    private val onClick: (ResolveInfo) -> Unit
) : RecyclerView.Adapter<AppChooserAdapter.AppHolder>() {

    /**
     * Looks up the icon and label views once per inflated row, so binding does not search for them
     * again.
     */
    class AppHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_icon)
        val label: TextView = view.findViewById(R.id.app_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app_chooser, parent, false))

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        val app = apps[position]
        holder.icon.setImageDrawable(app.loadIcon(packageManager))
        holder.label.text = app.loadLabel(packageManager)
        // The listener captures this row's app and is set anew on each bind, so a recycled holder
        // reports its current app.
        holder.itemView.setOnClickListener { onClick(app) }
    }

    override fun getItemCount() = apps.size
}
