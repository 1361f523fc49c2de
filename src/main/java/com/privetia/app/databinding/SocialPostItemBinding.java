/*
 * Holds typed references to the required views of a social post row: header, media area, footer,
 * ads section and unlock controls. inflate builds the row layout and passes its root to bind. bind
 * resolves each child by id in a fixed order, checks each for null, and constructs the holder only
 * when all are found. The first absent view aborts the lookup and is reported by its resource name
 * in a NullPointerException, so a layout edit that removes or renames one of these ids fails at
 * bind time rather than later.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.privetia.app.dkplayer.widget.component.SAudioControlView;
import com.privetia.app.ui.social.ExpandableTextView;

import xyz.doikki.videocontroller.component.SPrepareView;

public final class SocialPostItemBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; cl refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsInfo;

  /**
   * Typed as the app's SAudioControlView, so the view carrying audio_view in the layout must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final SAudioControlView audioView;

  @NonNull
  public final Button btnUnlock;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clUsername;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final RecyclerView gridImageRecyclerView;

  /**
   * Declared as a plain View, so bind accepts any view class under image_blur, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View imageBlur;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout llAdsDes;

  @NonNull
  public final ConstraintLayout llAdsSection;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout llNewPost;

  /**
   * Its id comes from shared.resources.R rather than the app's R, as does postFooterSection's;
   * renaming it in the shared resources breaks this lookup.
   */
  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final ImageView pinnedIcon;

  @NonNull
  public final LinearLayout pinnedPostLl;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final ConstraintLayout postFooterSection;

  @NonNull
  public final ConstraintLayout postHeaderSection;

  @NonNull
  public final TextView postSubDescriptionTv;

  /**
   * Typed as the app's ExpandableTextView; bind requires the view with post_text to be that class.
   */
  @NonNull
  public final ExpandableTextView postText;

  @NonNull
  public final TextView postTimeTv;

  /**
   * A view type from the xyz.doikki.videocontroller library; the layout must declare prepare_view
   * with this class for bind to succeed.
   */
  @NonNull
  public final SPrepareView prepareView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null for the holder's lifetime.
   */
  private SocialPostItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adsInfo,
      @NonNull SAudioControlView audioView, @NonNull Button btnUnlock, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clUsername, @NonNull TextView commentCountTv,
      @NonNull ImageView followBtn, @NonNull RecyclerView gridImageRecyclerView,
      @NonNull View imageBlur, @NonNull ImageView ivLock, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTitleLevel, @NonNull TextView likeCountTv, @NonNull ImageView likeIv,
      @NonNull LinearLayout llAdsDes, @NonNull ConstraintLayout llAdsSection,
      @NonNull LinearLayout llLike, @NonNull ConstraintLayout llNewPost,
      @NonNull ConstraintLayout mediaContents, @NonNull ImageView pinnedIcon,
      @NonNull LinearLayout pinnedPostLl, @NonNull FrameLayout playerContainer,
      @NonNull ImageView portraitImageView, @NonNull ConstraintLayout postFooterSection,
      @NonNull ConstraintLayout postHeaderSection, @NonNull TextView postSubDescriptionTv,
      @NonNull ExpandableTextView postText, @NonNull TextView postTimeTv,
      @NonNull SPrepareView prepareView, @NonNull ImageView profileImageView,
      @NonNull LinearLayout shareContainer, @NonNull TextView shareCountTv,
      @NonNull ImageView singleImageView, @NonNull TextView tvDesc, @NonNull TextView tvLink,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlock, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.adsInfo = adsInfo;
    this.audioView = audioView;
    this.btnUnlock = btnUnlock;
    this.cl = cl;
    this.clUsername = clUsername;
    this.commentCountTv = commentCountTv;
    this.followBtn = followBtn;
    this.gridImageRecyclerView = gridImageRecyclerView;
    this.imageBlur = imageBlur;
    this.ivLock = ivLock;
    this.ivLogo = ivLogo;
    this.ivTitleLevel = ivTitleLevel;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.llAdsDes = llAdsDes;
    this.llAdsSection = llAdsSection;
    this.llLike = llLike;
    this.llNewPost = llNewPost;
    this.mediaContents = mediaContents;
    this.pinnedIcon = pinnedIcon;
    this.pinnedPostLl = pinnedPostLl;
    this.playerContainer = playerContainer;
    this.portraitImageView = portraitImageView;
    this.postFooterSection = postFooterSection;
    this.postHeaderSection = postHeaderSection;
    this.postSubDescriptionTv = postSubDescriptionTv;
    this.postText = postText;
    this.postTimeTv = postTimeTv;
    this.prepareView = prepareView;
    this.profileImageView = profileImageView;
    this.shareContainer = shareContainer;
    this.shareCountTv = shareCountTv;
    this.singleImageView = singleImageView;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.userNameTv = userNameTv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from the layout alone and the view
   * is returned detached.
   */
  @NonNull
  public static SocialPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent only supplies
    // layout params here, and the addView below does the attaching, so root stays the row's own
    // root view rather than becoming the parent.
    View root = inflater.inflate(R.layout.social_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a ConstraintLayout; the casts of
   * rootView throw ClassCastException otherwise, and each typed lookup throws the same if the view
   * found for an id has a different class.
   */
  @NonNull
  public static SocialPostItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept so it can be reported by name.
    int id;
    // Each step assigns id before its lookup so that, on break, id names exactly the view that
    // failed; checks run top to bottom and stop at the first miss. For example, if ads_info and
    // audio_view exist but btn_unlock does not, id holds R.id.btn_unlock and no later id is
    // searched.
    missingId: {
      // ads_info is checked first, so a root containing none of these views reports ads_info.
      id = R.id.ads_info;
      TextView adsInfo = ViewBindings.findChildViewById(rootView, id);
      if (adsInfo == null) {
        break missingId;
      }

      id = R.id.audio_view;
      SAudioControlView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      // cl is the root itself, taken by cast rather than by a lookup, so it can never be missing
      // and needs no null check or id assignment.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_username;
      ConstraintLayout clUsername = ViewBindings.findChildViewById(rootView, id);
      if (clUsername == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      ImageView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.grid_image_recycler_view;
      RecyclerView gridImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_blur;
      View imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.llAdsDes;
      LinearLayout llAdsDes = ViewBindings.findChildViewById(rootView, id);
      if (llAdsDes == null) {
        break missingId;
      }

      id = R.id.llAdsSection;
      ConstraintLayout llAdsSection = ViewBindings.findChildViewById(rootView, id);
      if (llAdsSection == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llNewPost;
      ConstraintLayout llNewPost = ViewBindings.findChildViewById(rootView, id);
      if (llNewPost == null) {
        break missingId;
      }

      // media_contents and, further down, post_footer_section are resolved from
      // shared.resources.R; every other id in this method belongs to the app's R.
      id = shared.resources.R.id.media_contents;
      ConstraintLayout mediaContents = ViewBindings.findChildViewById(rootView, id);
      if (mediaContents == null) {
        break missingId;
      }

      id = R.id.pinned_icon;
      ImageView pinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIcon == null) {
        break missingId;
      }

      id = R.id.pinned_post_Ll;
      LinearLayout pinnedPostLl = ViewBindings.findChildViewById(rootView, id);
      if (pinnedPostLl == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.portrait_image_view;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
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

      id = R.id.prepare_view;
      SPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and cl end up holding the same
      // instance.
      return new SocialPostItemBinding((ConstraintLayout) rootView, adsInfo, audioView, btnUnlock,
          cl, clUsername, commentCountTv, followBtn, gridImageRecyclerView, imageBlur, ivLock,
          ivLogo, ivTitleLevel, likeCountTv, likeIv, llAdsDes, llAdsSection, llLike, llNewPost,
          mediaContents, pinnedIcon, pinnedPostLl, playerContainer, portraitImageView,
          postFooterSection, postHeaderSection, postSubDescriptionTv, postText, postTimeTv,
          prepareView, profileImageView, shareContainer, shareCountTv, singleImageView, tvDesc,
          tvLink, tvTitle, tvUnlock, userNameTv);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // entry to look for; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so bind's result can always be used without
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
