/*
 * Maps the layout_movie_bigimg layout to one image and three texts. inflate() builds the tree
 * unattached and passes it to bind(). bind() collects the views and either returns a binding
 * through the private constructor or throws with the missing view's resource name. The four view
 * fields and the root are final and set once, so one binding serves one inflated tree.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Holds the four views of the layout_movie_bigimg layout, one slide of the home carousel, whose root is a
 * RelativeLayout. All fields are non-null once bind() returns.
 */
public final class LayoutMovieBigimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labeTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutMovieBigimgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView labeTv, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.labeTv = labeTv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieBigimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieBigimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params even though it is not attached here.
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_movie_bigimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds image, labeTv, subtitle and title in that order, and reports only the first one missing.
   * rootView must be a RelativeLayout.
   */
  @NonNull
  public static LayoutMovieBigimgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the missing view's id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labeTv;
      TextView labeTv = ViewBindings.findChildViewById(rootView, id);
      if (labeTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The RelativeLayout cast can still throw
      // ClassCastException for a root of another type.
      return new LayoutMovieBigimgBinding((RelativeLayout) rootView, image, labeTv, subtitle, title);
    }
    // For example, with subtitle and title both absent, the block breaks at subtitle and the
    // message names only subtitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
