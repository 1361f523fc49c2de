/*
 * Binds the fg_search_result layout: a RelativeLayout root and ten required child views, among
 * them a SmartRefreshLayout, a RecyclerView, a ProgressBar and several text and image views.
 * Callers go through an inflate overload or call bind on a view they inflated; bind looks up each
 * child and builds the instance only after all are found. Every ID but one is read from the app's
 * resource class; loading_txt comes from the shared resources class.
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

import com.privetia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgSearchResultBinding implements ViewBinding {
  /**
   * Root of the bound tree; only getRoot hands it out.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView adminTv;

  @NonNull
  public final LinearLayout emptyCl;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView tvSearchNoDataTip;

  @NonNull
  public final TextView tvSearchResultCount;

  /**
   * Reached only from bind, after every lookup succeeded, so no argument is null.
   */
  private FgSearchResultBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView adminTv,
      @NonNull LinearLayout emptyCl, @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView tvSearchNoDataTip, @NonNull TextView tvSearchResultCount) {
    this.rootLayout = rootLayout;
    this.adminTv = adminTv;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.refreshLayout = refreshLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.tvSearchNoDataTip = tvSearchNoDataTip;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the XML layout params are built for that
    // parent while inflate still returns the fragment layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fg_search_result, parent, false);
    // Attaching relies on a non-null parent; with null this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the first missing view.
    // Example: the first three views are found but loading_txt is not, so id holds that shared
    // resources ID and the lookups for loadingView onward never run.
    missingId: {
      id = R.id.adminTv;
      TextView adminTv = ViewBindings.findChildViewById(rootView, id);
      if (adminTv == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      LinearLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The one ID here read from the shared resources class, so the layout must declare the view
      // under that ID.
      id = shared.resources.R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearchNoDataTip;
      TextView tvSearchNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoDataTip == null) {
        break missingId;
      }

      id = R.id.tvSearchResultCount;
      TextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FgSearchResultBinding((RelativeLayout) rootView, adminTv, emptyCl, loadingImage,
          loadingTxt, loadingView, noDataImg, refreshLayout, searchRecyclerView, tvSearchNoDataTip,
          tvSearchResultCount);
    }
    // The thrown message ends with the resource name in package:type/entry form, such as the
    // loading_txt entry from the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
