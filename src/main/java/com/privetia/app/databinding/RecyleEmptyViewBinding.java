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

/**
 * Holds the image and hint of the recyle_empty_view layout, a list's empty or error state, whose
 * root is a LinearLayout. Both fields are non-null once bind() returns.
 */
public final class RecyleEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorhint;

  private RecyleEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImg,
      @NonNull TextView errorhint) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorhint = errorhint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyle_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view in field order and reports only the first one missing. rootView must be a
   * LinearLayout.
   */
  @NonNull
  public static RecyleEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorImg;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.errorhint;
      TextView errorhint = ViewBindings.findChildViewById(rootView, id);
      if (errorhint == null) {
        break missingId;
      }

      return new RecyleEmptyViewBinding((LinearLayout) rootView, errorImg, errorhint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
