/*
 * Binds the activity_about_me layout's views to typed fields, in the same way as the other binding
 * classes here. inflate builds the tree from that layout, and bind looks up eight required
 * children by id below the root and wraps them. Lookups run in a fixed order, and the first one
 * that is absent ends the search with a NullPointerException naming it. A layout missing several
 * of these views therefore reports only the earliest one.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the RelativeLayout that bind
   * cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contactUs;

  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView logoImg;

  /**
   * act_theme_list uses the same R.id.recyclerView id. Each bind searches only under its own root,
   * so the shared id does not cause a clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvResourcesTitle;

  @NonNull
  public final TextView versionLabelTv;

  private ActivityAboutMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contactUs, @NonNull ConstraintLayout contactUsLayout,
      @NonNull ImageView ivClose, @NonNull ImageView logoImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContactUs, @NonNull TextView tvResourcesTitle,
      @NonNull TextView versionLabelTv) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.contactUsLayout = contactUsLayout;
    this.ivClose = ivClose;
    this.logoImg = logoImg;
    this.recyclerView = recyclerView;
    this.tvContactUs = tvContactUs;
    this.tvResourcesTitle = tvResourcesTitle;
    this.versionLabelTv = versionLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add
    // getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the view is added
    // exactly once, by the addView below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the return and goes to the error below, with id still set
    // to the failing lookup. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.contactUs;
      ConstraintLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contactUsLayout;
      ConstraintLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_resources_title;
      TextView tvResourcesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourcesTitle == null) {
        break missingId;
      }

      id = R.id.versionLabelTv;
      TextView versionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (versionLabelTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is any view type other than RelativeLayout,
      // even when every child id resolved.
      return new ActivityAboutMeBinding((RelativeLayout) rootView, contactUs, contactUsLayout,
          ivClose, logoImg, recyclerView, tvContactUs, tvResourcesTitle, versionLabelTv);
    }
    // For example, if iv_close is absent, contactUs and contactUsLayout pass and id is left at
    // R.id.iv_close. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
