/*
 * Wraps the shimmer placeholder layout for a movie item, keeping direct references to its root
 * ConstraintLayout and its two required child views. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each child once and fails fast if one is absent, so
 * callers get a fully populated holder whose fields never change.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shared.resources.R;

public final class MovieItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View img;

  @NonNull
  public final View shimmerText;

  private MovieItemShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View img,
      @NonNull View shimmerText) {
    this.rootView = rootView;
    this.img = img;
    this.shimmerText = shimmerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: a non-null parent only supplies
    // layout params, and the addView below does the attaching, so root stays this layout's own
    // root.
    View root = inflater.inflate(com.privetia.app.R.layout.movie_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemShimmerBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    // img is resolved from shared.resources.R while shimmer_text comes from the app's R; unlike
    // the other binding, id is assigned only when a lookup fails, naming the view that broke out
    // of the block.
    missingId: {
      View img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      View shimmerText = ViewBindings.findChildViewById(rootView, com.privetia.app.R.id.shimmer_text);
      if (shimmerText == null) {
        id = com.privetia.app.R.id.shimmer_text;
        break missingId;
      }

      return new MovieItemShimmerBinding((ConstraintLayout) rootView, img, shimmerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
