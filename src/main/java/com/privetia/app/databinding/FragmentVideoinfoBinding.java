/*
 * Binds the views of one inflated fragment_videoinfo layout to typed fields, so callers can reach
 * each child without calling findViewById themselves. inflate turns the layout into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id and checks it for null, and only after every check passes does it call the private
 * constructor, which stores them. A missing child stops bind with a NullPointerException naming
 * its id, so a binding object is never built with an empty field. getRoot hands back the same root
 * the lookups started from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeLinearLayout;
import com.privetia.app.widget.ShapeTextView;

import xyz.doikki.videocontroller.component.MarqueeTextView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot; each instance
 * belongs to one view tree, and its fields are references into that tree.
 */
public final class FragmentVideoinfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the public rootLayout
   * field, since both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here on is final and is set once by the constructor to a view found
   * under the root; because bind throws before construction when any lookup fails, none of them is
   * null while the binding exists.
   */
  @NonNull
  public final RecyclerView adImagesRV;

  @NonNull
  public final RecyclerView adImagesRVOne;

  @NonNull
  public final LinearLayout bottomLy;

  @NonNull
  public final LinearLayout collectionImg;

  @NonNull
  public final ImageView collectionImg1;

  @NonNull
  public final ConstraintLayout ctlFeatures;

  @NonNull
  public final LinearLayout downloadImg;

  @NonNull
  public final LinearLayout feedbackImg;

  @NonNull
  public final ImageView ivDownloadNormal;

  @NonNull
  public final ImageView ivMovieFeaturesMore;

  @NonNull
  public final ImageView ivRecommendRefresh;

  @NonNull
  public final ConstraintLayout ivShare;

  @NonNull
  public final TextView ivShareTxt;

  @NonNull
  public final ImageView ivSwitchSource;

  @NonNull
  public final ImageView ivSwitchSource2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipSwitch;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout llNormal;

  @NonNull
  public final CardView llNormalLine;

  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final CardView llPointLine;

  /**
   * Typed as the app's own ShapeLinearLayout, so the layout must declare that class or a subclass
   * at this id for bind's typed lookup to succeed.
   */
  @NonNull
  public final ShapeLinearLayout llResIntegralFree;

  @NonNull
  public final RelativeLayout llSeveral;

  @NonNull
  public final ConstraintLayout llSwitch;

  @NonNull
  public final ConstraintLayout llSwitchLine;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Declared as a plain View, so callers must cast it themselves to use anything beyond View
   * methods.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final LinearLayout normalLineSwitchLy;

  @NonNull
  public final RecyclerView recyclerFeatures;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final RecyclerView recyclerThemeList;

  @NonNull
  public final RecyclerView recyclerViewMovieSeveral;

  @NonNull
  public final RelativeLayout rlDownloadNormal;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * object as rootView and can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView severalArrow;

  @NonNull
  public final RelativeLayout sourceImg;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final ShapeTextView tvIntegral;

  @NonNull
  public final TextView tvLineCount;

  @NonNull
  public final TextView tvLineCount2;

  /**
   * Comes from the video controller library's component package; as with the other typed fields, a
   * view of a different class at this id makes bind fail.
   */
  @NonNull
  public final MarqueeTextView tvMarqu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendRefresh;

  @NonNull
  public final TextView tvSeveralMore;

  @NonNull
  public final TextView tvSourceCount;

  @NonNull
  public final TextView tvSourceCount2;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvSourceName2;

  @NonNull
  public final TextView tvSwitchSource;

  @NonNull
  public final TextView tvSwitchSource2;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final View view;

  /**
   * Private, so a binding can only be obtained through inflate or bind, which run the null checks.
   * The argument order must match the call at the end of bind, because many neighbouring
   * parameters share a type and a swapped pair would still compile while wiring the wrong views.
   */
  private FragmentVideoinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adImagesRV, @NonNull RecyclerView adImagesRVOne,
      @NonNull LinearLayout bottomLy, @NonNull LinearLayout collectionImg,
      @NonNull ImageView collectionImg1, @NonNull ConstraintLayout ctlFeatures,
      @NonNull LinearLayout downloadImg, @NonNull LinearLayout feedbackImg,
      @NonNull ImageView ivDownloadNormal, @NonNull ImageView ivMovieFeaturesMore,
      @NonNull ImageView ivRecommendRefresh, @NonNull ConstraintLayout ivShare,
      @NonNull TextView ivShareTxt, @NonNull ImageView ivSwitchSource,
      @NonNull ImageView ivSwitchSource2, @NonNull ImageView ivVip, @NonNull ImageView ivVipSwitch,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout llNormal, @NonNull CardView llNormalLine,
      @NonNull ConstraintLayout llPoint, @NonNull CardView llPointLine,
      @NonNull ShapeLinearLayout llResIntegralFree, @NonNull RelativeLayout llSeveral,
      @NonNull ConstraintLayout llSwitch, @NonNull ConstraintLayout llSwitchLine,
      @NonNull LinearLayout llTag, @NonNull View llView, @NonNull RelativeLayout llVip,
      @NonNull LinearLayout normalLineSwitchLy, @NonNull RecyclerView recyclerFeatures,
      @NonNull RecyclerView recyclerRecommend, @NonNull RecyclerView recyclerThemeList,
      @NonNull RecyclerView recyclerViewMovieSeveral, @NonNull RelativeLayout rlDownloadNormal,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView severalArrow,
      @NonNull RelativeLayout sourceImg, @NonNull TextView tvCollect, @NonNull TextView tvDes,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvHot, @NonNull ShapeTextView tvIntegral,
      @NonNull TextView tvLineCount, @NonNull TextView tvLineCount2,
      @NonNull MarqueeTextView tvMarqu, @NonNull TextView tvName,
      @NonNull TextView tvRecommendRefresh, @NonNull TextView tvSeveralMore,
      @NonNull TextView tvSourceCount, @NonNull TextView tvSourceCount2,
      @NonNull TextView tvSourceName, @NonNull TextView tvSourceName2,
      @NonNull TextView tvSwitchSource, @NonNull TextView tvSwitchSource2,
      @NonNull TextView tvThemeTitle, @NonNull View view) {
    // No checks here: the @NonNull annotations are not enforced at run time, so the non-null
    // guarantee rests entirely on bind having tested each argument first.
    this.rootView = rootView;
    this.adImagesRV = adImagesRV;
    this.adImagesRVOne = adImagesRVOne;
    this.bottomLy = bottomLy;
    this.collectionImg = collectionImg;
    this.collectionImg1 = collectionImg1;
    this.ctlFeatures = ctlFeatures;
    this.downloadImg = downloadImg;
    this.feedbackImg = feedbackImg;
    this.ivDownloadNormal = ivDownloadNormal;
    this.ivMovieFeaturesMore = ivMovieFeaturesMore;
    this.ivRecommendRefresh = ivRecommendRefresh;
    this.ivShare = ivShare;
    this.ivShareTxt = ivShareTxt;
    this.ivSwitchSource = ivSwitchSource;
    this.ivSwitchSource2 = ivSwitchSource2;
    this.ivVip = ivVip;
    this.ivVipSwitch = ivVipSwitch;
    this.llInfo = llInfo;
    this.llNormal = llNormal;
    this.llNormalLine = llNormalLine;
    this.llPoint = llPoint;
    this.llPointLine = llPointLine;
    this.llResIntegralFree = llResIntegralFree;
    this.llSeveral = llSeveral;
    this.llSwitch = llSwitch;
    this.llSwitchLine = llSwitchLine;
    this.llTag = llTag;
    this.llView = llView;
    this.llVip = llVip;
    this.normalLineSwitchLy = normalLineSwitchLy;
    this.recyclerFeatures = recyclerFeatures;
    this.recyclerRecommend = recyclerRecommend;
    this.recyclerThemeList = recyclerThemeList;
    this.recyclerViewMovieSeveral = recyclerViewMovieSeveral;
    this.rlDownloadNormal = rlDownloadNormal;
    this.rootLayout = rootLayout;
    this.severalArrow = severalArrow;
    this.sourceImg = sourceImg;
    this.tvCollect = tvCollect;
    this.tvDes = tvDes;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvHot = tvHot;
    this.tvIntegral = tvIntegral;
    this.tvLineCount = tvLineCount;
    this.tvLineCount2 = tvLineCount2;
    this.tvMarqu = tvMarqu;
    this.tvName = tvName;
    this.tvRecommendRefresh = tvRecommendRefresh;
    this.tvSeveralMore = tvSeveralMore;
    this.tvSourceCount = tvSourceCount;
    this.tvSourceCount2 = tvSourceCount2;
    this.tvSourceName = tvSourceName;
    this.tvSourceName2 = tvSourceName2;
    this.tvSwitchSource = tvSwitchSource;
    this.tvSwitchSource2 = tvSwitchSource2;
    this.tvThemeTitle = tvThemeTitle;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which the cast in bind makes sound; the
   * value is the exact view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. LayoutInflater then has no parent to build layout params for
   * the root, and nothing is attached, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so it returns the layout's own root rather
   * than the parent, which is what bind needs. The parent is still passed so the root gets layout
   * params of the parent's type. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videoinfo, parent, false);
    // Adding the root after inflation gives the same tree as letting the inflater attach it, while
    // keeping root pointing at the inflated view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw at this point, and when attachToParent was true the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree that has the right ids, not only one made by inflate, such as a view
   * inflated elsewhere. The root must be a RelativeLayout, since it is cast to one before the
   * binding is built.
   */
  @NonNull
  public static FragmentVideoinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path
    // below. id always holds the id of the lookup in progress, so after a break it names the view
    // that was not found. Checks run in field order, so when several views are absent only the
    // first is reported: if both tv_des and tvHot were missing, the message would name tv_des.
    missingId: {
      id = R.id.adImagesRV;
      // The generic return type takes its class from the variable, so a child that exists under
      // this id but has another type fails here with ClassCastException rather than with the
      // missing-view error.
      RecyclerView adImagesRV = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under the root; the break skips every remaining
      // lookup, so later views are never searched.
      if (adImagesRV == null) {
        break missingId;
      }

      id = R.id.adImagesRVOne;
      RecyclerView adImagesRVOne = ViewBindings.findChildViewById(rootView, id);
      if (adImagesRVOne == null) {
        break missingId;
      }

      id = R.id.bottomLy;
      LinearLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.collectionImg;
      LinearLayout collectionImg = ViewBindings.findChildViewById(rootView, id);
      if (collectionImg == null) {
        break missingId;
      }

      id = R.id.collectionImg1;
      ImageView collectionImg1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionImg1 == null) {
        break missingId;
      }

      // The layout id and the field differ in style (ctl_features versus ctlFeatures); renaming a
      // view in the layout means changing the id constant here, the local, the constructor
      // argument and the field together.
      id = R.id.ctl_features;
      ConstraintLayout ctlFeatures = ViewBindings.findChildViewById(rootView, id);
      if (ctlFeatures == null) {
        break missingId;
      }

      id = R.id.downloadImg;
      LinearLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.feedbackImg;
      LinearLayout feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.iv_download_normal;
      ImageView ivDownloadNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadNormal == null) {
        break missingId;
      }

      id = R.id.iv_movie_features_more;
      ImageView ivMovieFeaturesMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieFeaturesMore == null) {
        break missingId;
      }

      id = R.id.iv_recommend_refresh;
      ImageView ivRecommendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendRefresh == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ConstraintLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareTxt;
      TextView ivShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTxt == null) {
        break missingId;
      }

      id = R.id.ivSwitchSource;
      ImageView ivSwitchSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSource == null) {
        break missingId;
      }

      id = R.id.ivSwitchSource2;
      ImageView ivSwitchSource2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSource2 == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_switch;
      ImageView ivVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSwitch == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llNormal;
      RelativeLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llNormalLine;
      CardView llNormalLine = ViewBindings.findChildViewById(rootView, id);
      if (llNormalLine == null) {
        break missingId;
      }

      id = R.id.llPoint;
      ConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.llPointLine;
      CardView llPointLine = ViewBindings.findChildViewById(rootView, id);
      if (llPointLine == null) {
        break missingId;
      }

      id = R.id.ll_res_integral_free;
      // The same typed rule applies to the app's widget classes: the layout must use
      // ShapeLinearLayout or a subclass at this id, or the assignment throws ClassCastException.
      ShapeLinearLayout llResIntegralFree = ViewBindings.findChildViewById(rootView, id);
      if (llResIntegralFree == null) {
        break missingId;
      }

      id = R.id.ll_several;
      RelativeLayout llSeveral = ViewBindings.findChildViewById(rootView, id);
      if (llSeveral == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      ConstraintLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_switch_line;
      ConstraintLayout llSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLine == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llView;
      // Typed as View, so any view class at this id passes; only its presence is checked.
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llVip;
      RelativeLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.normal_line_switch_ly;
      LinearLayout normalLineSwitchLy = ViewBindings.findChildViewById(rootView, id);
      if (normalLineSwitchLy == null) {
        break missingId;
      }

      id = R.id.recyclerFeatures;
      RecyclerView recyclerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeatures == null) {
        break missingId;
      }

      id = R.id.recyclerRecommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerThemeList;
      RecyclerView recyclerThemeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThemeList == null) {
        break missingId;
      }

      id = R.id.recyclerView_movie_several;
      RecyclerView recyclerViewMovieSeveral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMovieSeveral == null) {
        break missingId;
      }

      id = R.id.rl_download_normal;
      RelativeLayout rlDownloadNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadNormal == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after every earlier lookup has passed, because a missing
      // child breaks out first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.severalArrow;
      ImageView severalArrow = ViewBindings.findChildViewById(rootView, id);
      if (severalArrow == null) {
        break missingId;
      }

      id = R.id.sourceImg;
      RelativeLayout sourceImg = ViewBindings.findChildViewById(rootView, id);
      if (sourceImg == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      ShapeTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLineCount;
      TextView tvLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCount == null) {
        break missingId;
      }

      id = R.id.tv_lineCount2;
      TextView tvLineCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCount2 == null) {
        break missingId;
      }

      id = R.id.tv_marqu;
      // A plain TextView at this id would fail the typed assignment, so the layout has to declare
      // the marquee class itself or a subclass of it.
      MarqueeTextView tvMarqu = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_refresh;
      TextView tvRecommendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRefresh == null) {
        break missingId;
      }

      id = R.id.tv_several_more;
      TextView tvSeveralMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeveralMore == null) {
        break missingId;
      }

      id = R.id.tvSourceCount;
      TextView tvSourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount == null) {
        break missingId;
      }

      id = R.id.tvSourceCount2;
      TextView tvSourceCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceCount2 == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tvSourceName2;
      TextView tvSourceName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchSource;
      TextView tvSwitchSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSource == null) {
        break missingId;
      }

      id = R.id.tvSwitchSource2;
      TextView tvSwitchSource2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSource2 == null) {
        break missingId;
      }

      id = R.id.tvThemeTitle;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      // Last required child; reaching the return below means every lookup in the block found its
      // view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's rootView parameter, while the already cast
      // rootLayout fills the field of that name, so both fields end up referring to one object.
      return new FragmentVideoinfoBinding((RelativeLayout) rootView, adImagesRV, adImagesRVOne,
          bottomLy, collectionImg, collectionImg1, ctlFeatures, downloadImg, feedbackImg,
          ivDownloadNormal, ivMovieFeaturesMore, ivRecommendRefresh, ivShare, ivShareTxt,
          ivSwitchSource, ivSwitchSource2, ivVip, ivVipSwitch, llInfo, llNormal, llNormalLine,
          llPoint, llPointLine, llResIntegralFree, llSeveral, llSwitch, llSwitchLine, llTag, llView,
          llVip, normalLineSwitchLy, recyclerFeatures, recyclerRecommend, recyclerThemeList,
          recyclerViewMovieSeveral, rlDownloadNormal, rootLayout, severalArrow, sourceImg,
          tvCollect, tvDes, tvDownloadStatus, tvHot, tvIntegral, tvLineCount, tvLineCount2,
          tvMarqu, tvName, tvRecommendRefresh, tvSeveralMore, tvSourceCount, tvSourceCount2,
          tvSourceName, tvSourceName2, tvSwitchSource, tvSwitchSource2, tvThemeTitle, view);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName turns the
    // numeric id into its full resource name so the message can be read; an id with no resource
    // entry would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns a complete one or throws here,
    // so a layout variant that omits any of these ids cannot be bound with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
