/*
 * Binds the adapter_home_recommend_top layout: a background image, a "more" text view, a
 * RecyclerView and a title under a ConstraintLayout root. Views are created by inflate and
 * resolved by bind, which checks the four ids in a fixed order and throws at the first one
 * missing. The binding only exposes the views; filling the RecyclerView with an adapter and data
 * is left to the caller.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterHomeRecommendTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private AdapterHomeRecommendTopBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgImg,
      @NonNull TextView moreTv, @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.root = root;
    this.bgImg = bgImg;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHomeRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is this layout's root and not
    // the parent; that is the view bind expects.
    View root = inflater.inflate(R.layout.adapter_home_recommend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code with id already
    // set to the failing id.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // recyclerView and titleTv use ids from generated.resources.R, while bgImg and moreTv use
      // the imported com.privetia.app.R.
      id = generated.resources.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = generated.resources.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all four views are found; the root cast requires a ConstraintLayout.
      return new AdapterHomeRecommendTopBinding((ConstraintLayout) rootView, bgImg, moreTv,
          recyclerView, titleTv);
    }
    // Turns the failing id into a resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
