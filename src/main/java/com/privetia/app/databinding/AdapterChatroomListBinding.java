/*
 * Holds typed references to the views of one chat-room list row, so callers can reach them without
 * repeated id lookups. Either inflate method creates the row layout and passes it to bind. bind
 * finds six required child views in a fixed order and hands them to the private constructor. If
 * any view is missing, an exception is thrown rather than a partly filled binding being returned.
 * Every field is final and set once, so a binding always matches the single view tree it was built
 * from.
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

import appbase.resources.R;

public final class AdapterChatroomListBinding implements ViewBinding {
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
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReadCount;

  private AdapterChatroomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView lastMsgTv, @NonNull RelativeLayout rlItem, @NonNull TextView titleTv,
      @NonNull TextView tvTime, @NonNull TextView tvUnReadCount) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.lastMsgTv = lastMsgTv;
    this.rlItem = rlItem;
    this.titleTv = titleTv;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against,
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved; attaching happens below, so
    // parent must be non-null whenever attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatroomListBinding bind(@NonNull View rootView) {
    // Ids come from two resource classes; the first missing view is reported by name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; for example, if tvTime is absent, iconImg, lastMsgTv, rlItem and titleTv are found,
    // the search stops at tvTime, and tvUnReadCount is never checked.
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

      id = com.privetia.app.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tvUnReadCount;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      return new AdapterChatroomListBinding((LinearLayout) rootView, iconImg, lastMsgTv, rlItem,
          titleTv, tvTime, tvUnReadCount);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entry for
    // the message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
