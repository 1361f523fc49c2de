/*
 * Gives typed access to the seventeen required views of the layout activity_collect, with a
 * CoordinatorLayout as the root. Among them are three RecyclerViews, a SmartRefreshLayout from a
 * third-party refresh library and the app's own ShapeTextView. inflate builds the tree and passes
 * its root to bind. bind resolves every view by ID, building the object only when all are present
 * and otherwise throwing with the name of the first missing ID. Field names follow their IDs in
 * camel case, for example bt_delete becomes btDelete and rl_delete_area becomes rlDeleteArea.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot. bind casts to CoordinatorLayout, so a layout with another
     * root type fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView adImagesRV;

    @NonNull
    public final Button btDelete;

    @NonNull
    public final ConstraintLayout emptyCl;

    @NonNull
    public final RecyclerView filterRv;

    @NonNull
    public final ProgressBar loadingImage;

    /**
     * Its ID comes from common.resources.R. recyclerView is the only other field looked up there;
     * all the rest use the app's R.
     */
    @NonNull
    public final TextView loadingTxt;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ImageView noDataImg;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final ImageView noLoginImg;

    @NonNull
    public final LinearLayout noLoginLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayoutCompat rlDeleteArea;

    @NonNull
    public final ShapeTextView tvDeleteAll;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvTips;

    /**
     * Private constructor reached only through bind, after every lookup has returned non-null. It
     * just stores each reference.
     */
    private ActivityCollectBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView adImagesRV, @NonNull Button btDelete,
            @NonNull ConstraintLayout emptyCl, @NonNull RecyclerView filterRv,
            @NonNull ProgressBar loadingImage, @NonNull TextView loadingTxt,
            @NonNull LinearLayout loadingView, @NonNull ImageView noDataImg,
            @NonNull TextView noDataText, @NonNull ImageView noLoginImg,
            @NonNull LinearLayout noLoginLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat rlDeleteArea,
            @NonNull ShapeTextView tvDeleteAll, @NonNull TextView tvLogin,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.adImagesRV = adImagesRV;
        this.btDelete = btDelete;
        this.emptyCl = emptyCl;
        this.filterRv = filterRv;
        this.loadingImage = loadingImage;
        this.loadingTxt = loadingTxt;
        this.loadingView = loadingView;
        this.noDataImg = noDataImg;
        this.noDataText = noDataText;
        this.noLoginImg = noLoginImg;
        this.noLoginLayout = noLoginLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlDeleteArea = rlDeleteArea;
        this.tvDeleteAll = tvDeleteAll;
        this.tvLogin = tvLogin;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater. The root is added manually below, so
        // bind always receives the inflated root rather than the parent. With attachToParent true,
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adImagesRV;
            RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
            if (adImagesRV == null) {
                break missingId;
            }

            id = R.id.bt_delete;
            Button btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.emptyCl;
            ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
            if (emptyCl == null) {
                break missingId;
            }

            // The ID is filter_Rv, with an upper-case R, while the field is filterRv. A search for
            // a lower-case filter_rv would not find this view.
            id = R.id.filter_Rv;
            RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
            if (filterRv == null) {
                break missingId;
            }

            id = R.id.loading_image;
            ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = common.resources.R.id.loading_txt;
            TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (loadingTxt == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.noDataImg;
            ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
            if (noDataImg == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.noLoginImg;
            ImageView noLoginImg = ViewBindings.findChildViewById(rootView, id);
            if (noLoginImg == null) {
                break missingId;
            }

            id = R.id.noLoginLayout;
            LinearLayout noLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLoginLayout == null) {
                break missingId;
            }

            // This RecyclerView is resolved through common.resources.R, so the shared module's
            // recyclerView ID must be the one used in activity_collect.
            id = common.resources.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_delete_area;
            LinearLayoutCompat rlDeleteArea = ViewBindings.findChildViewById(rootView, id);
            if (rlDeleteArea == null) {
                break missingId;
            }

            id = R.id.tvDeleteAll;
            ShapeTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed, so every argument passed here is
            // non-null.
            return new ActivityCollectBinding((CoordinatorLayout) rootView, adImagesRV, btDelete,
                    emptyCl, filterRv, loadingImage, loadingTxt, loadingView, noDataImg, noDataText,
                    noLoginImg, noLoginLayout, recyclerView, refreshLayout, rlDeleteArea,
                    tvDeleteAll, tvLogin, tvTips);
        }
        // id is the ID of the view that was not found, turned into its package:type/entry resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
