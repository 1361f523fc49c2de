/*
 * Binds the twelve child views of the adapter_interal_task_item layout under a ConstraintLayout
 * root, among them three ShapeTextView status views from the app's widget package. inflate builds
 * the view tree and passes it to bind, which resolves each child by id in a fixed order and throws
 * at the first one missing. An instance therefore exists only when all twelve were found, and it
 * holds nothing but those references.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;

public final class AdapterInteralTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout amountLy;

  @NonNull
  public final LinearLayout ctlIntegral;

  @NonNull
  public final ImageView goldIcon;

  /**
   * Declared as a TextView despite its name, because bind looks it up and stores it with that
   * type.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView ivTaskIcon;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntegral;

  /**
   * These three fields use the app's ShapeTextView; a view with the matching id but of another
   * class would not fit this type.
   */
  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final ShapeTextView tvStatus2;

  @NonNull
  public final ShapeTextView tvStatus3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every one of the twelve lookups
   * returned non-null.
   */
  private AdapterInteralTaskItemBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout amountLy, @NonNull LinearLayout ctlIntegral,
      @NonNull ImageView goldIcon, @NonNull TextView icon, @NonNull ImageView ivTaskIcon,
      @NonNull View titleLine, @NonNull TextView tvContent, @NonNull TextView tvIntegral,
      @NonNull ShapeTextView tvStatus, @NonNull ShapeTextView tvStatus2,
      @NonNull ShapeTextView tvStatus3, @NonNull TextView tvTitle) {
    this.root = root;
    this.amountLy = amountLy;
    this.ctlIntegral = ctlIntegral;
    this.goldIcon = goldIcon;
    this.icon = icon;
    this.ivTaskIcon = ivTaskIcon;
    this.titleLine = titleLine;
    this.tvContent = tvContent;
    this.tvIntegral = tvIntegral;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterInteralTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root; attaching happens below
    // through addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_interal_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteralTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step writes id before its lookup, so the first null result breaks out with id naming
    // that view; for example, if amount_ly and ctl_integral are found but gold_icon is not, the
    // error names gold_icon.
    missingId: {
      id = R.id.amount_ly;
      LinearLayout amountLy = ViewBindings.findChildViewById(rootView, id);
      if (amountLy == null) {
        break missingId;
      }

      id = R.id.ctl_integral;
      LinearLayout ctlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ctlIntegral == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // The declared type here is View, so this step only checks that a view with this id exists,
      // not what kind of view it is.
      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_integral is the only id in this method taken from generated.resources.R; all the others
      // come from com.privetia.app.R.
      id = generated.resources.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      ShapeTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      ShapeTextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views are found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new AdapterInteralTaskItemBinding((ConstraintLayout) rootView, amountLy, ctlIntegral,
          goldIcon, icon, ivTaskIcon, titleLine, tvContent, tvIntegral, tvStatus, tvStatus2,
          tvStatus3, tvTitle);
    }
    // id still holds the failing id, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
