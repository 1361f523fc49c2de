/*
 * Maps the layout_selection_header layout to its four RadioGroups. inflate() builds the tree, and
 * bind() finds each group under the root. bind() then returns a binding from the private
 * constructor or throws with the first missing group's resource name. getRoot() returns the same
 * LinearLayout that bind() received.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Holds the four filter rows of the layout_selection_header layout (sort, type, area, year), whose
 * root is a LinearLayout. All fields are non-null once bind() returns.
 */
public final class LayoutSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup arearadiogroup;

  @NonNull
  public final RadioGroup sortradiogroup;

  @NonNull
  public final RadioGroup typeradiogroup;

  @NonNull
  public final RadioGroup yearradiogroup;

  /**
   * Stores what bind() found and does no checks; only bind() can call it.
   */
  private LayoutSelectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup
      arearadiogroup, @NonNull RadioGroup sortradiogroup, @NonNull RadioGroup typeradiogroup,
      @NonNull RadioGroup yearradiogroup) {
    this.rootView = rootView;
    this.arearadiogroup = arearadiogroup;
    this.sortradiogroup = sortradiogroup;
    this.typeradiogroup = typeradiogroup;
    this.yearradiogroup = yearradiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, then adds the root below. A
    // null parent with a true attachToParent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_selection_header, parent, false);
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
  public static LayoutSelectionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; the code after the block reads it.
    int id;
    missingId: {
      // Lookup order is area, sort, type, year. With area and sort both missing, only area is
      // reported.
      id = R.id.arearadiogroup;
      RadioGroup arearadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (arearadiogroup == null) {
        break missingId;
      }

      id = R.id.sortradiogroup;
      RadioGroup sortradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (sortradiogroup == null) {
        break missingId;
      }

      id = R.id.typeradiogroup;
      RadioGroup typeradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (typeradiogroup == null) {
        break missingId;
      }

      id = R.id.yearradiogroup;
      RadioGroup yearradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (yearradiogroup == null) {
        break missingId;
      }

      // The cast runs after all four lookups. A root that is not a LinearLayout but has every
      // group fails with ClassCastException, not the missing-view message.
      return new LayoutSelectionHeaderBinding((LinearLayout) rootView, arearadiogroup,
          sortradiogroup, typeradiogroup, yearradiogroup);
    }
    // Reached only through a break; getResourceName gives the full name of the id still held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
