package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Holds the one view of the item_schedule_img layout, an advert row of a recommendation list, whose root
 * is a FrameLayout. The field is non-null once bind() returns.
 */
public final class ItemScheduleImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdBelowSubject;

  private ItemScheduleImgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAdBelowSubject) {
    this.rootView = rootView;
    this.ivAdBelowSubject = ivAdBelowSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds ivAdBelowSubject and reports it when missing. rootView must be a FrameLayout.
   */
  @NonNull
  public static ItemScheduleImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ad_below_subject;
      ImageView ivAdBelowSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBelowSubject == null) {
        break missingId;
      }

      return new ItemScheduleImgBinding((FrameLayout) rootView, ivAdBelowSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
