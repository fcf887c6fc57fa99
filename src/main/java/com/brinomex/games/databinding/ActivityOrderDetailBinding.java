/*
 * Gives an activity typed access to the fourteen child views of the activity_order_detail layout:
 * two buttons, a loading indicator, a RecyclerView, a toolbar and nine text fields. Both inflate
 * overloads pass the inflated root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up the children one at a time in a fixed order and calls the
 * private constructor only when all of them are found; otherwise it throws, so the public fields
 * are never null once an instance exists.
 */
package com.brinomex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinomex.games.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for activity_order_detail: the order's details, its services list and the start
 * and complete buttons, of which the activity shows at most one.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; every other field is a descendant of this view, found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompleteOrder;

  @NonNull
  public final Button btnStartOrder;

  /**
   * Typed as AVLoadingIndicatorView from the com.wang.avi library, not a platform ProgressBar; if
   * the layout's view with id progress is not that class or a subclass, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  /**
   * The binding's only RecyclerView; bind only finds it, so any adapter or layout manager must
   * come from the layout or the caller.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed; because many
   * parameters are TextViews, passing two of them in swapped order would still compile and wire
   * the wrong field.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompleteOrder, @NonNull Button btnStartOrder,
      @NonNull AVLoadingIndicatorView progress, @NonNull RecyclerView rvEvents,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvItems, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTimeSlot) {
    this.rootView = rootView;
    this.btnCompleteOrder = btnCompleteOrder;
    this.btnStartOrder = btnStartOrder;
    this.progress = progress;
    this.rvEvents = rvEvents;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvItems = tvItems;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTimeSlot = tvTimeSlot;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view to set as content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never attached here, and the inflater ignores
   * its layout_ attributes until it gets a parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. It is added to parent
    // here instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Adding the root here gives the same tree as letting the inflater attach it, but bind still
    // receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first missing view.
    int id;
    // Lookups after the first missing view are never tried; for example, if btnStartOrder is
    // absent, id still holds R.id.btnStartOrder at the break and the message names it.
    missingId: {
      id = R.id.btnCompleteOrder;
      Button btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.btnStartOrder;
      Button btnStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOrder == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnCompleteOrder,
          btnStartOrder, progress, rvEvents, toolbar, tvAddress, tvAmount, tvDate, tvItems,
          tvMobile, tvName, tvOrderId, tvOrderStatus, tvTimeSlot);
    }
    // Example message: "Missing required view with ID: com.brinomex.games:id/btnCompleteOrder".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a layout missing a view fails at this
    // point with the view named, rather than at a later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
