/*
 * Maps the mutedlistactivity layout to its root LinearLayout and one RecyclerView. inflate()
 * builds the tree and passes it to bind(). bind() looks the list up under the root and builds the
 * binding, or throws with the list's resource name when it is absent.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * The muted-user list of a chat group: the list of users.
 */
public final class MutedlistactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  private MutedlistactivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      recycleview) {
    this.rootView = rootView;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutedlistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutedlistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mutedlistactivity, parent, false);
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
  public static MutedlistactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleview;
      // This is the only lookup, so when it returns null the message below always names the
      // recycleview id.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after the list is found. A root of another type
      // throws ClassCastException.
      return new MutedlistactivityBinding((LinearLayout) rootView, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
