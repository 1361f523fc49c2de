/*
 * Inflates or wraps the fragment_moive_list view tree and resolves its required children into
 * final public fields, so callers reach each view without repeated lookups. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up every id in a
 * fixed order and stops at the first one it cannot find. Three children are include layouts held
 * through their own binding objects, and the root CoordinatorLayout is exposed twice, through
 * getRoot and as movieCoordinator.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privetia.app.R;

/**
 * Holds references only: after construction nothing is looked up again, so the fields stay tied to
 * the one view tree passed to bind.
 */
public final class FragmentMoiveListBinding implements ViewBinding {
  /**
   * Same object as movieCoordinator, returned through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  /**
   * An include layout, so it is held as its own binding and its inner views are reached through
   * that object rather than directly.
   */
  @NonNull
  public final RecyleEmptyViewBinding emptyview;

  @NonNull
  public final LinearLayout expendedLayout;

  @NonNull
  public final LayoutExpendableSelectionHeaderBinding expendedSelectionHeader;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final FrameLayout floatingLayout;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final LayoutSelectionHeaderBinding includeSelectionHeader;

  @NonNull
  public final CoordinatorLayout movieCoordinator;

  @NonNull
  public final TextView selectiontips;

  @NonNull
  public final AppBarLayout toolbar2;

  @NonNull
  public final RecyclerView videosListview;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentMoiveListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull RecyleEmptyViewBinding emptyview,
      @NonNull LinearLayout expendedLayout,
      @NonNull LayoutExpendableSelectionHeaderBinding expendedSelectionHeader,
      @NonNull FrameLayout fab, @NonNull FrameLayout floatingLayout,
      @NonNull TextView floatingText, @NonNull LayoutSelectionHeaderBinding includeSelectionHeader,
      @NonNull CoordinatorLayout movieCoordinator, @NonNull TextView selectiontips,
      @NonNull AppBarLayout toolbar2, @NonNull RecyclerView videosListview) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.emptyview = emptyview;
    this.expendedLayout = expendedLayout;
    this.expendedSelectionHeader = expendedSelectionHeader;
    this.fab = fab;
    this.floatingLayout = floatingLayout;
    this.floatingText = floatingText;
    this.includeSelectionHeader = includeSelectionHeader;
    this.movieCoordinator = movieCoordinator;
    this.selectiontips = selectiontips;
    this.toolbar2 = toolbar2;
    this.videosListview = videosListview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below. A given parent still supplies
    // layout params, yet bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_moive_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoiveListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so an early exit can name exactly the view that was
    // absent.
    int id;
    // The labeled block acts as a forward jump. Any missing view breaks out to the throw after it,
    // and full success returns from inside it.
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, which resolves the views
      // inside it.
      RecyleEmptyViewBinding binding_emptyview = RecyleEmptyViewBinding.bind(emptyview);

      id = R.id.expended_layout;
      LinearLayout expendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expendedLayout == null) {
        break missingId;
      }

      // This id is taken from shared.resources.R rather than the app's R, so the lookup relies on
      // that module declaring it.
      id = shared.resources.R.id.expended_selection_header;
      View expendedSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expendedSelectionHeader == null) {
        break missingId;
      }
      LayoutExpendableSelectionHeaderBinding binding_expendedSelectionHeader = LayoutExpendableSelectionHeaderBinding.bind(expendedSelectionHeader);

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.floatingLayout;
      FrameLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.floating_text;
      TextView floatingText = ViewBindings.findChildViewById(rootView, id);
      if (floatingText == null) {
        break missingId;
      }

      id = R.id.include_selection_header;
      View includeSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectionHeader == null) {
        break missingId;
      }
      LayoutSelectionHeaderBinding binding_includeSelectionHeader = LayoutSelectionHeaderBinding.bind(includeSelectionHeader);

      // No lookup is made here, because the root is itself the coordinator. The cast requires the
      // layout's root element to be a CoordinatorLayout.
      CoordinatorLayout movieCoordinator = (CoordinatorLayout) rootView;

      id = R.id.selectiontips;
      TextView selectiontips = ViewBindings.findChildViewById(rootView, id);
      if (selectiontips == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      AppBarLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.videos_listview;
      RecyclerView videosListview = ViewBindings.findChildViewById(rootView, id);
      if (videosListview == null) {
        break missingId;
      }

      return new FragmentMoiveListBinding((CoordinatorLayout) rootView, adImagesRV,
          binding_emptyview, expendedLayout, binding_expendedSelectionHeader, fab, floatingLayout,
          floatingText, binding_includeSelectionHeader, movieCoordinator, selectiontips, toolbar2,
          videosListview);
    }
    // Converts the numeric id into a readable name of the form package:id/entry. For example, a
    // missing toolbar2 is reported by its entry name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
