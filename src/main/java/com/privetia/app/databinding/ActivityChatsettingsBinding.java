/*
 * Gives typed access to the twenty required views of the layout activity_chatsettings, with a
 * RelativeLayout as the root. inflate builds the view tree and delegates to bind. bind searches
 * for each view by ID in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. Once all twenty are found, the private constructor stores them as final fields.
 * Nothing is ever reassigned after that, so a binding always refers to the one view tree it was
 * built from.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityChatsettingsBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot. bind casts the view passed to it to RelativeLayout, so a
     * layout whose root is some other type fails with ClassCastException before any object is
     * built.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView arrow3;

    @NonNull
    public final ImageView arrow4;

    @NonNull
    public final RelativeLayout bindEmail;

    @NonNull
    public final RelativeLayout bindPhone;

    @NonNull
    public final TextView email;

    @NonNull
    public final ImageView headImg;

    /**
     * Looked up with an ID from common.resources.R rather than com.privetia.app.R; the other
     * nineteen views use the app's own R.
     */
    @NonNull
    public final TextView loadingTxt;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView phoneNum;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final RelativeLayout rlModifyImg;

    @NonNull
    public final RelativeLayout rlModifyNickName;

    @NonNull
    public final RelativeLayout rlModifyPassWord;

    @NonNull
    public final RelativeLayout rlModifyUserName;

    @NonNull
    public final TextView tvChatRoomName;

    @NonNull
    public final TextView userName;

    /**
     * Private constructor that only copies its arguments into fields. bind is its sole caller and
     * passes arguments in declaration order, so adding a view means changing the field list, this
     * signature and the call in bind together.
     */
    private ActivityChatsettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
            @NonNull ImageView arrow4, @NonNull RelativeLayout bindEmail,
            @NonNull RelativeLayout bindPhone, @NonNull TextView email,
            @NonNull ImageView headImg, @NonNull TextView loadingTxt,
            @NonNull RelativeLayout loadingView, @NonNull TextView nickNameTv,
            @NonNull TextView phoneNum, @NonNull ProgressBar progressCircular,
            @NonNull RelativeLayout rlModifyImg, @NonNull RelativeLayout rlModifyNickName,
            @NonNull RelativeLayout rlModifyPassWord, @NonNull RelativeLayout rlModifyUserName,
            @NonNull TextView tvChatRoomName, @NonNull TextView userName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.bindEmail = bindEmail;
        this.bindPhone = bindPhone;
        this.email = email;
        this.headImg = headImg;
        this.loadingTxt = loadingTxt;
        this.loadingView = loadingView;
        this.nickNameTv = nickNameTv;
        this.phoneNum = phoneNum;
        this.progressCircular = progressCircular;
        this.rlModifyImg = rlModifyImg;
        this.rlModifyNickName = rlModifyNickName;
        this.rlModifyPassWord = rlModifyPassWord;
        this.rlModifyUserName = rlModifyUserName;
        this.tvChatRoomName = tvChatRoomName;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatsettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatsettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. Attaching is done below with addView, so
        // the value returned is always the inflated root and never the parent. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chatsettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatsettingsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out of this block to the error path below. Only a
        // pass in which all twenty lookups succeed reaches the return inside it.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrow1;
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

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

            id = R.id.bindEmail;
            RelativeLayout bindEmail = ViewBindings.findChildViewById(rootView, id);
            if (bindEmail == null) {
                break missingId;
            }

            id = R.id.bindPhone;
            RelativeLayout bindPhone = ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.headImg;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            // loading_txt is resolved from common.resources.R, so that module's resources must
            // provide this ID for the lookup to match.
            id = common.resources.R.id.loading_txt;
            TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (loadingTxt == null) {
                break missingId;
            }

            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.nickNameTv;
            TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.phoneNum;
            TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
            if (phoneNum == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.rlModifyImg;
            RelativeLayout rlModifyImg = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyImg == null) {
                break missingId;
            }

            id = R.id.rlModifyNickName;
            RelativeLayout rlModifyNickName = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyNickName == null) {
                break missingId;
            }

            id = R.id.rlModifyPassWord;
            RelativeLayout rlModifyPassWord = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyPassWord == null) {
                break missingId;
            }

            id = R.id.rlModifyUserName;
            RelativeLayout rlModifyUserName = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyUserName == null) {
                break missingId;
            }

            id = R.id.tvChatRoomName;
            TextView tvChatRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRoomName == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. At that point each local is non-null,
            // matching the NonNull annotations on the fields.
            return new ActivityChatsettingsBinding((RelativeLayout) rootView, arrow, arrow1, arrow2,
                    arrow3, arrow4, bindEmail, bindPhone, email, headImg, loadingTxt, loadingView,
                    nickNameTv, phoneNum, progressCircular, rlModifyImg, rlModifyNickName,
                    rlModifyPassWord, rlModifyUserName, tvChatRoomName, userName);
        }
        // id still holds the ID whose lookup failed. getResourceName converts it to a
        // package:type/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
