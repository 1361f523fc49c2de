/*
 * Gives typed access to the twelve bound children of the view_projection_screen_pop layout, whose
 * root must be a RelativeLayout. inflate builds the layout without letting the inflater attach it,
 * optionally adds it to parent, then passes the root to bind. bind finds each child by id in
 * declaration order and stops at the first one missing with a NullPointerException naming it, so a
 * returned binding never has a null field.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ViewProjectionScreenPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two RecyclerViews in this layout; its id comes from the app's R, while recyclerView's
   * comes from shared.resources.R.
   */
  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final LinearLayout castOffBtn;

  @NonNull
  public final ScrollView helpText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llArea;

  @NonNull
  public final ImageView pushingImageBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView startsearch;

  @NonNull
  public final RelativeLayout titlepart;

  @NonNull
  public final TextView tvNodata;

  /**
   * Here tvTitle is a TextView found under the tvTitle id, unlike the field of the same name in
   * the fullscreen pop binding, which is a RelativeLayout found under tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private ViewProjectionScreenPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull LinearLayout castOffBtn,
      @NonNull ScrollView helpText, @NonNull ImageView ivClose, @NonNull RelativeLayout llArea,
      @NonNull ImageView pushingImageBg, @NonNull RecyclerView recyclerView,
      @NonNull ImageView scanIcon, @NonNull ImageView startsearch,
      @NonNull RelativeLayout titlepart, @NonNull TextView tvNodata, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.castOffBtn = castOffBtn;
    this.helpText = helpText;
    this.ivClose = ivClose;
    this.llArea = llArea;
    this.pushingImageBg = pushingImageBg;
    this.recyclerView = recyclerView;
    this.scanIcon = scanIcon;
    this.startsearch = startsearch;
    this.titlepart = titlepart;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectionScreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectionScreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than parent, which
    // bind needs for its cast; parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.view_projection_screen_pop, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectionScreenPopBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a break leaves the labelled block it holds the id
    // that failed; with helpText and tvTitle both missing, only helpText is reported.
    int id;
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.castOffBtn;
      LinearLayout castOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (castOffBtn == null) {
        break missingId;
      }

      id = R.id.helpText;
      ScrollView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // iv_close, ll_area and tv_nodata are the same ids the fullscreen pop binding uses, so both
      // layouts must declare them with matching view types.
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

      id = R.id.pushingImageBg;
      ImageView pushingImageBg = ViewBindings.findChildViewById(rootView, id);
      if (pushingImageBg == null) {
        break missingId;
      }

      // Read from shared.resources.R rather than the app's R class, so the layout must use that
      // package's id.
      id = shared.resources.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.startsearch;
      ImageView startsearch = ViewBindings.findChildViewById(rootView, id);
      if (startsearch == null) {
        break missingId;
      }

      id = R.id.titlepart;
      RelativeLayout titlepart = ViewBindings.findChildViewById(rootView, id);
      if (titlepart == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewProjectionScreenPopBinding((RelativeLayout) rootView, adImagesRV, castOffBtn,
          helpText, ivClose, llArea, pushingImageBg, recyclerView, scanIcon, startsearch, titlepart,
          tvNodata, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
