/*
 * Turns the activity_setting_new layout into typed view references. inflate() builds the tree and
 * hands it to bind(). bind() looks up each required view and then either returns a binding or
 * throws. The private constructor only stores what bind() found. Callers read views from the
 * public fields and the tree from getRoot(), which is the same view bind() received. No view is
 * searched for after construction, so each field keeps pointing at the view found at bind time.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

/**
 * Holds the views of the activity_setting_new layout, the settings page: each switch row with its
 * icon, the cache row, the version and the logout row, whose root is a LinearLayout. All fields are
 * non-null once bind() returns.
 */
public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * The view passed to bind(). It is exposed through getRoot() with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlaySwitch;

  @NonNull
  public final ImageView autoPlaySwitch;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final LinearLayout logoutLy;

  @NonNull
  public final ImageView pipswitch;

  @NonNull
  public final RelativeLayout selectAudioPlay;

  @NonNull
  public final RelativeLayout selectAutoPlay;

  @NonNull
  public final RelativeLayout selectClickArea;

  @NonNull
  public final RelativeLayout selectHistoryArea;

  @NonNull
  public final RelativeLayout selectPipArea;

  @NonNull
  public final ImageView socialSwitch;

  @NonNull
  public final ImageView switchHistoryoff;

  @NonNull
  public final ImageView switchonoff;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCurrentVersion;

  /**
   * Only bind() calls this, and only after every lookup succeeded, so each argument is non-null.
   * It does no checks of its own.
   */
  private ActivitySettingNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      audioPlaySwitch, @NonNull ImageView autoPlaySwitch, @NonNull ImageView backBtn, @NonNull
      ConstraintLayout clClear, @NonNull LinearLayout logoutLy, @NonNull ImageView pipswitch,
      @NonNull RelativeLayout selectAudioPlay, @NonNull RelativeLayout selectAutoPlay, @NonNull
      RelativeLayout selectClickArea, @NonNull RelativeLayout selectHistoryArea, @NonNull
      RelativeLayout selectPipArea, @NonNull ImageView socialSwitch, @NonNull ImageView
      switchHistoryoff, @NonNull ImageView switchonoff, @NonNull TextView tvCacheSize, @NonNull
      TextView tvCurrentVersion) {
    this.rootView = rootView;
    this.audioPlaySwitch = audioPlaySwitch;
    this.autoPlaySwitch = autoPlaySwitch;
    this.backBtn = backBtn;
    this.clClear = clClear;
    this.logoutLy = logoutLy;
    this.pipswitch = pipswitch;
    this.selectAudioPlay = selectAudioPlay;
    this.selectAutoPlay = selectAutoPlay;
    this.selectClickArea = selectClickArea;
    this.selectHistoryArea = selectHistoryArea;
    this.selectPipArea = selectPipArea;
    this.socialSwitch = socialSwitch;
    this.switchHistoryoff = switchHistoryoff;
    this.switchonoff = switchonoff;
    this.tvCacheSize = tvCacheSize;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself below, so bind() gets the same root
    // either way. The parent is still passed so the root gets layout params matching the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view in field order and reports only the first one missing. rootView must be a
   * LinearLayout.
   */
  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block; only a full run reaches the return
    // inside it.
    missingId: {
      id = R.id.audioPlaySwitch;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is absent.
      ImageView audioPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioPlaySwitch == null) {
        break missingId;
      }

      id = R.id.autoPlaySwitch;
      ImageView autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitch == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clClear;
      ConstraintLayout clClear = ViewBindings.findChildViewById(rootView, id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.logoutLy;
      LinearLayout logoutLy = ViewBindings.findChildViewById(rootView, id);
      if (logoutLy == null) {
        break missingId;
      }

      id = R.id.pipswitch;
      ImageView pipswitch = ViewBindings.findChildViewById(rootView, id);
      if (pipswitch == null) {
        break missingId;
      }

      id = R.id.selectAudioPlay;
      RelativeLayout selectAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (selectAudioPlay == null) {
        break missingId;
      }

      id = R.id.selectAutoPlay;
      RelativeLayout selectAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (selectAutoPlay == null) {
        break missingId;
      }

      id = R.id.selectClickArea;
      RelativeLayout selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.selectHistoryArea;
      RelativeLayout selectHistoryArea = ViewBindings.findChildViewById(rootView, id);
      if (selectHistoryArea == null) {
        break missingId;
      }

      id = R.id.selectPipArea;
      RelativeLayout selectPipArea = ViewBindings.findChildViewById(rootView, id);
      if (selectPipArea == null) {
        break missingId;
      }

      id = R.id.socialSwitch;
      ImageView socialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (socialSwitch == null) {
        break missingId;
      }

      id = R.id.switchHistoryoff;
      ImageView switchHistoryoff = ViewBindings.findChildViewById(rootView, id);
      if (switchHistoryoff == null) {
        break missingId;
      }

      id = R.id.switchonoff;
      ImageView switchonoff = ViewBindings.findChildViewById(rootView, id);
      if (switchonoff == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivitySettingNewBinding((LinearLayout) rootView, audioPlaySwitch, autoPlaySwitch,
          backBtn, clClear, logoutLy, pipswitch, selectAudioPlay, selectAutoPlay, selectClickArea,
          selectHistoryArea, selectPipArea, socialSwitch, switchHistoryoff, switchonoff,
          tvCacheSize, tvCurrentVersion);
    }
    // Reached only by a break. getResourceName gives the full resource name. For example, if
    // clClear is absent and everything before it is present, the message names the clClear id and
    // the twelve lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it surfaces at the inflate or bind call rather than
    // later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
