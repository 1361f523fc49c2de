/*
 * Binds the views of the activity_social_detail_new layout to typed final fields, so callers reach
 * each child without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child in a fixed order, stops at the first one absent and
 * throws an exception naming its id. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once. The fields never change afterwards, so a binding
 * stays tied to the view tree it was built from.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

import xyz.doikki.videocontroller.component.SPrepareView;

/**
 * The getRoot method of the ViewBinding interface hands out the layout root. Every public field is
 * final and non-null once an instance exists, because bind refuses to build one while any lookup
 * came back null.
 */
public final class ActivitySocialDetailNewBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails in bind with ClassCastException and no instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsInfo;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final Button btnUnlockImageTop;

  @NonNull
  public final Button btnUnlockVideo;

  /**
   * The same object as rootView. bind assigns it from the cast root rather than from a child
   * lookup, so no missing-id check covers it, and anything done to cl also affects the view
   * getRoot returns.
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

  /**
   * Declared as a plain View, as is imageBlurTop, so bind accepts any view class under these ids;
   * a caller needing a subtype must cast it.
   */
  @NonNull
  public final View imageBlur;

  @NonNull
  public final View imageBlurTop;

  @NonNull
  public final ImageView imageThumbnails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final ImageView ivTitleLevel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView lbViewPostNote;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUnlock;

  /**
   * Its id comes from common.resources.R instead of the app's R. The lookup still searches this
   * layout's tree, like the other five fields whose ids come from that class.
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
  public final TextView postContentBottom;

  @NonNull
  public final TextView postContentTitle;

  @NonNull
  public final TextView postContentTop;

  @NonNull
  public final ConstraintLayout postFooterSection;

  @NonNull
  public final ConstraintLayout postHeaderSection;

  @NonNull
  public final TextView postSubDescriptionTv;

  /**
   * Typed as SPrepareView from the xyz.doikki videocontroller component package. A view of another
   * class under prepare_view fails with ClassCastException in bind, not with the missing-id
   * message.
   */
  @NonNull
  public final SPrepareView prepareView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final RecyclerView revImages;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvRequireLevelPoint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockTop;

  /**
   * A LinearLayout, not a TextView, matching the type bind requests for the tv_view_post id from
   * common.resources.R.
   */
  @NonNull
  public final LinearLayout tvViewPost;

  @NonNull
  public final View unlockContentBottom;

  @NonNull
  public final View unlockContentTop;

  @NonNull
  public final RelativeLayout unlockContentVideo;

  @NonNull
  public final RelativeLayout unlockImageTop;

  @NonNull
  public final TextView userNameTv;

  /**
   * Holds the child with id R.id.view as a plain View; it is unrelated to the root.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLinePost;

  /**
   * Private, so bind is the only way to get an instance, and every argument arriving here has
   * already passed a null check. The parameter order must match the argument order in bind's
   * return statement. Many parameters share a type, so a swapped pair of TextViews would still
   * compile and bind the wrong view.
   */
  private ActivitySocialDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsInfo, @NonNull LinearLayout btnUnlock,
      @NonNull Button btnUnlockImageTop, @NonNull Button btnUnlockVideo,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clCommentBox,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clNoComment,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clUsername,
      @NonNull TextView commentCountTv, @NonNull EditText etComment,
      @NonNull ImageView followBtn, @NonNull View imageBlur, @NonNull View imageBlurTop,
      @NonNull ImageView imageThumbnails, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
      @NonNull ImageView ivNoComment, @NonNull ImageView ivTitleLevel, @NonNull ImageView ivTop,
      @NonNull TextView lbViewPostNote, @NonNull TextView likeCountTv, @NonNull ImageView likeIv,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llUnlock,
      @NonNull ConstraintLayout mediaContents, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView pinnedIcon, @NonNull LinearLayout pinnedPostLl,
      @NonNull FrameLayout playerContainer, @NonNull TextView postContentBottom,
      @NonNull TextView postContentTitle, @NonNull TextView postContentTop,
      @NonNull ConstraintLayout postFooterSection, @NonNull ConstraintLayout postHeaderSection,
      @NonNull TextView postSubDescriptionTv, @NonNull SPrepareView prepareView,
      @NonNull ImageView profileImageView, @NonNull RecyclerView revImages,
      @NonNull RecyclerView rvList, @NonNull LinearLayout shareContainer,
      @NonNull TextView shareCountTv, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCountdown, @NonNull TextView tvDateTime, @NonNull TextView tvNoComment,
      @NonNull TextView tvRequireLevelPoint, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlock, @NonNull TextView tvUnlockTop, @NonNull LinearLayout tvViewPost,
      @NonNull View unlockContentBottom, @NonNull View unlockContentTop,
      @NonNull RelativeLayout unlockContentVideo, @NonNull RelativeLayout unlockImageTop,
      @NonNull TextView userNameTv, @NonNull View view, @NonNull View viewLinePost) {
    // Each reference is stored once and never re-queried, so a field keeps pointing at the same
    // view object for the life of this binding.
    this.rootView = rootView;
    this.adsInfo = adsInfo;
    this.btnUnlock = btnUnlock;
    this.btnUnlockImageTop = btnUnlockImageTop;
    this.btnUnlockVideo = btnUnlockVideo;
    this.cl = cl;
    this.clCommentBox = clCommentBox;
    this.clDetail = clDetail;
    this.clNoComment = clNoComment;
    this.clToolbar = clToolbar;
    this.clUsername = clUsername;
    this.commentCountTv = commentCountTv;
    this.etComment = etComment;
    this.followBtn = followBtn;
    this.imageBlur = imageBlur;
    this.imageBlurTop = imageBlurTop;
    this.imageThumbnails = imageThumbnails;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivNoComment = ivNoComment;
    this.ivTitleLevel = ivTitleLevel;
    this.ivTop = ivTop;
    this.lbViewPostNote = lbViewPostNote;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llUnlock = llUnlock;
    this.mediaContents = mediaContents;
    this.nestedScrollView = nestedScrollView;
    this.pinnedIcon = pinnedIcon;
    this.pinnedPostLl = pinnedPostLl;
    this.playerContainer = playerContainer;
    this.postContentBottom = postContentBottom;
    this.postContentTitle = postContentTitle;
    this.postContentTop = postContentTop;
    this.postFooterSection = postFooterSection;
    this.postHeaderSection = postHeaderSection;
    this.postSubDescriptionTv = postSubDescriptionTv;
    this.prepareView = prepareView;
    this.profileImageView = profileImageView;
    this.revImages = revImages;
    this.rvList = rvList;
    this.shareContainer = shareContainer;
    this.shareCountTv = shareCountTv;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCountdown = tvCountdown;
    this.tvDateTime = tvDateTime;
    this.tvNoComment = tvNoComment;
    this.tvRequireLevelPoint = tvRequireLevelPoint;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvUnlockTop = tvUnlockTop;
    this.tvViewPost = tvViewPost;
    this.unlockContentBottom = unlockContentBottom;
    this.unlockContentTop = unlockContentTop;
    this.unlockContentVideo = unlockContentVideo;
    this.unlockImageTop = unlockImageTop;
    this.userNameTv = userNameTv;
    this.view = view;
    this.viewLinePost = viewLinePost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which cl also holds.
    return rootView;
  }

  @NonNull
  public static ActivitySocialDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place it, for example as content or via addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called without
   * a check.
   */
  @NonNull
  public static ActivitySocialDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater, even when attaching. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_social_detail_new, parent, false);
    if (attachToParent) {
      // addView appends the fully inflated root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the expected ids, not only one inflated by this class,
   * provided the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySocialDetailNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw.
    // id is overwritten just before each lookup, so after a break it names the lookup that failed.
    // Lookups run in field order and stop at the first gap, so only one missing id is reported per
    // call.
    missingId: {
      id = R.id.ads_info;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // its result through a generic type. A view of the wrong class under a correct id therefore
      // fails with ClassCastException on this assignment instead of taking the missing-id path.
      TextView adsInfo = ViewBindings.findChildViewById(rootView, id);
      if (adsInfo == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_unlock_image_top;
      Button btnUnlockImageTop = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockImageTop == null) {
        break missingId;
      }

      id = R.id.btn_unlock_video;
      Button btnUnlockVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockVideo == null) {
        break missingId;
      }

      // There is no lookup here because cl is the root itself and cannot be missing. The cast
      // happens only after four lookups, so a root of another type first passes or fails those
      // lookups and then fails with ClassCastException at this line.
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

      id = R.id.image_blur;
      View imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.image_blur_top;
      View imageBlurTop = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurTop == null) {
        break missingId;
      }

      id = R.id.image_thumbnails;
      ImageView imageThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnails == null) {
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lb_view_post_note;
      TextView lbViewPostNote = ViewBindings.findChildViewById(rootView, id);
      if (lbViewPostNote == null) {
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

      id = R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      // This id comes from common.resources.R. It is checked the same way, and on failure
      // getResourceName reports the name under that class's resource package.
      id = common.resources.R.id.media_contents;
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

      id = R.id.post_content_bottom;
      TextView postContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (postContentBottom == null) {
        break missingId;
      }

      id = R.id.post_content_title;
      TextView postContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (postContentTitle == null) {
        break missingId;
      }

      id = R.id.post_content_top;
      TextView postContentTop = ViewBindings.findChildViewById(rootView, id);
      if (postContentTop == null) {
        break missingId;
      }

      id = common.resources.R.id.post_footer_section;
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

      id = R.id.prepare_view;
      // SPrepareView is the only library type requested. A matching id on a plain view passes the
      // null check here but throws ClassCastException on this assignment.
      SPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.revImages;
      RecyclerView revImages = ViewBindings.findChildViewById(rootView, id);
      if (revImages == null) {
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

      id = common.resources.R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = common.resources.R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = common.resources.R.id.tv_require_level_point;
      TextView tvRequireLevelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireLevelPoint == null) {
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

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_unlock_top;
      TextView tvUnlockTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTop == null) {
        break missingId;
      }

      id = common.resources.R.id.tv_view_post;
      LinearLayout tvViewPost = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPost == null) {
        break missingId;
      }

      id = R.id.unlock_content_bottom;
      View unlockContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentBottom == null) {
        break missingId;
      }

      id = R.id.unlock_content_top;
      View unlockContentTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentTop == null) {
        break missingId;
      }

      id = R.id.unlock_content_video;
      RelativeLayout unlockContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentVideo == null) {
        break missingId;
      }

      id = R.id.unlock_image_top;
      RelativeLayout unlockImageTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockImageTop == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line_post;
      View viewLinePost = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePost == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again here and is the same object
      // as cl. The argument order must track the constructor's parameter order exactly.
      return new ActivitySocialDetailNewBinding((ConstraintLayout) rootView, adsInfo, btnUnlock,
          btnUnlockImageTop, btnUnlockVideo, cl, clCommentBox, clDetail, clNoComment, clToolbar,
          clUsername, commentCountTv, etComment, followBtn, imageBlur, imageBlurTop, imageThumbnails,
          ivBack, ivCancel, ivNoComment, ivTitleLevel, ivTop, lbViewPostNote, likeCountTv, likeIv,
          llComment, llLike, llUnlock, mediaContents, nestedScrollView, pinnedIcon, pinnedPostLl,
          playerContainer, postContentBottom, postContentTitle, postContentTop, postFooterSection,
          postHeaderSection, postSubDescriptionTv, prepareView, profileImageView, revImages, rvList,
          shareContainer, shareCountTv, tvCommentTitle, tvCountdown, tvDateTime, tvNoComment,
          tvRequireLevelPoint, tvSend, tvTitle, tvUnlock, tvUnlockTop, tvViewPost,
          unlockContentBottom, unlockContentTop, unlockContentVideo, unlockImageTop, userNameTv,
          view, viewLinePost);
    }
    // Runs only after a break, with id holding the first failed lookup. For example, if every view
    // before et_comment exists but et_comment does not, the checks stop there and id is
    // R.id.et_comment. getResourceName then yields the full package:type/entry name, such as
    // "<package>:id/et_comment", and views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block. A
    // broken layout surfaces as a crash naming the first missing id. getResourceName can itself
    // throw Resources.NotFoundException if id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
