/*
 * Binds the fragment_home layout, rooted at a FrameLayout, to a typed object with eighteen
 * references: the call, deposit, jackpot, starline, WhatsApp and withdraw buttons; an image slider
 * and its container; a nested header binding; a progress indicator; two game lists; a
 * swipe-refresh container; four text views; and a call/WhatsApp row. inflate creates the tree and
 * hands the root to bind. bind resolves every child in order, builds the header's own binding from
 * the included view, and throws on the first missing id.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;
import com.smarteist.autoimageslider.SliderView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the other fragment bindings here, this root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnDeposit;

  @NonNull
  public final LinearLayout btnJackpot;

  @NonNull
  public final LinearLayout btnStarline;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final LinearLayout btnWithdraw;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RelativeLayout imgSlideshowLayout;

  /**
   * Holds a binding rather than a view. The header's child views are reached through this object,
   * and its root is the view found under R.id.layoutHeader.
   */
  @NonNull
  public final LayoutHomeHeaderBinding layoutHeader;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView rvMainGames;

  @NonNull
  public final RecyclerView rvStarline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final LinearLayout viewCallWhatsApp;

  /**
   * Called only from bind once all seventeen direct lookups are non-null and the header binding
   * has been built.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnDeposit, @NonNull LinearLayout btnJackpot,
      @NonNull LinearLayout btnStarline, @NonNull LinearLayout btnWhatsApp,
      @NonNull LinearLayout btnWithdraw, @NonNull SliderView imageSlider,
      @NonNull RelativeLayout imgSlideshowLayout, @NonNull LayoutHomeHeaderBinding layoutHeader,
      @NonNull AVLoadingIndicatorView progress, @NonNull RecyclerView rvMainGames,
      @NonNull RecyclerView rvStarline, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCall, @NonNull TextView tvMsg, @NonNull TextView tvNews,
      @NonNull TextView tvWhatsApp, @NonNull LinearLayout viewCallWhatsApp) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnDeposit = btnDeposit;
    this.btnJackpot = btnJackpot;
    this.btnStarline = btnStarline;
    this.btnWhatsApp = btnWhatsApp;
    this.btnWithdraw = btnWithdraw;
    this.imageSlider = imageSlider;
    this.imgSlideshowLayout = imgSlideshowLayout;
    this.layoutHeader = layoutHeader;
    this.progress = progress;
    this.rvMainGames = rvMainGames;
    this.rvStarline = rvStarline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCall = tvCall;
    this.tvMsg = tvMsg;
    this.tvNews = tvNews;
    this.tvWhatsApp = tvWhatsApp;
    this.viewCallWhatsApp = viewCallWhatsApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root itself comes back instead of parent; bind's
    // cast depends on that.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, so each id must belong to a
   * descendant of the root.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      LinearLayout btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnJackpot;
      LinearLayout btnJackpot = ViewBindings.findChildViewById(rootView, id);
      if (btnJackpot == null) {
        break missingId;
      }

      id = R.id.btnStarline;
      LinearLayout btnStarline = ViewBindings.findChildViewById(rootView, id);
      if (btnStarline == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      LinearLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // The resource id is img_slideshow_layout while the field is imgSlideshowLayout; renaming
      // the id in the layout means updating this reference, not the field.
      id = R.id.img_slideshow_layout;
      RelativeLayout imgSlideshowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgSlideshowLayout == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Fetched as a plain View because it is an included layout; its typed children come from the
      // binding created on the next step.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If a later view such as progress is missing, the
      // header binding already built is simply dropped when the exception is thrown.
      LayoutHomeHeaderBinding binding_layoutHeader = LayoutHomeHeaderBinding.bind(layoutHeader);

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // As with the slideshow container, the id rv_main_games differs in form from the field name
      // rvMainGames.
      id = R.id.rv_main_games;
      RecyclerView rvMainGames = ViewBindings.findChildViewById(rootView, id);
      if (rvMainGames == null) {
        break missingId;
      }

      id = R.id.rvStarline;
      RecyclerView rvStarline = ViewBindings.findChildViewById(rootView, id);
      if (rvStarline == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.viewCallWhatsApp;
      LinearLayout viewCallWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (viewCallWhatsApp == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (seven LinearLayouts, two
      // RecyclerViews, four TextViews), so their order must match the constructor exactly. The
      // root must be a FrameLayout for the cast to succeed.
      return new FragmentHomeBinding((FrameLayout) rootView, btnCall, btnDeposit, btnJackpot, btnStarline, btnWhatsApp, btnWithdraw, imageSlider, imgSlideshowLayout, binding_layoutHeader, progress, rvMainGames, rvStarline, swipeRefreshLayout, tvCall, tvMsg, tvNews, tvWhatsApp, viewCallWhatsApp);
    }
    // Example: if the first thirteen views and the header are found but tvCall is not, id equals
    // R.id.tvCall here, and the message reports that resource name in package:id/tvCall form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
