/*
 * Holds typed references to the views of the activity_social_detail layout, so callers look each
 * view up only once. Both inflate overloads inflate the layout without attaching it, can add the
 * root to a given parent, and then pass the root to bind. bind looks up the ids in a fixed order
 * under the root and stops at the first one that is absent, throwing with that id's resource name.
 * When every id is found, bind calls the private constructor, which stores each reference in a
 * final field. The root is exposed both through getRoot and through the field cl.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.dkplayer.widget.component.SAudioControlView;
import com.privetia.app.ui.social.DetailExpandableTextView;

import xyz.doikki.videocontroller.component.SPrepareView;

/**
 * Instances come only from bind, by way of the private constructor, and bind returns only after
 * every null check has passed. So every public field of an existing instance is non-null.
 */
public final class ActivitySocialDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it holds the same object as cl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SAudioControlView audioView;

  /**
   * Filled without any id lookup: bind sets it to the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clCommentBox;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clNoComment;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUsername;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final RecyclerView gridImageRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Its id comes from shared.resources.R rather than the app's R. The same holds for
   * postFooterSection and tvCommentTitle.
   */
  @NonNull
  public final ConstraintLayout mediaContents;

  @NonNull
  public final NestedScrollView nestedScrollView;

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
   * bind only accepts a view of this class under the post_text id.
   */
  @NonNull
  public final DetailExpandableTextView postText;

  @NonNull
  public final TextView postTimeTv;

  /**
   * Typed as a class from the xyz.doikki.videocontroller library, so the view under prepare_view
   * must be an instance of it.
   */
  @NonNull
  public final SPrepareView prepareView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userNameTv;

  /**
   * Declared as plain View, so any view class under view_line_post is accepted.
   */
  @NonNull
  public final View viewLinePost;

  /**
   * Takes the root and then one argument per public field, in field order. bind is the only caller
   * and passes the root twice: once as rootView and once as cl.
   */
  private ActivitySocialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SAudioControlView audioView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clCommentBox, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clNoComment, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clUsername, @NonNull TextView commentCountTv,
      @NonNull EditText etComment, @NonNull ImageView followBtn,
      @NonNull RecyclerView gridImageRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancel, @NonNull ImageView ivNoComment, @NonNull ImageView ivTitleLevel,
      @NonNull TextView likeCountTv, @NonNull ImageView likeIv, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull ConstraintLayout mediaContents,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView pinnedIcon,
      @NonNull LinearLayout pinnedPostLl, @NonNull FrameLayout playerContainer,
      @NonNull ImageView portraitImageView, @NonNull ConstraintLayout postFooterSection,
      @NonNull ConstraintLayout postHeaderSection, @NonNull TextView postSubDescriptionTv,
      @NonNull DetailExpandableTextView postText, @NonNull TextView postTimeTv,
      @NonNull SPrepareView prepareView, @NonNull ImageView profileImageView,
      @NonNull RecyclerView rvList, @NonNull LinearLayout shareContainer,
      @NonNull TextView shareCountTv, @NonNull ImageView singleImageView,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvDateTime, @NonNull TextView tvLogin,
      @NonNull TextView tvNoComment, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView userNameTv, @NonNull View viewLinePost) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.cl = cl;
    this.clCommentBox = clCommentBox;
    this.clDetail = clDetail;
    this.clNoComment = clNoComment;
    this.clToolbar = clToolbar;
    this.clUsername = clUsername;
    this.commentCountTv = commentCountTv;
    this.etComment = etComment;
    this.followBtn = followBtn;
    this.gridImageRecyclerView = gridImageRecyclerView;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivNoComment = ivNoComment;
    this.ivTitleLevel = ivTitleLevel;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.llComment = llComment;
    this.llLike = llLike;
    this.mediaContents = mediaContents;
    this.nestedScrollView = nestedScrollView;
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
    this.rvList = rvList;
    this.shareContainer = shareContainer;
    this.shareCountTv = shareCountTv;
    this.singleImageView = singleImageView;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDateTime = tvDateTime;
    this.tvLogin = tvLogin;
    this.tvNoComment = tvNoComment;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.userNameTv = userNameTv;
    this.viewLinePost = viewLinePost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes parent null and attachToParent false. The layout params of the root therefore are not
    // resolved against any parent, and the non-null parent precondition of the three-argument
    // overload never applies.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added to it directly.
   */
  @NonNull
  public static ActivitySocialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. A non-null
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_social_detail, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root pointing at the inflated view. With
      // attachToRoot true, inflate would return the parent, and bind would search the wrong view.
      parent.addView(root);
    }
    // Any missing required id makes this call throw the NullPointerException raised by bind.
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout. Otherwise the cast for cl throws
   * ClassCastException, but only if audioView was found first.
   */
  @NonNull
  public static ActivitySocialDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // failing id. A complete pass returns from inside the block, so the code after it runs only on
    // a miss.
    missingId: {
      id = R.id.audio_view;
      // findChildViewById searches only under rootView and returns null when the id is absent. Its
      // generic result type is inferred from the variable, so a view of another class under this
      // id throws ClassCastException rather than breaking out with a null.
      SAudioControlView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so no null check follows. A root of another type
      // throws ClassCastException here.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_comment_box;
      ConstraintLayout clCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (clCommentBox == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_no_comment;
      ConstraintLayout clNoComment = ViewBindings.findChildViewById(rootView, id);
      if (clNoComment == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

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

      // Example: if etComment is absent while every earlier view exists, id still holds
      // R.id.et_comment when the break happens. The message then names et_comment even if later
      // views are missing too.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_no_comment;
      ImageView ivNoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoComment == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // This id is taken from shared.resources.R, yet the search still runs under rootView like
      // all the others.
      id = shared.resources.R.id.media_contents;
      ConstraintLayout mediaContents = ViewBindings.findChildViewById(rootView, id);
      if (mediaContents == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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
      DetailExpandableTextView postText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = shared.resources.R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_line_post;
      View viewLinePost = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePost == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, so a swapped pair would still compile and silently bind the wrong views.
      return new ActivitySocialDetailBinding((ConstraintLayout) rootView, audioView, cl,
          clCommentBox, clDetail, clNoComment, clToolbar, clUsername, commentCountTv, etComment,
          followBtn, gridImageRecyclerView, ivBack, ivCancel, ivNoComment, ivTitleLevel,
          likeCountTv, likeIv, llComment, llLike, mediaContents, nestedScrollView, pinnedIcon,
          pinnedPostLl, playerContainer, portraitImageView, postFooterSection, postHeaderSection,
          postSubDescriptionTv, postText, postTimeTv, prepareView, profileImageView, rvList,
          shareContainer, shareCountTv, singleImageView, tvCommentTitle, tvDateTime, tvLogin,
          tvNoComment, tvSend, tvTitle, userNameTv, viewLinePost);
    }
    // getResourceName returns the full package:type/entry name of the failing id, so the message
    // identifies exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
