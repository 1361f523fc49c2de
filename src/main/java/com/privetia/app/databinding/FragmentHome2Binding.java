/*
 * Binds the views of the fragment_home2 layout, whose root is a LinearLayout, to nine typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind; bind looks up each
 * id in a fixed order and builds an instance only when every one is found, so no field of a
 * returned binding is null. The first missing id stops the lookups and is thrown as a
 * NullPointerException naming the resource.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privetia.app.R;
import com.privetia.app.widget.EventRevealBox;
import com.privetia.app.widget.PagerSlidingTabStrip;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EventRevealBox eventBox;

  @NonNull
  public final RelativeLayout mmmmtop;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout viewPagerlayout;

  @NonNull
  public final LinearLayout zhuinima;

  /**
   * Private; bind is the only caller and passes the views in field order after each lookup has
   * succeeded.
   */
  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull EventRevealBox eventBox, @NonNull RelativeLayout mmmmtop,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView searchEt,
      @NonNull PagerSlidingTabStrip tabs, @NonNull ViewPager2 viewPager,
      @NonNull RelativeLayout viewPagerlayout, @NonNull LinearLayout zhuinima) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.eventBox = eventBox;
    this.mmmmtop = mmmmtop;
    this.relativeLayout = relativeLayout;
    this.searchEt = searchEt;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.viewPagerlayout = viewPagerlayout;
    this.zhuinima = zhuinima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root rather than parent; the manual
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break jumps past the return with id still holding the id that was not
    // found; later ids in the order are left unchecked.
    missingId: {
      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.eventBox;
      EventRevealBox eventBox = ViewBindings.findChildViewById(rootView, id);
      if (eventBox == null) {
        break missingId;
      }

      id = R.id.mmmmtop;
      RelativeLayout mmmmtop = ViewBindings.findChildViewById(rootView, id);
      if (mmmmtop == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Same R class as the import, spelled out in full; the lookup is no different.
      id = com.privetia.app.R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerlayout;
      RelativeLayout viewPagerlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerlayout == null) {
        break missingId;
      }

      id = R.id.zhuinima;
      LinearLayout zhuinima = ViewBindings.findChildViewById(rootView, id);
      if (zhuinima == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is another layout type.
      return new FragmentHome2Binding((LinearLayout) rootView, clearImg, eventBox, mmmmtop,
          relativeLayout, searchEt, tabs, viewPager, viewPagerlayout, zhuinima);
    }
    // The name from getResourceName lets the message identify the missing view, for example the
    // full resource name of zhuinima if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
