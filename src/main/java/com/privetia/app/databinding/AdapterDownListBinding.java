/*
 * Binds the views of one download-list row, including a sector-shaped progress view and the text
 * fields around it, to final fields. inflate creates the layout and passes it to bind. bind
 * resolves eleven required views in order, mixing ids from the app resources and the shared
 * resource module, and builds the binding only when all are present. When a view is missing, the
 * lookup stops and its name is reported in an exception. Callers use getRoot as the row and update
 * the fields in place.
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

import com.privetia.app.R;
import com.timqi.sectorprogressview.SectorProgressView;

public final class AdapterDownListBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind; rlItem is found by id as a separate child, so the
   * two fields are distinct views.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Progress indicator type from the sectorprogressview library; bind requires it to be present
   * under download_progress.
   */
  @NonNull
  public final SectorProgressView downloadProgress;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final LinearLayout llMovieCount;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvMovieCount;

  @NonNull
  public final TextView typeTv;

  private AdapterDownListBinding(@NonNull RelativeLayout rootView,
      @NonNull SectorProgressView downloadProgress, @NonNull ImageView iconImg,
      @NonNull ImageView ivChecked, @NonNull ImageView ivChecked1,
      @NonNull LinearLayout llMovieCount, @NonNull TextView percentTv,
      @NonNull RelativeLayout rlItem, @NonNull TextView speedTv, @NonNull TextView titleTv,
      @NonNull TextView tvMovieCount, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.iconImg = iconImg;
    this.ivChecked = ivChecked;
    this.ivChecked1 = ivChecked1;
    this.llMovieCount = llMovieCount;
    this.percentTv = percentTv;
    this.rlItem = rlItem;
    this.speedTv = speedTv;
    this.titleTv = titleTv;
    this.tvMovieCount = tvMovieCount;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDownListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; without a parent, the root's layout parameters are not generated
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here; attaching is done below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_down_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDownListBinding bind(@NonNull View rootView) {
    // Ids come from two resource classes; the first missing view is reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving that view's id in id; for
    // example, if speedTv is missing, the first seven views are found and titleTv, tvMovieCount
    // and typeTv are never searched.
    missingId: {
      id = R.id.download_progress;
      SectorProgressView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      // This id comes from appbase.resources.R, while download_progress and the ivChecked ids come
      // from the app's own R; the two classes must both define the ids used in the layout.
      id = appbase.resources.R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_checked1;
      ImageView ivChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = R.id.llMovieCount;
      LinearLayout llMovieCount = ViewBindings.findChildViewById(rootView, id);
      if (llMovieCount == null) {
        break missingId;
      }

      id = R.id.percentTv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.speedTv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = appbase.resources.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvMovieCount;
      TextView tvMovieCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieCount == null) {
        break missingId;
      }

      id = appbase.resources.R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast runs only after all eleven views are found, so a root that is not a
      // RelativeLayout fails with ClassCastException and not with a missing-view message.
      return new AdapterDownListBinding((RelativeLayout) rootView, downloadProgress, iconImg,
          ivChecked, ivChecked1, llMovieCount, percentTv, rlItem, speedTv, titleTv, tvMovieCount,
          typeTv);
    }
    // getResourceName turns the failing id into package:id/entry text for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
