/*
 * Binds the fg_short_video_find layout: a ConstraintLayout root, five child views and an included
 * header that gets its own binding object. bind finds the header view first and passes it to
 * LayoutExpendableSelectionHeaderBinding.bind, then looks up the other five views, and only when
 * all are found does it build the instance. Here the unqualified R is the shared resources class,
 * used only for the header ID; the other child IDs come from the app's resource class.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import shared.resources.R;

public final class FgShortVideoFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds a nested binding instead of a plain View, so the header's own children are reached
   * through this field's members.
   */
  @NonNull
  public final LayoutExpendableSelectionHeaderBinding expendedSelectionHeader;

  @NonNull
  public final TextView fileterTxt;

  @NonNull
  public final LinearLayout filterLy;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchResultLy;

  /**
   * Private, so instances come only from bind with every argument found.
   */
  private FgShortVideoFindBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutExpendableSelectionHeaderBinding expendedSelectionHeader,
      @NonNull TextView fileterTxt, @NonNull LinearLayout filterLy,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchResultLy) {
    this.rootLayout = rootLayout;
    this.expendedSelectionHeader = expendedSelectionHeader;
    this.fileterTxt = fileterTxt;
    this.filterLy = filterLy;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchResultLy = searchResultLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FgShortVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgShortVideoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind needs to find
    // the children.
    View root = inflater.inflate(com.privetia.app.R.layout.fg_short_video_find, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgShortVideoFindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the missing view.
    // Example: the header and fileter_txt are found but filter_ly is not, so id holds the
    // filter_ly ID and the last three lookups are skipped.
    missingId: {
      id = R.id.expended_selection_header;
      View expendedSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expendedSelectionHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found, so the nested bind never receives null; the
      // nested binding is built before the later lookups and is dropped if any of them fails.
      LayoutExpendableSelectionHeaderBinding binding_expendedSelectionHeader = LayoutExpendableSelectionHeaderBinding.bind(expendedSelectionHeader);

      id = com.privetia.app.R.id.fileter_txt;
      TextView fileterTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileterTxt == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.filter_ly;
      LinearLayout filterLy = ViewBindings.findChildViewById(rootView, id);
      if (filterLy == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.searchResult_ly;
      LinearLayout searchResultLy = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLy == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new FgShortVideoFindBinding((ConstraintLayout) rootView, binding_expendedSelectionHeader,
          fileterTxt, filterLy, recycleView, refreshLayout, searchResultLy);
    }
    // The message names the missing view by its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
