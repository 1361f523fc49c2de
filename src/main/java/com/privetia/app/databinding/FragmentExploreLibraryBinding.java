/*
 * Wraps the view tree inflated from R.layout.fragment_explore_library, rooted at a RelativeLayout,
 * in an object whose final fields hold eight child views found by id, among them a ViewPager2 and
 * a MagicIndicator from the net.lucode.hackware library. Each inflate overload inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind resolves the ids
 * in a fixed order, and the first missing one aborts with an exception naming it.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExploreLibraryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so a root of
   * another type throws ClassCastException once all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * The indicator is only looked up and stored here; nothing in this class connects it to
   * viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentExploreLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.magicIndicator = magicIndicator;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so layout attributes on the root get
   * no parent to build layout params from.
   */
  @NonNull
  public static FragmentExploreLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below; a true attachToParent with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_explore_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyCl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The fully qualified com.privetia.app.R is the same class as the imported R, so this id
      // resolves like the others.
      id = com.privetia.app.R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentExploreLibraryBinding((RelativeLayout) rootView, emptyCl, loadingImage,
          loadingTxt, loadingView, magicIndicator, noDataImg, noDataText, viewPager);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if
    // magicIndicator and viewPager are both absent, magicIndicator is reported because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
