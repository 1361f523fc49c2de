/*
 * Wraps the view tree inflated from R.layout.fragment_drama in an object whose final fields hold
 * seven child views found by id, with a NestedScrollView as the root. Both inflate overloads build
 * the tree and pass it to bind. bind resolves every id in a fixed order and either builds the
 * object or throws, so a caller never gets a half-filled instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class FragmentDramaBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the narrow type; bind casts
   * the given root to this type only after all seven lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  /**
   * revAds and rlv share the RecyclerView type, so swapping them in the constructor call would
   * still compile but would store each list in the other's field.
   */
  @NonNull
  public final RecyclerView revAds;

  @NonNull
  public final RecyclerView rlv;

  private FragmentDramaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
      @NonNull RecyclerView revAds, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.revAds = revAds;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with the attach flag false so the root can be bound first, while parent still
   * supplies layout params; when attachToParent is true, parent must be non-null because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the first lookup that came back null.
    missingId: {
      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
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

      id = R.id.revAds;
      RecyclerView revAds = ViewBindings.findChildViewById(rootView, id);
      if (revAds == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, not with the
      // missing-view exception below.
      return new FragmentDramaBinding((NestedScrollView) rootView, emptyCl, loadingImage,
          loadingTxt, loadingView, noDataImg, revAds, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
