/*
 * Binds the activity_chat_group_setting layout to 31 typed fields: ten RelativeLayout views, nine
 * TextView, five ImageView, five Switch, one ProgressBar and one ShapeTextView. Callers either
 * inflate the layout through one of the inflate overloads or wrap an existing tree with bind. bind
 * checks all 31 ids in the same order as the fields, and it builds the binding only when every id
 * resolves. Otherwise it throws a NullPointerException naming the first missing id, and the
 * finished instance only forwards references.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;

public final class ActivityChatGroupSettingBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the root it receives to RelativeLayout,
   * and getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivNicknameArrow;

  @NonNull
  public final TextView loadingTxt;

  /**
   * In act_theme_list the view with this id is a LinearLayout, but in this layout loadingView is a
   * RelativeLayout. Each binding types the view from its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout rlBanlistMember;

  @NonNull
  public final RelativeLayout rlGroupNotify;

  @NonNull
  public final RelativeLayout rlImgBanned;

  @NonNull
  public final RelativeLayout rlMaxMember;

  @NonNull
  public final RelativeLayout rlModifyImg;

  @NonNull
  public final RelativeLayout rlMsgBanned;

  @NonNull
  public final RelativeLayout rlMsgInterferenceImmunity;

  @NonNull
  public final RelativeLayout rlMsgTop;

  @NonNull
  public final RelativeLayout rlVoiceBanned;

  /**
   * These five fields use the platform android.widget.Switch class. The views under these ids must
   * therefore be that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch switchImgBanned;

  @NonNull
  public final Switch switchMsgBanned;

  @NonNull
  public final Switch switchMsgImmunity;

  @NonNull
  public final Switch switchMsgTop;

  @NonNull
  public final Switch switchVoiceBanned;

  @NonNull
  public final TextView tvBanPeople;

  @NonNull
  public final TextView tvBannedStatus;

  @NonNull
  public final TextView tvDeleteMsg;

  /**
   * ShapeTextView comes from the project's widget package. The view under tv_drop_group must be an
   * instance of it for bind to succeed, even though a plain TextView would pass the null check.
   */
  @NonNull
  public final ShapeTextView tvDropGroup;

  @NonNull
  public final TextView tvGroupNotification;

  @NonNull
  public final TextView tvImgStatus;

  @NonNull
  public final TextView tvMaximumPeople;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Takes the root plus all 31 children in the fields' order. bind is the only caller and passes
   * only non-null views, so nothing here checks for null again.
   */
  private ActivityChatGroupSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView headImg, @NonNull ImageView ivNicknameArrow, @NonNull TextView loadingTxt,
      @NonNull RelativeLayout loadingView, @NonNull TextView nickNameTv,
      @NonNull ProgressBar progressCircular, @NonNull RelativeLayout rlBanlistMember,
      @NonNull RelativeLayout rlGroupNotify, @NonNull RelativeLayout rlImgBanned,
      @NonNull RelativeLayout rlMaxMember, @NonNull RelativeLayout rlModifyImg,
      @NonNull RelativeLayout rlMsgBanned, @NonNull RelativeLayout rlMsgInterferenceImmunity,
      @NonNull RelativeLayout rlMsgTop, @NonNull RelativeLayout rlVoiceBanned,
      @NonNull Switch switchImgBanned, @NonNull Switch switchMsgBanned,
      @NonNull Switch switchMsgImmunity, @NonNull Switch switchMsgTop,
      @NonNull Switch switchVoiceBanned, @NonNull TextView tvBanPeople,
      @NonNull TextView tvBannedStatus, @NonNull TextView tvDeleteMsg,
      @NonNull ShapeTextView tvDropGroup, @NonNull TextView tvGroupNotification,
      @NonNull TextView tvImgStatus, @NonNull TextView tvMaximumPeople,
      @NonNull TextView tvVoiceStatus) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.headImg = headImg;
    this.ivNicknameArrow = ivNicknameArrow;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.nickNameTv = nickNameTv;
    this.progressCircular = progressCircular;
    this.rlBanlistMember = rlBanlistMember;
    this.rlGroupNotify = rlGroupNotify;
    this.rlImgBanned = rlImgBanned;
    this.rlMaxMember = rlMaxMember;
    this.rlModifyImg = rlModifyImg;
    this.rlMsgBanned = rlMsgBanned;
    this.rlMsgInterferenceImmunity = rlMsgInterferenceImmunity;
    this.rlMsgTop = rlMsgTop;
    this.rlVoiceBanned = rlVoiceBanned;
    this.switchImgBanned = switchImgBanned;
    this.switchMsgBanned = switchMsgBanned;
    this.switchMsgImmunity = switchMsgImmunity;
    this.switchMsgTop = switchMsgTop;
    this.switchVoiceBanned = switchVoiceBanned;
    this.tvBanPeople = tvBanPeople;
    this.tvBannedStatus = tvBannedStatus;
    this.tvDeleteMsg = tvDeleteMsg;
    this.tvDropGroup = tvDropGroup;
    this.tvGroupNotification = tvGroupNotification;
    this.tvImgStatus = tvImgStatus;
    this.tvMaximumPeople = tvMaximumPeople;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: with no parent, the root's layout params come from the layout file alone,
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the addView below is the only place the view joins the
    // parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so breaking out of this labeled block carries the
    // failing id to the error code after it. Because the lookups run in a fixed order, only the
    // earliest missing view is ever reported.
    missingId: {
      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_nickname_arrow;
      ImageView ivNicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameArrow == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // If this view changes to another type in the layout, the change shows up here as a
      // ClassCastException, not as a missing-view error, because findChildViewById still finds the
      // view by id.
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_banlist_member;
      RelativeLayout rlBanlistMember = ViewBindings.findChildViewById(rootView, id);
      if (rlBanlistMember == null) {
        break missingId;
      }

      id = R.id.rl_group_notify;
      RelativeLayout rlGroupNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupNotify == null) {
        break missingId;
      }

      id = R.id.rl_img_banned;
      RelativeLayout rlImgBanned = ViewBindings.findChildViewById(rootView, id);
      if (rlImgBanned == null) {
        break missingId;
      }

      id = R.id.rl_max_member;
      RelativeLayout rlMaxMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxMember == null) {
        break missingId;
      }

      id = R.id.rlModifyImg;
      RelativeLayout rlModifyImg = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyImg == null) {
        break missingId;
      }

      id = R.id.rl_msg_banned;
      RelativeLayout rlMsgBanned = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgBanned == null) {
        break missingId;
      }

      id = R.id.rl_msg_interference_immunity;
      RelativeLayout rlMsgInterferenceImmunity = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgInterferenceImmunity == null) {
        break missingId;
      }

      id = R.id.rl_msg_top;
      RelativeLayout rlMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgTop == null) {
        break missingId;
      }

      id = R.id.rl_voice_banned;
      RelativeLayout rlVoiceBanned = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceBanned == null) {
        break missingId;
      }

      id = R.id.switch_img_banned;
      // Each Switch lookup checks only that the id exists and has the right type. Checked state
      // and listeners are left entirely to the caller.
      Switch switchImgBanned = ViewBindings.findChildViewById(rootView, id);
      if (switchImgBanned == null) {
        break missingId;
      }

      id = R.id.switch_msg_banned;
      Switch switchMsgBanned = ViewBindings.findChildViewById(rootView, id);
      if (switchMsgBanned == null) {
        break missingId;
      }

      id = R.id.switch_msg_immunity;
      Switch switchMsgImmunity = ViewBindings.findChildViewById(rootView, id);
      if (switchMsgImmunity == null) {
        break missingId;
      }

      id = R.id.switch_msg_top;
      Switch switchMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (switchMsgTop == null) {
        break missingId;
      }

      id = R.id.switch_voice_banned;
      Switch switchVoiceBanned = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceBanned == null) {
        break missingId;
      }

      id = R.id.tv_ban_people;
      TextView tvBanPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvBanPeople == null) {
        break missingId;
      }

      id = R.id.tv_banned_status;
      TextView tvBannedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete_msg;
      TextView tvDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMsg == null) {
        break missingId;
      }

      id = R.id.tv_drop_group;
      // This is the only lookup typed to a project class, so renaming or moving ShapeTextView
      // requires changing this binding as well.
      ShapeTextView tvDropGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDropGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_notification;
      TextView tvGroupNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotification == null) {
        break missingId;
      }

      id = R.id.tv_img_status;
      TextView tvImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImgStatus == null) {
        break missingId;
      }

      id = R.id.tv_maximum_people;
      TextView tvMaximumPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumPeople == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several neighbours share a
      // type, such as ten RelativeLayouts and five Switches, so a swapped pair would still compile
      // but would bind views to the wrong fields.
      return new ActivityChatGroupSettingBinding((RelativeLayout) rootView, arrow2, arrow3, arrow4,
          headImg, ivNicknameArrow, loadingTxt, loadingView, nickNameTv, progressCircular,
          rlBanlistMember, rlGroupNotify, rlImgBanned, rlMaxMember, rlModifyImg, rlMsgBanned,
          rlMsgInterferenceImmunity, rlMsgTop, rlVoiceBanned, switchImgBanned, switchMsgBanned,
          switchMsgImmunity, switchMsgTop, switchVoiceBanned, tvBanPeople, tvBannedStatus,
          tvDeleteMsg, tvDropGroup, tvGroupNotification, tvImgStatus, tvMaximumPeople,
          tvVoiceStatus);
    }
    // For example, if only tv_voice_status is absent, all thirty earlier lookups pass and id ends
    // at R.id.tv_voice_status. The message is then the fixed prefix followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
