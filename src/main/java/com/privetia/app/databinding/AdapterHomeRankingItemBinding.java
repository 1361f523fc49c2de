/*
 * Gives typed, non-null access to the fourteen child views of the adapter_home_ranking_item
 * layout, whose root is a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated view to bind. bind looks up every child by id and
 * throws at the first one it cannot find, so an instance exists only when all fourteen views were
 * found. The object keeps only these view references and shares no other state.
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

public final class AdapterHomeRankingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView blurbTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final LinearLayout starBar;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDynamic;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private AdapterHomeRankingItemBinding(@NonNull RelativeLayout root, @NonNull TextView blurbTv,
      @NonNull ImageView iconImg, @NonNull TextView labeTv, @NonNull LinearLayout llType,
      @NonNull TextView numTv, @NonNull RelativeLayout rlPic, @NonNull LinearLayout starBar,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView tag4, @NonNull TextView tag5, @NonNull TextView titleTv,
      @NonNull TextView tvDynamic) {
    this.root = root;
    this.blurbTv = blurbTv;
    this.iconImg = iconImg;
    this.labeTv = labeTv;
    this.llType = llType;
    this.numTv = numTv;
    this.rlPic = rlPic;
    this.starBar = starBar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.titleTv = titleTv;
    this.tvDynamic = tvDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's root element are not
    // resolved against any parent; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching is done by addView below, which keeps bind working on the right view
    // either way.
    View root = inflater.inflate(R.layout.adapter_home_ranking_item, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRankingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id that failed;
    // for example, if blurbTv and iconImg are found but labeTv is not, id ends as the labeTv id.
    missingId: {
      id = R.id.blurbTv;
      TextView blurbTv = ViewBindings.findChildViewById(rootView, id);
      if (blurbTv == null) {
        break missingId;
      }

      // Ids here come from both com.privetia.app.R and generated.resources.R; a lookup succeeds
      // only when the chosen constant equals the id set on the view in the inflated layout.
      id = generated.resources.R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = generated.resources.R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.starBar;
      LinearLayout starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = ViewBindings.findChildViewById(rootView, id);
      if (tag5 == null) {
        break missingId;
      }

      id = generated.resources.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterHomeRankingItemBinding((RelativeLayout) rootView, blurbTv, iconImg, labeTv,
          llType, numTv, rlPic, starBar, tag1, tag2, tag3, tag4, tag5, titleTv, tvDynamic);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
