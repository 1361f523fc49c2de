/*
 * Wraps the view tree inflated from R.layout.fragment_history, rooted at a RelativeLayout, in an
 * object exposing eighteen child views as final fields. Among them are two RecyclerViews, a
 * CoordinatorLayout with an AppBarLayout, and a ShapeTextView from the app's widget package.
 * inflate builds the tree without attaching it, adds it to the parent when asked, and hands it to
 * bind. bind looks up the eighteen ids in the same order as the fields and constructor parameters
 * and throws at the first missing one, so every field of a returned instance is non-null.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout; scrollLy is a separate RelativeLayout found by id below
   * it, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

  /**
   * Field names are camel-case forms of the ids, so the layout declares this view as ads_ly and
   * appBarLy as appBar_ly; search the layout by the id, not the field name.
   */
  @NonNull
  public final CoordinatorLayout adsLy;

  @NonNull
  public final AppBarLayout appBarLy;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView noLoginImg;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat rlDeleteArea;

  @NonNull
  public final RelativeLayout scrollLy;

  /**
   * Typed as the app's ShapeTextView, so the lookup in bind assigns the found view to that class;
   * a view of another class under tvDeleteAll raises ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDeleteAll;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * adImagesRV and recyclerView share the RecyclerView type, as do several ImageView, TextView and
   * LinearLayout parameters, so swapping two same-typed arguments in the call from bind would
   * compile yet bind the wrong views.
   */
  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull CoordinatorLayout adsLy,
      @NonNull AppBarLayout appBarLy, @NonNull Button btDelete, @NonNull ConstraintLayout emptyCl,
      @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
      @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
      @NonNull LinearLayout noLoginLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat rlDeleteArea, @NonNull RelativeLayout scrollLy,
      @NonNull ShapeTextView tvDeleteAll, @NonNull TextView tvLogin, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.adsLy = adsLy;
    this.appBarLy = appBarLy;
    this.btDelete = btDelete;
    this.emptyCl = emptyCl;
    this.loadingImage = loadingImage;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noLoginImg = noLoginImg;
    this.noLoginLayout = noLoginLayout;
    this.recyclerView = recyclerView;
    this.rlDeleteArea = rlDeleteArea;
    this.scrollLy = scrollLy;
    this.tvDeleteAll = tvDeleteAll;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that depend on a parent are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false so bind runs on the detached root; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, adImagesRV first and tvTips last; with tvLogin and tvTips both
    // absent the exception names tvLogin, since any break stops the remaining checks.
    missingId: {
      id = R.id.adImagesRV;
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.ads_ly;
      CoordinatorLayout adsLy = ViewBindings.findChildViewById(rootView, id);
      if (adsLy == null) {
        break missingId;
      }

      id = R.id.appBar_ly;
      AppBarLayout appBarLy = ViewBindings.findChildViewById(rootView, id);
      if (appBarLy == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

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

      id = R.id.noLoginImg;
      ImageView noLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (noLoginImg == null) {
        break missingId;
      }

      id = R.id.noLoginLayout;
      LinearLayout noLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoginLayout == null) {
        break missingId;
      }

      // Written with the fully qualified com.privetia.app.R, the same class as the imported R, so
      // it resolves identically to the other ids.
      id = com.privetia.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_delete_area;
      LinearLayoutCompat rlDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteArea == null) {
        break missingId;
      }

      id = R.id.scroll_ly;
      RelativeLayout scrollLy = ViewBindings.findChildViewById(rootView, id);
      if (scrollLy == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      ShapeTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast then throws ClassCastException if
      // the root is not a RelativeLayout, so a wrong root type surfaces only after every child was
      // found.
      return new FragmentHistoryBinding((RelativeLayout) rootView, adImagesRV, adsLy, appBarLy,
          btDelete, emptyCl, loadingImage, loadingTxt, loadingView, noDataImg, noDataText,
          noLoginImg, noLoginLayout, recyclerView, rlDeleteArea, scrollLy, tvDeleteAll, tvLogin,
          tvTips);
    }
    // The resource name has the package:type/entry form, for example
    // "com.privetia.app:id/tvTips" when tvTips is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so bind never returns null or a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
