/*
 * Binds the dialog_screen_select layout to typed references to its root RelativeLayout and fifteen
 * required child views. Both inflate overloads end in bind, which finds every child by ID and only
 * then builds an instance through the private constructor. The references are fixed once built, so
 * a holder can keep them for the life of the view tree instead of repeating ID lookups. Child IDs
 * come from two resource classes, the app's own and the shared resources one, so each ID has to
 * exist in the class it is read from.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shared.resources.R;

public final class DialogScreenSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot while the public fields hold the
   * children.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout loadingLy;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSep;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvSwitchSource;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvVodCount;

  @NonNull
  public final TextView tvVodCountSep;

  @NonNull
  public final LinearLayout vodSep;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter; the NonNull marks on the public fields rest on that.
   */
  private DialogScreenSelectBinding(@NonNull RelativeLayout rootLayout, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull ImageView ivBack, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout loadingLy, @NonNull ProgressBar mProgressBar,
      @NonNull TextView numberTv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSep, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvSwitchSource, @NonNull TextView tvChangeSource,
      @NonNull TextView tvVodCount, @NonNull TextView tvVodCountSep,
      @NonNull LinearLayout vodSep) {
    this.rootLayout = rootLayout;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivBack = ivBack;
    this.llLeft = llLeft;
    this.loadingLy = loadingLy;
    this.mProgressBar = mProgressBar;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.recyclerViewSep = recyclerViewSep;
    this.rlContent = rlContent;
    this.rvSwitchSource = rvSwitchSource;
    this.tvChangeSource = tvChangeSource;
    this.tvVodCount = tvVodCount;
    this.tvVodCountSep = tvVodCountSep;
    this.vodSep = vodSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogScreenSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML have no container to resolve
    // against, and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies layout params and inflate returns the layout's own root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(com.privetia.app.R.layout.dialog_screen_select, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose subtree holds every ID looked up below,
   * or this throws.
   */
  @NonNull
  public static DialogScreenSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing view
    // and skips the remaining lookups. Example: indicator1 and indicator2 are found, iv_back is
    // not, so id still holds the iv_back ID when control reaches the throw.
    missingId: {
      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.loading_ly;
      RelativeLayout loadingLy = ViewBindings.findChildViewById(rootView, id);
      if (loadingLy == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.recyclerView_sep;
      RecyclerView recyclerViewSep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSep == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvSwitchSource;
      RecyclerView rvSwitchSource = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchSource == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tvChangeSource;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_vod_count;
      TextView tvVodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVodCount == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_vod_count_sep;
      TextView tvVodCountSep = ViewBindings.findChildViewById(rootView, id);
      if (tvVodCountSep == null) {
        break missingId;
      }

      id = R.id.vod_sep;
      LinearLayout vodSep = ViewBindings.findChildViewById(rootView, id);
      if (vodSep == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogScreenSelectBinding((RelativeLayout) rootView, indicator1, indicator2,
          ivBack, llLeft, loadingLy, mProgressBar, numberTv, recyclerView, recyclerViewSep,
          rlContent, rvSwitchSource, tvChangeSource, tvVodCount, tvVodCountSep, vodSep);
    }
    // getResourceName returns the package:type/entry form, so the iv_back example ends the message
    // with id/iv_back after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
