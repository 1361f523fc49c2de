/*
 * Wraps the adapter_muted_list layout in typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the five required children by id and stores them, with the root, in a
 * new instance whose fields never change. Callers either inflate a fresh tree or bind one that
 * already exists, then reach the children through the public fields.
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

import shared.resources.R;

public final class AdapterMutedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView lastMsgTv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout unmutedBtn;

  private AdapterMutedListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView lastMsgTv, @NonNull RelativeLayout rlItem, @NonNull TextView titleTv,
      @NonNull RelativeLayout unmutedBtn) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.lastMsgTv = lastMsgTv;
    this.rlItem = rlItem;
    this.titleTv = titleTv;
    this.unmutedBtn = unmutedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMutedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so no parent is available when the root's
    // layout attributes are turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMutedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce the root's layout params; attaching is done separately
    // below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_muted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMutedListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so the first null breaks out with id naming that view;
    // e.g. iconImg found, lastMsgTv missing leaves id at lastMsgTv's id and skips the other three
    // lookups.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.lastMsgTv;
      TextView lastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.unmuted_btn;
      RelativeLayout unmutedBtn = ViewBindings.findChildViewById(rootView, id);
      if (unmutedBtn == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterMutedListBinding((LinearLayout) rootView, iconImg, lastMsgTv, rlItem,
          titleTv, unmutedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
