/*
 * Gives typed access to the six child views of the item_detail_rec layout under its
 * ConstraintLayout root. The inflate overloads create the view and pass it to bind, which checks
 * the required IDs one at a time and throws a NullPointerException naming the first missing one. A
 * binding that is returned therefore holds no null fields.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ItemDetailRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgpart;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView moviename;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so the only way to obtain an instance is through bind after all six lookups have
   * succeeded.
   */
  private ItemDetailRecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1,
      @NonNull ImageView img, @NonNull FrameLayout imgpart, @NonNull TextView labeTv,
      @NonNull TextView moviename, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.img = img;
    this.imgpart = imgpart;
    this.labeTv = labeTv;
    this.moviename = moviename;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it happens on the next
    // lines, so that bind receives the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_detail_rec, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecBinding bind(@NonNull View rootView) {
    int id;
    // The ID under test is written to id before each lookup; a null result breaks out of the block
    // with that ID kept for the exception.
    missingId: {
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      // img, labeTv and typeTv are looked up through shared.resources.R, while desc1, imgpart and
      // moviename use the app's R, so each view's ID must come from the matching class.
      id = shared.resources.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgpart;
      FrameLayout imgpart = ViewBindings.findChildViewById(rootView, id);
      if (imgpart == null) {
        break missingId;
      }

      id = shared.resources.R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.moviename;
      TextView moviename = ViewBindings.findChildViewById(rootView, id);
      if (moviename == null) {
        break missingId;
      }

      id = shared.resources.R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the item_detail_rec root is of
      // another type.
      return new ItemDetailRecBinding((ConstraintLayout) rootView, desc1, img, imgpart, labeTv,
          moviename, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
