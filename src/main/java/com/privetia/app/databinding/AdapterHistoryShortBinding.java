/*
 * Binds the adapter_history_short layout to typed fields in the same way as AdapterHistoryBinding,
 * except that the root is a RelativeLayout. bind looks up ten children in a fixed order. If one is
 * absent it throws with that child's resource name; if all are present the private constructor
 * stores them. rootLayout is the root view itself rather than a child, so it and getRoot return
 * the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.resources.R;

/**
 * Instances exist only through bind, so every field holds a view that was found.
 */
public final class AdapterHistoryShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Filled from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGroupName;

  private AdapterHistoryShortBinding(@NonNull RelativeLayout rootView, @NonNull TextView dynamicTv,
      @NonNull ImageView iconImg, @NonNull ImageView ivChecked, @NonNull ImageView ivChecked1,
      @NonNull TextView numTv, @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rootLayout,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attaching off, so the returned view is the layout root. Attaching, if
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_history_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryShortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID before searching, so the error path below can name the view that
      // was missing.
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

      // Cast without a check: a root of any other type throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // Every lookup succeeded, so none of these arguments is null.
      return new AdapterHistoryShortBinding((RelativeLayout) rootView, dynamicTv, iconImg, ivChecked,
          ivChecked1, numTv, rlItem, rootLayout, speedTv, tagTv, titleTv, tvGroupName);
    }
    // For example, if only tvGroupName is absent, the first nine lookups pass and the tenth breaks
    // out with id equal to com.privetia.app.R.id.tvGroupName. The NullPointerException message
    // then ends with that name in package:id/tvGroupName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
