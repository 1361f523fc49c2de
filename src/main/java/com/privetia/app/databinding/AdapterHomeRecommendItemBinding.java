/*
 * Binds the four child views of the adapter_home_recommend_item layout under a ConstraintLayout
 * root: an image, a RatingBar and two text views. inflate creates the view tree and passes it to
 * bind, which resolves each child by id and throws at the first one that is absent. Instances
 * therefore hold only references that were found.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import generated.resources.R;

public final class AdapterHomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RatingBar rbGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private AdapterHomeRecommendItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView img,
      @NonNull RatingBar rbGrade, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.root = root;
    this.img = img;
    this.rbGrade = rbGrade;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The file imports generated.resources.R, so the layout and most ids below need the fully
    // qualified com.privetia.app.R to resolve.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only img uses the imported generated.resources.R id; the other three lookups use
      // com.privetia.app.R, and a wrong choice of R makes the lookup return null and end in the
      // exception below.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.rb_grade;
      RatingBar rbGrade = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new AdapterHomeRecommendItemBinding((ConstraintLayout) rootView, img, rbGrade, tvName,
          tvScore);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
