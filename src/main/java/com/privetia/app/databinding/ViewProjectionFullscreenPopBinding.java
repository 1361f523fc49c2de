/*
 * Gives typed access to the five bound children of the view_projection_fullscreen_pop layout,
 * whose root must be a RelativeLayout. inflate builds the layout without attaching it, optionally
 * adds it to parent, then calls bind; bind looks up ivClose, llArea, recyclerView, tvNodata and
 * tvTitle in that order and throws on the first missing one, so a returned binding has every field
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ViewProjectionFullscreenPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNodata;

  /**
   * Typed as RelativeLayout despite its name, and bind looks it up under tv_title as that type, so
   * TextView methods are not available on it directly.
   */
  @NonNull
  public final RelativeLayout tvTitle;

  private ViewProjectionFullscreenPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llArea, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNodata, @NonNull RelativeLayout tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llArea = llArea;
    this.recyclerView = recyclerView;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectionFullscreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectionFullscreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.view_projection_fullscreen_pop, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectionFullscreenPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so a break out of the block reports the right name; if
      // both iv_close and tv_title are missing, only iv_close is named.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_area;
      RelativeLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // This id comes from shared.resources.R, while the others come from the app's R class.
      id = shared.resources.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RelativeLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ViewProjectionFullscreenPopBinding((RelativeLayout) rootView, ivClose, llArea,
          recyclerView, tvNodata, tvTitle);
    }
    // The message carries the id's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
