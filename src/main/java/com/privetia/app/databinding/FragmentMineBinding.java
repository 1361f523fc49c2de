/*
 * Wraps the fragment_mine layout without any lookups. bind() casts the root and passes it to the
 * private constructor twice, so rootView and mineRows are the same LinearLayout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privetia.app.R;

/**
 * The 我的 page: a column of rows.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineRows;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mineRows) {
    this.rootView = rootView;
    this.mineRows = mineRows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaches only when asked, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** rootView must be the LinearLayout of the rows. */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // No view is searched for, so this never reports a missing view. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout mineRows = (LinearLayout) rootView;
    return new FragmentMineBinding(mineRows, mineRows);
  }
}
