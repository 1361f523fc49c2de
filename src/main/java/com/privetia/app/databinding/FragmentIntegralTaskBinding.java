/*
 * Binds the views of the fragment_integral_task layout to typed final fields, with a
 * SwipeRefreshLayout as the layout root. Callers use an inflate overload, which inflates the
 * layout and passes the root to bind, or call bind on an already inflated view. bind looks up nine
 * child ids in order and builds an instance only when all are found; the tenth field,
 * swipeRefreshLayout, is the root itself and needs no lookup. A missing id ends in a
 * NullPointerException that names it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayoutCompat llTask;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  /**
   * Holds the same object as rootView, so getRoot and this field give the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentIntegralTaskBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView ivAd,
      @NonNull LinearLayoutCompat llTask, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.ivAd = ivAd;
    this.llTask = llTask;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.mRecyclerView = mRecyclerView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the layout root, not parent; attaching happens
    // by hand afterward, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the view not found; lookups after
    // it in the order are skipped.
    missingId: {
      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayoutCompat llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Same R class as the import, just written out in full.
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      // findChildViewById only searches below rootView, so the root cannot be found by id and is
      // cast directly; the cast throws ClassCastException if the layout root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Both rootView and swipeRefreshLayout receive the same root view.
      return new FragmentIntegralTaskBinding((SwipeRefreshLayout) rootView, emptyCl, ivAd, llTask,
          loadingImage, loadingTxt, loadingView, mRecyclerView, noDataImg, noDataText,
          swipeRefreshLayout);
    }
    // The saved id becomes its resource name, so a layout lacking ll_task yields a message ending
    // in the full name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
