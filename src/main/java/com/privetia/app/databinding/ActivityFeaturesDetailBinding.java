/*
 * Binds twenty-one child views of the activity_features_detail layout, plus its ConstraintLayout
 * root, into public final fields. inflate builds the tree from that layout and passes it to bind.
 * bind searches the tree for each id in turn. It stops at the first one absent and throws with its
 * name, or else hands all of them to the private constructor. An object is returned only after
 * every lookup has succeeded, so callers can use any field without a null check.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityFeaturesDetailBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root it is given to that type. A tree whose
   * root is not a ConstraintLayout throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Declared as the androidx NestedScrollView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMovieCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup, and no type check
   * can fail for it or for viewTop.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Only assigns. It does no checking of its own and relies on bind having found each argument.
   */
  private ActivityFeaturesDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView adImagesRV, @NonNull ImageView back, @NonNull ConstraintLayout emptyCl,
      @NonNull ImageView ivCover, @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull RelativeLayout rlBack, @NonNull TextView title,
      @NonNull RelativeLayout top, @NonNull TextView tvContent, @NonNull TextView tvMovieCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewCount,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.root = root;
    this.adImagesRV = adImagesRV;
    this.back = back;
    this.emptyCl = emptyCl;
    this.ivCover = ivCover;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.rlBack = rlBack;
    this.title = title;
    this.top = top;
    this.tvContent = tvContent;
    this.tvMovieCount = tvMovieCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeaturesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is created
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater returns the layout's own root; with true
    // it would return parent, and bind would get the wrong view. A true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_features_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in the order below, and the first null ends the search. With the first six
    // found and loadingView missing, id holds R.id.loadingView when control leaves the block, so
    // only that name is reported even if later views are also missing.
    missingId: {
      id = R.id.adImagesRV;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these lookups. When two descendants share an id, the one
      // under the earliest child wins.
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_movie_count;
      TextView tvMovieCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root cast happens here, after
      // the lookups, so a missing id is reported before a wrong root type.
      return new ActivityFeaturesDetailBinding((ConstraintLayout) rootView, adImagesRV, back,
          emptyCl, ivCover, loadingImage, loadingTxt, loadingView, mNestedScrollView, mRecyclerView,
          noDataImg, noDataText, rlBack, title, top, tvContent, tvMovieCount, tvTime, tvTitle,
          tvViewCount, viewLine, viewTop);
    }
    // id still holds the value from the failed lookup; getResourceName gives its full resource
    // name, and concat appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
