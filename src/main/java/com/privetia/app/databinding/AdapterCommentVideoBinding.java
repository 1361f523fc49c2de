/*
 * Binds a comment-video row containing one image and one title, and exposes them as final fields.
 * inflate creates the layout and delegates to bind. bind requires both views and the root must be
 * a ConstraintLayout; otherwise it reports the missing id in an exception.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterCommentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  private AdapterCommentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static AdapterCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment_video, parent, false);
    if (attachToParent) {
      // parent is null when the one-argument inflate is used, so attachToParent must stay false in
      // that case or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentVideoBinding bind(@NonNull View rootView) {
    // Ids come from two resource classes; the first missing view is reported by name.
    int id;
    // Only two lookups run: if icon is missing, id holds icon and titleTv is never searched; if
    // icon is found but titleTv is not, id holds titleTv.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = appbase.resources.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new AdapterCommentVideoBinding((ConstraintLayout) rootView, icon, titleTv);
    }
    // Resolves the failing id to a package:id/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
