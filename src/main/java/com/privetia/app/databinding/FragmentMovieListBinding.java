/*
 * Binds the fragment_movie_list layout, which has the same view set and lookup order as the
 * similarly named binding. It turns a CoordinatorLayout tree into one object whose final fields
 * point at the recycler views, the floating button area, the selection headers and the app bar.
 * Callers either inflate through one of the two inflate overloads or hand an existing root to
 * bind. Both routes end in bind, which throws on the first required id it cannot find.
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
 * Immutable once built. It exposes views but owns none of their state, so its lifetime should
 * match the view tree it was bound to.
 */
public final class FragmentMovieListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the identical instance stored in movieCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  /**
   * Nested binding for an included empty-state layout, not a plain View.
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
   * Reachable only from bind, so every argument is known to be non-null by the time it arrives
   * here.
   */
  private FragmentMovieListBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value of inflate equal to the layout
    // root, which bind needs because it casts that root.
    View root = inflater.inflate(R.layout.fragment_movie_list, parent, false);
    // parent may be null only while this flag is false; otherwise addView fails on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    // Every lookup follows the same pattern: assign id, look it up, break if null. The order here
    // decides which missing view gets reported first.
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
      // The include is bound as a unit from its root, found by its include id.
      RecyleEmptyViewBinding binding_emptyview = RecyleEmptyViewBinding.bind(emptyview);

      id = R.id.expended_layout;
      LinearLayout expendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expendedLayout == null) {
        break missingId;
      }

      // The only id in this method drawn from shared.resources.R; the rest come from
      // com.privetia.app.R.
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

      // Taken directly from the root by casting. A layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException instead of the missing-view error.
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

      // The root appears twice in this call, once as rootView and once as movieCoordinator, both
      // backed by the same object.
      return new FragmentMovieListBinding((CoordinatorLayout) rootView, adImagesRV,
          binding_emptyview, expendedLayout, binding_expendedSelectionHeader, fab, floatingLayout,
          floatingText, binding_includeSelectionHeader, movieCoordinator, selectiontips, toolbar2,
          videosListview);
    }
    // Reached only by a break, so id holds the failing lookup. The name is looked up from the
    // root's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
