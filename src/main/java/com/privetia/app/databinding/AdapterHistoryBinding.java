/*
 * Binds the adapter_history layout, a LinearLayout root holding image views, a nested
 * RelativeLayout and TextViews, to public final fields. inflate creates the view tree and calls
 * bind, which resolves ten children by ID and stops at the first one missing. The root itself is
 * exposed twice, through getRoot and as rootLayout. The imported R is common.resources.R, so bare
 * R.id references point there, and app IDs carry the full com.privetia.app.R prefix.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.resources.R;

public final class AdapterHistoryBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGroupName;

  private AdapterHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dynamicTv,
      @NonNull ImageView iconImg, @NonNull ImageView ivChecked, @NonNull ImageView ivChecked1,
      @NonNull TextView numTv, @NonNull RelativeLayout rlItem, @NonNull LinearLayout rootLayout,
      @NonNull TextView speedTv, @NonNull TextView tagTv, @NonNull TextView titleTv,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.dynamicTv = dynamicTv;
    this.iconImg = iconImg;
    this.ivChecked = ivChecked;
    this.ivChecked1 = ivChecked1;
    this.numTv = numTv;
    this.rlItem = rlItem;
    this.rootLayout = rootLayout;
    this.speedTv = speedTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the app's R. Passing false keeps the returned view as the
    // layout root even when a parent is supplied.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block means one required child was not found, and id then names
    // it.
    missingId: {
      id = R.id.dynamicTv;
      TextView dynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.iv_checked1;
      ImageView ivChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.privetia.app.R.id.speedTv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new AdapterHistoryBinding((LinearLayout) rootView, dynamicTv, iconImg, ivChecked,
          ivChecked1, numTv, rlItem, rootLayout, speedTv, tagTv, titleTv, tvGroupName);
    }
    // For example, if dynamicTv through rl_item are found but speedTv is not, id holds
    // com.privetia.app.R.id.speedTv, and the exception message ends with its package:id/speedTv
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
