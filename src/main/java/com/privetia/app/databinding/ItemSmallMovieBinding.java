/*
 * Gives typed access to the five child views of the item_small_movie layout under its LinearLayout
 * root. The inflate overloads inflate the layout and forward its root to bind. bind checks each
 * required ID in order and throws a NullPointerException naming the first one missing. Only img is
 * resolved through shared.resources.R; the other IDs come from the app's R.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ItemSmallMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icCorner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView smallDesc;

  @NonNull
  public final TextView smallMoviename;

  @NonNull
  public final TextView smallMoviescore;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemSmallMovieBinding(@NonNull LinearLayout rootView, @NonNull TextView icCorner,
      @NonNull ImageView img, @NonNull TextView smallDesc, @NonNull TextView smallMoviename,
      @NonNull TextView smallMoviescore) {
    this.rootView = rootView;
    this.icCorner = icCorner;
    this.img = img;
    this.smallDesc = smallDesc;
    this.smallMoviename = smallMoviename;
    this.smallMoviescore = smallMoviescore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens below, so bind
    // always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.item_small_movie, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallMovieBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out on a null result keeps the
    // failing ID for the message.
    missingId: {
      id = R.id.ic_corner;
      TextView icCorner = ViewBindings.findChildViewById(rootView, id);
      if (icCorner == null) {
        break missingId;
      }

      // Looked up from shared.resources.R, so the img view in item_small_movie must use that
      // shared ID.
      id = shared.resources.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.small_desc;
      TextView smallDesc = ViewBindings.findChildViewById(rootView, id);
      if (smallDesc == null) {
        break missingId;
      }

      id = R.id.small_moviename;
      TextView smallMoviename = ViewBindings.findChildViewById(rootView, id);
      if (smallMoviename == null) {
        break missingId;
      }

      id = R.id.small_moviescore;
      TextView smallMoviescore = ViewBindings.findChildViewById(rootView, id);
      if (smallMoviescore == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSmallMovieBinding((LinearLayout) rootView, icCorner, img, smallDesc,
          smallMoviename, smallMoviescore);
    }
    // Produces the package:id/name form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
