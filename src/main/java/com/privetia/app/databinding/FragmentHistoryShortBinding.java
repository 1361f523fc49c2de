/*
 * Binds the views of the fragment_history_short layout to typed, final fields so callers reach
 * them without their own lookups. Callers use either inflate overload, which inflates the layout
 * and hands its root to bind, or call bind directly on a view they already inflated. bind looks up
 * each child id in a fixed order and calls the private constructor only when all eighteen are
 * found, so every field of a returned instance is non-null. A layout lacking any of these ids
 * fails with an exception naming that id instead of yielding a partial binding.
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

public final class FragmentHistoryShortBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adImagesRV;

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

  @NonNull
  public final ShapeTextView tvDeleteAll;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a view for every
   * parameter only after checking each is non-null; the arguments follow the order of the fields.
   */
  private FragmentHistoryShortBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull CoordinatorLayout adsLy,
      @NonNull AppBarLayout appBarLy, @NonNull Button btDelete,
      @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView,
      @NonNull ImageView noDataImg, @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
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
  public static FragmentHistoryShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is built without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of parent, while parent still supplies layout params; attaching is then done by hand so bind
    // always receives the layout root. When attachToParent is true, parent must not be null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_history_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and on the first miss the break leaves the
    // block with id still naming that view for the code after it. Lookups later in the order are
    // never tried, so only the first missing view is reported. findChildViewById searches the
    // children of rootView and their descendants, not rootView itself.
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

      // Same R class as the import, written out in full; the lookup is no different.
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

      // Reached only when all eighteen lookups returned a view; the cast to RelativeLayout is the
      // last check and throws ClassCastException if the layout root is another type.
      return new FragmentHistoryShortBinding((RelativeLayout) rootView, adImagesRV, adsLy,
          appBarLy, btDelete, emptyCl, loadingImage, loadingTxt, loadingView, noDataImg, noDataText,
          noLoginImg, noLoginLayout, recyclerView, rlDeleteArea, scrollLy, tvDeleteAll, tvLogin,
          tvTips);
    }
    // getResourceName turns the saved id into its full name, so if only tvTips were absent the
    // message would end with the resource name of tvTips rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
