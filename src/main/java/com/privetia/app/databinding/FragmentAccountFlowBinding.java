/*
 * Binds the views of the fragment_account_flow layout, whose root is a SwipeRefreshLayout, to
 * typed fields so callers need no findViewById calls of their own. Both inflate overloads end in
 * bind, which finds sixteen child views by resource ID and passes them, with the root, to the
 * private constructor. A missing child stops binding with a NullPointerException naming the first
 * absent ID, so a finished instance always holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAccountFlowBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same object as the public swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlWeekCompare;

  /**
   * Not found by ID. bind fills it with the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView todayScore;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWeekCompare;

  @NonNull
  public final TextView weekScore;

  @NonNull
  public final TextView yestdayScore;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentAccountFlowBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView ivSymbol,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlWeekCompare, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView todayScore, @NonNull TextView tvMyScore, @NonNull TextView tvScore,
      @NonNull TextView tvWeekCompare, @NonNull TextView weekScore,
      @NonNull TextView yestdayScore) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.ivSymbol = ivSymbol;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rlWeekCompare = rlWeekCompare;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayScore = todayScore;
    this.tvMyScore = tvMyScore;
    this.tvScore = tvScore;
    this.tvWeekCompare = tvWeekCompare;
    this.weekScore = weekScore;
    this.yestdayScore = yestdayScore;
  }

  /**
   * Returns the inflated top-level view typed as SwipeRefreshLayout rather than View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than the parent. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_account_flow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup. When a break leaves this labeled block, id therefore
    // still holds the view that was not found. The only normal exit from the block is the return
    // at its end.
    missingId: {
      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        // Breaking skips every later lookup, so views after the first missing one are never
        // checked.
        break missingId;
      }

      id = R.id.ivSymbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.loading_txt;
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

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlWeekCompare;
      RelativeLayout rlWeekCompare = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekCompare == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, but only after the ten lookups above have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.todayScore;
      TextView todayScore = ViewBindings.findChildViewById(rootView, id);
      if (todayScore == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvWeekCompare;
      TextView tvWeekCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCompare == null) {
        break missingId;
      }

      id = R.id.weekScore;
      TextView weekScore = ViewBindings.findChildViewById(rootView, id);
      if (weekScore == null) {
        break missingId;
      }

      id = R.id.yestdayScore;
      TextView yestdayScore = ViewBindings.findChildViewById(rootView, id);
      if (yestdayScore == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and swipeRefreshLayout
      // reference one object.
      return new FragmentAccountFlowBinding((SwipeRefreshLayout) rootView, emptyCl, ivSymbol,
          loadingImage, loadingTxt, loadingView, noDataImg, noDataText, recycleView, refreshLayout,
          rlWeekCompare, swipeRefreshLayout, todayScore, tvMyScore, tvScore, tvWeekCompare,
          weekScore, yestdayScore);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tvScore
    // yields a name ending in id/tvScore, which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always reports exactly one ID: the first one
    // in lookup order that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
