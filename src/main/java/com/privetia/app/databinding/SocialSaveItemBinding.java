/*
 * Gives typed, ready-made references to the views of the social_save_item layout, so callers reach
 * them without repeated id lookups. Instances come only from bind, either directly on an
 * already-inflated view or through inflate, which inflates the layout and then binds it. bind
 * looks up nineteen child views by id in a fixed order and throws on the first one it cannot find,
 * so a returned instance has every field set. The layout root must be a ConstraintLayout, and the
 * cl field holds that same root object.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.ui.social.ExpandableTextView;

public final class SocialSaveItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so cl and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final RecyclerView gridImageRecyclerView;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ConstraintLayout postFooterSection;

  @NonNull
  public final ConstraintLayout postHeaderSection;

  @NonNull
  public final TextView postSubDescriptionTv;

  /**
   * Typed as the app's ExpandableTextView, so the post_text element in the layout must be that
   * class or a subclass, otherwise the assignment after the generic lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView postText;

  @NonNull
  public final TextView postTimeTv;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final FrameLayout saveMore;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments map one to
   * one onto the fields.
   */
  private SocialSaveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView commentCountTv,
      @NonNull RecyclerView gridImageRecyclerView, @NonNull ImageView ivTitleLevel,
      @NonNull TextView likeCountTv, @NonNull ImageView likeIv, @NonNull LinearLayout likeLl,
      @NonNull ConstraintLayout mediaContents, @NonNull FrameLayout playerContainer,
      @NonNull ConstraintLayout postFooterSection, @NonNull ConstraintLayout postHeaderSection,
      @NonNull TextView postSubDescriptionTv, @NonNull ExpandableTextView postText,
      @NonNull TextView postTimeTv, @NonNull ImageView profileImageView,
      @NonNull FrameLayout saveMore, @NonNull LinearLayout shareContainer,
      @NonNull TextView shareCountTv, @NonNull ImageView singleImageView,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cl = cl;
    this.commentCountTv = commentCountTv;
    this.gridImageRecyclerView = gridImageRecyclerView;
    this.ivTitleLevel = ivTitleLevel;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.mediaContents = mediaContents;
    this.playerContainer = playerContainer;
    this.postFooterSection = postFooterSection;
    this.postHeaderSection = postHeaderSection;
    this.postSubDescriptionTv = postSubDescriptionTv;
    this.postText = postText;
    this.postTimeTv = postTimeTv;
    this.profileImageView = profileImageView;
    this.saveMore = saveMore;
    this.shareContainer = shareContainer;
    this.shareCountTv = shareCountTv;
    this.singleImageView = singleImageView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a container, so it gets no
   * layout params from one.
   */
  @NonNull
  public static SocialSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which bind needs for its cast; parent is still passed so the root's layout params
    // are generated for that container.
    View root = inflater.inflate(R.layout.social_save_item, parent, false);
    // Attaching is done here instead, so a true attachToParent needs a non-null parent to call
    // addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSaveItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails and control breaks
    // out of the labelled block, the message below names exactly the missing view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout cl = (ConstraintLayout) rootView;
      id = R.id.comment_count_tv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; lookups run in this order, so if both comment_count_tv and
      // user_name_tv are missing only comment_count_tv is reported.
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.grid_image_recycler_view;
      RecyclerView gridImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivTitleLevel;
      ImageView ivTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLevel == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLl;
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, id);
      if (likeLl == null) {
        break missingId;
      }

      // This id, like post_footer_section further down, is read from shared.resources.R rather
      // than the app's R class, so the layout must declare these views with ids from that package.
      id = shared.resources.R.id.media_contents;
      ConstraintLayout mediaContents = ViewBindings.findChildViewById(rootView, id);
      if (mediaContents == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = shared.resources.R.id.post_footer_section;
      ConstraintLayout postFooterSection = ViewBindings.findChildViewById(rootView, id);
      if (postFooterSection == null) {
        break missingId;
      }

      id = R.id.post_header_section;
      ConstraintLayout postHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (postHeaderSection == null) {
        break missingId;
      }

      id = R.id.post_sub_description_tv;
      TextView postSubDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (postSubDescriptionTv == null) {
        break missingId;
      }

      id = R.id.post_text;
      ExpandableTextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.post_time_tv;
      TextView postTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTv == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.save_more;
      FrameLayout saveMore = ViewBindings.findChildViewById(rootView, id);
      if (saveMore == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_count_tv;
      TextView shareCountTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.single_image_view;
      ImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root is cast again to match
      // the constructor's parameter type.
      return new SocialSaveItemBinding((ConstraintLayout) rootView, cl, commentCountTv,
          gridImageRecyclerView, ivTitleLevel, likeCountTv, likeIv, likeLl, mediaContents,
          playerContainer, postFooterSection, postHeaderSection, postSubDescriptionTv, postText,
          postTimeTv, profileImageView, saveMore, shareContainer, shareCountTv, singleImageView,
          userNameTv);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the exception
    // text carries the readable id name, for example ending in user_name_tv when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
