/*
 * Binds the activity_detail_feedback layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which finds seven child views by id and hands them,
 * with the root, to the private constructor. bind either returns an object with every field set or
 * throws, so callers need no null checks on the fields.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityDetailFeedbackBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so a tree with any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentLabelTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * The found view is checked against TextView when bind assigns it, so a view of an unrelated
   * type with this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView recycleViewQuestion;

  @NonNull
  public final TextView titleLabelTv;

  private ActivityDetailFeedbackBinding(@NonNull RelativeLayout root, @NonNull EditText contentEt,
      @NonNull TextView contentLabelTv, @NonNull ImageView ivClose, @NonNull TextView ivSubmit,
      @NonNull LinearLayout llArea, @NonNull RecyclerView recycleViewQuestion,
      @NonNull TextView titleLabelTv) {
    this.root = root;
    this.contentEt = contentEt;
    this.contentLabelTv = contentLabelTv;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.llArea = llArea;
    this.recycleViewQuestion = recycleViewQuestion;
    this.titleLabelTv = titleLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, which bind needs.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block with id still holding that view's id. For
    // example, if contentEt and contentLabelTv are found but iv_close is not, the code after the
    // block names iv_close and the later ids are never checked.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.contentLabelTv;
      TextView contentLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (contentLabelTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      TextView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.recycleViewQuestion;
      RecyclerView recycleViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewQuestion == null) {
        break missingId;
      }

      id = R.id.titleLabelTv;
      TextView titleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTv == null) {
        break missingId;
      }

      return new ActivityDetailFeedbackBinding((RelativeLayout) rootView, contentEt,
          contentLabelTv, ivClose, ivSubmit, llArea, recycleViewQuestion, titleLabelTv);
    }
    // Reached only through a break, so the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
