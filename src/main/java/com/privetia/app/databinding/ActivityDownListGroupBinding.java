/*
 * Binds the fifteen child views of the activity_down_list_group layout, plus its root, into one
 * object of public final fields. inflate creates the tree from that layout and always ends in
 * bind; bind can also be called on a tree that already exists. bind looks the ids up one at a time
 * in a fixed order. It either returns a complete object or throws naming the first id it could not
 * find, so no field of a returned object is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityDownListGroupBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type; getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView adsImg;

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
  public final RelativeLayout rlDeleteArea;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only path to an instance, and every argument has passed its null check
   * there.
   */
  private ActivityDownListGroupBinding(@NonNull RelativeLayout root, @NonNull ImageView adsImg,
      @NonNull Button btDelete, @NonNull ConstraintLayout emptyCl, @NonNull ProgressBar loadingImage,
      @NonNull TextView loadingTxt, @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
      @NonNull LinearLayout noLoginLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDeleteArea, @NonNull TextView tvLogin,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTips) {
    this.root = root;
    this.adsImg = adsImg;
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
    this.tvLogin = tvLogin;
    this.tvSelectAll = tvSelectAll;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent, if given, only lets the inflater build layout params
    // for the root. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_down_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownListGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All fifteen lookups run in order, and only a full pass reaches the return. A null result
    // breaks out with id set to that lookup's id; with adsImg and bt_delete present but emptyCl
    // absent, the exception names emptyCl.
    missingId: {
      id = R.id.adsImg;
      ImageView adsImg = ViewBindings.findChildViewById(rootView, id);
      if (adsImg == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      // The declared type is checked when the found view is assigned. A view with this id that is
      // not a Button throws ClassCastException, not the missing-view error.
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

      // The fully qualified R here is the same class as the imported R, so this id comes from the
      // same table as the others.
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
      RelativeLayout rlDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteArea == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityDownListGroupBinding((RelativeLayout) rootView, adsImg, btDelete, emptyCl,
          loadingImage, loadingTxt, loadingView, noDataImg, noDataText, noLoginImg, noLoginLayout,
          recyclerView, rlDeleteArea, tvLogin, tvSelectAll, tvTips);
    }
    // getResourceName turns the saved id into its package:type/name form for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
