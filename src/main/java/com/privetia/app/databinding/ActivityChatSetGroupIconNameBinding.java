/*
 * Gives typed access to the views of the layout activity_chat_set_group_icon_name. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up eight required child
 * views by ID and throws an exception naming the first one it cannot find. Otherwise it hands
 * them, with the root, to the private constructor. The resulting object only stores these
 * references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;

public final class ActivityChatSetGroupIconNameBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView headImg;

    /**
     * Its ID is taken from common.resources.R rather than the app's own R, unlike the other views
     * in this class.
     */
    @NonNull
    public final TextView loadingTxt;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final RelativeLayout rlGroupName;

    @NonNull
    public final RelativeLayout rlModifyImg;

    @NonNull
    public final TextView tvGroupName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityChatSetGroupIconNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow2, @NonNull ImageView headImg,
            @NonNull TextView loadingTxt, @NonNull RelativeLayout loadingView,
            @NonNull ProgressBar progressCircular, @NonNull RelativeLayout rlGroupName,
            @NonNull RelativeLayout rlModifyImg, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.arrow2 = arrow2;
        this.headImg = headImg;
        this.loadingTxt = loadingTxt;
        this.loadingView = loadingView;
        this.progressCircular = progressCircular;
        this.rlGroupName = rlGroupName;
        this.rlModifyImg = rlModifyImg;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatSetGroupIconNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSetGroupIconNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below. That way
        // the parent still supplies layout parameters, and the inflated root itself, not the
        // parent, is what gets bound. With attachToParent true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_chat_set_group_icon_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatSetGroupIconNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow2;
            ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.headImg;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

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

            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.rl_group_name;
            RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupName == null) {
                break missingId;
            }

            id = R.id.rlModifyImg;
            RelativeLayout rlModifyImg = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyImg == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            return new ActivityChatSetGroupIconNameBinding((ConstraintLayout) rootView, arrow2,
                    headImg, loadingTxt, loadingView, progressCircular, rlGroupName, rlModifyImg,
                    tvGroupName);
        }
        // id holds the first missing view's ID. getResourceName turns it into a full
        // package:type/entry name, so the message is readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
