/*
 * Gives typed access to the item_latest_video layout: its RelativeLayout root, which is also
 * exposed a second time as item, and six child views. The inflate overloads create the view tree
 * and forward its root to bind. bind walks the required IDs in order and throws a
 * NullPointerException naming the first one it cannot find. Every ID here resolves against
 * shared.resources.R; only the layout itself is named through the app's R class.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shared.resources.R;

public final class ItemLatestVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView esptime;

  /**
   * Holds the same object that getRoot returns, so a listener or property set on item applies to
   * the whole row.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ProgressBar progressHistory;

  @NonNull
  public final TextView videoDynamic;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView watchtime;

  /**
   * Private; instances come only from bind, which passes rootView twice, once as the root and once
   * as item.
   */
  private ItemLatestVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView esptime,
      @NonNull RelativeLayout item, @NonNull ProgressBar progressHistory,
      @NonNull TextView videoDynamic, @NonNull ImageView videoImg, @NonNull TextView videoTitle,
      @NonNull TextView watchtime) {
    this.rootView = rootView;
    this.esptime = esptime;
    this.item = item;
    this.progressHistory = progressHistory;
    this.videoDynamic = videoDynamic;
    this.videoImg = videoImg;
    this.videoTitle = videoTitle;
    this.watchtime = watchtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with the fully qualified app R because the imported R is
    // shared.resources.R, which supplies only the IDs used in bind.
    View root = inflater.inflate(com.privetia.app.R.layout.item_latest_video, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with the
    // failing ID kept for the message below.
    missingId: {
      id = R.id.esptime;
      TextView esptime = ViewBindings.findChildViewById(rootView, id);
      if (esptime == null) {
        break missingId;
      }

      // The root layout itself is exposed as the item view.
      RelativeLayout item = (RelativeLayout) rootView;

      // The cast to RelativeLayout runs just after the esptime check, so a root of another type
      // raises ClassCastException there, before the remaining IDs are checked.
      id = R.id.progressHistory;
      ProgressBar progressHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressHistory == null) {
        break missingId;
      }

      id = R.id.video_dynamic;
      TextView videoDynamic = ViewBindings.findChildViewById(rootView, id);
      if (videoDynamic == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.watchtime;
      TextView watchtime = ViewBindings.findChildViewById(rootView, id);
      if (watchtime == null) {
        break missingId;
      }

      // rootView fills both the root and the item argument; the root cast cannot fail at this
      // point because the same cast already succeeded above.
      return new ItemLatestVideoBinding((RelativeLayout) rootView, esptime, item, progressHistory,
          videoDynamic, videoImg, videoTitle, watchtime);
    }
    // Converts the missing numeric ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
