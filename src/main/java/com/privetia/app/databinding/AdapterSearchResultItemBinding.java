/*
 * Binds adapter_search_result_item to fourteen typed child fields plus its root. inflate creates
 * the tree and passes it to bind, which looks up thirteen children by id in a fixed order; the
 * fourteenth field is the root itself. The ids come partly from the app's R class and partly from
 * shared.resources.R. The first missing view stops the search and throws an exception that names
 * it; otherwise every view goes into a new immutable instance that callers read through the public
 * fields.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterSearchResultItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the searchresultroot field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final LinearLayout adsLy;

  @NonNull
  public final TextView blurbTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView memberTv;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout searchresultroot;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView typeTv;

  private AdapterSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull LinearLayout adsLy, @NonNull TextView blurbTv,
      @NonNull ImageView iconImg, @NonNull ImageView ivFav, @NonNull TextView labeTv,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llPlay, @NonNull TextView memberTv,
      @NonNull ConstraintLayout searchresultroot, @NonNull TextView titleTv,
      @NonNull TextView tvDynamic, @NonNull TextView tvFav, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.adsLy = adsLy;
    this.blurbTv = blurbTv;
    this.iconImg = iconImg;
    this.ivFav = ivFav;
    this.labeTv = labeTv;
    this.llFav = llFav;
    this.llPlay = llPlay;
    this.memberTv = memberTv;
    this.searchresultroot = searchresultroot;
    this.titleTv = titleTv;
    this.tvDynamic = tvDynamic;
    this.tvFav = tvFav;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; when attachToParent is true the separate addView does
    // it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one sets id first, so a break reports the first missing
    // view; e.g. with blurbTv and tvFav both missing, only blurbTv is named and the remaining ten
    // lookups are skipped.
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.ads_ly;
      LinearLayout adsLy = ViewBindings.findChildViewById(rootView, id);
      if (adsLy == null) {
        break missingId;
      }

      id = R.id.blurbTv;
      TextView blurbTv = ViewBindings.findChildViewById(rootView, id);
      if (blurbTv == null) {
        break missingId;
      }

      // From here the lookups switch between the shared.resources.R and app R classes; each id
      // must match the one the layout actually uses, or the lookup returns null.
      id = shared.resources.R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = shared.resources.R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.memberTv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not changed, so this step cannot trigger
      // the missing-view exception; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout searchresultroot = (ConstraintLayout) rootView;

      id = shared.resources.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = shared.resources.R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed twice, once as rootView
      // and once as searchresultroot.
      return new AdapterSearchResultItemBinding((ConstraintLayout) rootView, adImagesRV, adsLy,
          blurbTv, iconImg, ivFav, labeTv, llFav, llPlay, memberTv, searchresultroot, titleTv,
          tvDynamic, tvFav, typeTv);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
