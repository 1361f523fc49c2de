/*
 * Binds the views of one row in the user's own collect list, which matches the collect row but
 * also exposes the root itself as item. inflate creates the layout and passes it to bind. bind
 * checks seven child views by id in a fixed order, takes item straight from the root, and builds
 * the binding only when every lookup succeeds. A missing view ends the process with an exception
 * naming it.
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

import appbase.resources.R;

public final class AdapterCollectMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final ImageView iconImg;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private AdapterCollectMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView dynamicTv,
      @NonNull ImageView iconImg, @NonNull RelativeLayout item, @NonNull ImageView ivChecked,
      @NonNull ImageView ivChecked1, @NonNull TextView labeTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.dynamicTv = dynamicTv;
    this.iconImg = iconImg;
    this.item = item;
    this.ivChecked = ivChecked;
    this.ivChecked1 = ivChecked1;
    this.labeTv = labeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the parent only influences layout parameters; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_collect_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectMineBinding bind(@NonNull View rootView) {
    // Ids come from two resource classes; the first missing view is reported by name.
    int id;
    // Each step sets id before the lookup, so on a break id names the view that was not found; for
    // example, a missing labeTv leaves dynamicTv, iconImg, ivChecked and ivChecked1 found, and
    // titleTv and typeTv unchecked.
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

      // The root view itself is the "item" layout.
      RelativeLayout item = (RelativeLayout) rootView;

      // Because item is the root, a root that is not a RelativeLayout fails with
      // ClassCastException in the cast above, before any of the remaining lookups run.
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

      id = R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // rootView and item are the same object, so the binding holds the root twice under two
      // names.
      return new AdapterCollectMineBinding((RelativeLayout) rootView, dynamicTv, iconImg, item,
          ivChecked, ivChecked1, labeTv, titleTv, typeTv);
    }
    // The leftover id is turned into a package:id/entry name for the exception message; an id
    // unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
