/*
 * Maps the fragment_recommend2 layout to typed references, nesting a second binding for an
 * included part. inflate() builds the tree and hands it to bind(). bind() looks up each child
 * view, wraps the included loading view with SmallLoadingViewBinding.bind() and passes everything
 * to the private constructor. The root is stored twice, as rootView and as refreshLayout, so
 * getRoot() and the refreshLayout field give the same SwipeRefreshLayout.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Holds the views of the fragment_recommend2 layout, the home page, whose root is a SwipeRefreshLayout.
 * loadView is the binding of the included small_loading_view. All fields are non-null once bind()
 * returns.
 */
public final class FragmentRecommend2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Banner bigimgsPager;

  @NonNull
  public final CircleIndicator hIndicator1;

  @NonNull
  public final RecyclerView latestviewd;

  /**
   * A binding rather than a view. Its root is the included view found under R.id.loadView, and its
   * own field comes from that binding's bind().
   */
  @NonNull
  public final SmallLoadingViewBinding loadView;

  @NonNull
  public final TextView morehistory;

  @NonNull
  public final LinearLayout newhomeparent;

  /**
   * Same object as the root: bind() fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sbcontainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout viewhistorypart;

  private FragmentRecommend2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Banner bigimgsPager,
      @NonNull CircleIndicator hIndicator1, @NonNull RecyclerView latestviewd,
      @NonNull SmallLoadingViewBinding loadView, @NonNull TextView morehistory,
      @NonNull LinearLayout newhomeparent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout sbcontainer, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout viewhistorypart) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bigimgsPager = bigimgsPager;
    this.hIndicator1 = hIndicator1;
    this.latestviewd = latestviewd;
    this.loadView = loadView;
    this.morehistory = morehistory;
    this.newhomeparent = newhomeparent;
    this.refreshLayout = refreshLayout;
    this.sbcontainer = sbcontainer;
    this.scrollView = scrollView;
    this.viewhistorypart = viewhistorypart;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked, so bind() always receives the
    // inflated root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recommend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view in field order and reports only the first one missing. rootView must be the
   * SwipeRefreshLayout refreshLayout.
   */
  @NonNull
  public static FragmentRecommend2Binding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bigimgsPager;
      Banner bigimgsPager = ViewBindings.findChildViewById(rootView, id);
      if (bigimgsPager == null) {
        break missingId;
      }

      id = R.id.hIndicator1;
      CircleIndicator hIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator1 == null) {
        break missingId;
      }

      id = R.id.latestviewd;
      RecyclerView latestviewd = ViewBindings.findChildViewById(rootView, id);
      if (latestviewd == null) {
        break missingId;
      }

      id = R.id.loadView;
      // Taken as a plain View because the next step wraps it in another binding.
      View loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }
      // Can throw on its own. If the included layout lacks its loading_txt view, the message names
      // that id, not one from this layout.
      SmallLoadingViewBinding binding_loadView = SmallLoadingViewBinding.bind(loadView);

      id = R.id.morehistory;
      TextView morehistory = ViewBindings.findChildViewById(rootView, id);
      if (morehistory == null) {
        break missingId;
      }

      id = R.id.newhomeparent;
      LinearLayout newhomeparent = ViewBindings.findChildViewById(rootView, id);
      if (newhomeparent == null) {
        break missingId;
      }

      // The root itself is the refresh layout. This cast runs after the first seven lookups. A
      // root of another type therefore fails here with ClassCastException, before sbcontainer,
      // scrollView and viewhistorypart are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.sbcontainer;
      LinearLayout sbcontainer = ViewBindings.findChildViewById(rootView, id);
      if (sbcontainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewhistorypart;
      LinearLayout viewhistorypart = ViewBindings.findChildViewById(rootView, id);
      if (viewhistorypart == null) {
        break missingId;
      }

      // The root cast here repeats the one above; both arguments are the same object.
      return new FragmentRecommend2Binding((SwipeRefreshLayout) rootView, bannerContainer,
          bigimgsPager, hIndicator1, latestviewd, binding_loadView, morehistory, newhomeparent,
          refreshLayout, sbcontainer, scrollView, viewhistorypart);
    }
    // Reached only by a break. For example, with morehistory missing, id still holds
    // R.id.morehistory, the message gives that resource's full name, and newhomeparent and the
    // rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
