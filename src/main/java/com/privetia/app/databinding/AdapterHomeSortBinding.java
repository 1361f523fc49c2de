/*
 * Binds the adapter_home_sort layout: a "more" text view, a RecyclerView and a title text view
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind, which finds each
 * child by id and throws at the first that is absent, so every field of a built instance is
 * non-null.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class AdapterHomeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  private AdapterHomeSortBinding(@NonNull ConstraintLayout root, @NonNull TextView moreTv,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.root = root;
    this.moreTv = moreTv;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; a true flag from the
    // caller leads to addView below instead, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_home_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The title id is taken from generated.resources.R, unlike moreTv and recycleView, which use
      // com.privetia.app.R.
      id = generated.resources.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new AdapterHomeSortBinding((ConstraintLayout) rootView, moreTv, recycleView, titleTv);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
