/*
 * Binds the adapter_play_resource_list layout, whose root is a ConstraintLayout, to five typed
 * child views. Both inflate overloads end in bind, which checks each required id in a fixed order
 * and either returns a new immutable binding or throws for the first view it cannot find. Holders
 * of the binding reach children through the public fields and the root through getRoot.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import shared.resources.R;

public final class AdapterPlayResourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView typeTv;

  private AdapterPlayResourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImg, @NonNull ImageView imgPlay, @NonNull TextView nameTv,
      @NonNull TextView playTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.imgPlay = imgPlay;
    this.nameTv = nameTv;
    this.playTv = playTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here, and attaching happens in a separate step, so the child is
    // added once at most; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.privetia.app.R.layout.adapter_play_resource_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayResourceListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which view is reported: if imgPlay and typeTv are both
    // absent, only imgPlay's name appears in the exception, because the break happens there and
    // the later lookups never run.
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.privetia.app.R.id.playTv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is only cast after every child lookup has passed, so a tree missing a child
      // throws NullPointerException before any ClassCastException can occur.
      return new AdapterPlayResourceListBinding((ConstraintLayout) rootView, iconImg, imgPlay,
          nameTv, playTv, typeTv);
    }
    // getResourceName turns the stored id into a package:type/entry name for the message, so
    // failures name the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
