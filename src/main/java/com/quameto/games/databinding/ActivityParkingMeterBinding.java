/*
 * Wraps the parking meter screen's inflated view tree in one object whose public final fields
 * point at its guidelines, close button, icon, title, list, panel and scroll track views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both inflate overloads end in bind, which resolves every view by id and returns
 * the binding only after all of them are found. If any id is absent, bind throws instead, so
 * callers never get a partly filled binding.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.PercentRecyclerView;
import com.quameto.games.R;

/**
 * Instances come only from bind through the private constructor, after every lookup has been
 * null-checked, so each field stays non-null for the object's whole life.
 */
public final class ActivityParkingMeterBinding implements ViewBinding {
  /**
   * Same object as parkingMeterRoot; kept separately so getRoot can return it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline parkingContentEnd;

  @NonNull
  public final Guideline parkingContentStart;

  @NonNull
  public final Guideline parkingHeaderTop;

  @NonNull
  public final Guideline parkingListTop;

  @NonNull
  public final ImageButton parkingMeterCloseButton;

  @NonNull
  public final ImageView parkingMeterIcon;

  /**
   * The lookup in bind assigns to this type, so a view with this id of any other class would fail
   * there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final PercentRecyclerView parkingMeterList;

  @NonNull
  public final View parkingMeterPanel;

  @NonNull
  public final ConstraintLayout parkingMeterRoot;

  @NonNull
  public final View parkingMeterScrollFill;

  @NonNull
  public final ConstraintLayout parkingMeterScrollTrack;

  @NonNull
  public final TextView parkingMeterTitle;

  @NonNull
  public final Guideline parkingPanelBottom;

  @NonNull
  public final Guideline parkingPanelEnd;

  @NonNull
  public final Guideline parkingPanelStart;

  @NonNull
  public final Guideline parkingPanelTop;

  @NonNull
  public final Guideline parkingScrollTop;

  /**
   * Private so that every instance passes through bind's checks first.
   */
  private ActivityParkingMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline parkingContentEnd, @NonNull Guideline parkingContentStart,
      @NonNull Guideline parkingHeaderTop, @NonNull Guideline parkingListTop,
      @NonNull ImageButton parkingMeterCloseButton, @NonNull ImageView parkingMeterIcon,
      @NonNull PercentRecyclerView parkingMeterList, @NonNull View parkingMeterPanel,
      @NonNull ConstraintLayout parkingMeterRoot, @NonNull View parkingMeterScrollFill,
      @NonNull ConstraintLayout parkingMeterScrollTrack, @NonNull TextView parkingMeterTitle,
      @NonNull Guideline parkingPanelBottom, @NonNull Guideline parkingPanelEnd,
      @NonNull Guideline parkingPanelStart, @NonNull Guideline parkingPanelTop,
      @NonNull Guideline parkingScrollTop) {
    this.rootView = rootView;
    this.parkingContentEnd = parkingContentEnd;
    this.parkingContentStart = parkingContentStart;
    this.parkingHeaderTop = parkingHeaderTop;
    this.parkingListTop = parkingListTop;
    this.parkingMeterCloseButton = parkingMeterCloseButton;
    this.parkingMeterIcon = parkingMeterIcon;
    this.parkingMeterList = parkingMeterList;
    this.parkingMeterPanel = parkingMeterPanel;
    this.parkingMeterRoot = parkingMeterRoot;
    this.parkingMeterScrollFill = parkingMeterScrollFill;
    this.parkingMeterScrollTrack = parkingMeterScrollTrack;
    this.parkingMeterTitle = parkingMeterTitle;
    this.parkingPanelBottom = parkingPanelBottom;
    this.parkingPanelEnd = parkingPanelEnd;
    this.parkingPanelStart = parkingPanelStart;
    this.parkingPanelTop = parkingPanelTop;
    this.parkingScrollTop = parkingScrollTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that parkingMeterRoot also holds, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityParkingMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, while a non-null parent still supplies LayoutParams; the root is then added by
    // hand. Passing attachToParent true with a null parent ends in a NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.activity_parking_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingMeterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in field order; the first null result breaks out of this block, so only the
    // first absent id is reported even if several are missing.
    missingId: {
      id = R.id.parkingContentEnd;
      Guideline parkingContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (parkingContentEnd == null) {
        break missingId;
      }

      id = R.id.parkingContentStart;
      Guideline parkingContentStart = ViewBindings.findChildViewById(rootView, id);
      if (parkingContentStart == null) {
        break missingId;
      }

      id = R.id.parkingHeaderTop;
      Guideline parkingHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (parkingHeaderTop == null) {
        break missingId;
      }

      id = R.id.parkingListTop;
      Guideline parkingListTop = ViewBindings.findChildViewById(rootView, id);
      if (parkingListTop == null) {
        break missingId;
      }

      id = R.id.parkingMeterCloseButton;
      ImageButton parkingMeterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterCloseButton == null) {
        break missingId;
      }

      id = R.id.parkingMeterIcon;
      ImageView parkingMeterIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterIcon == null) {
        break missingId;
      }

      id = R.id.parkingMeterList;
      PercentRecyclerView parkingMeterList = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterList == null) {
        break missingId;
      }

      id = R.id.parkingMeterPanel;
      View parkingMeterPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterPanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches below the given
      // view, not the view itself; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout parkingMeterRoot = (ConstraintLayout) rootView;

      id = R.id.parkingMeterScrollFill;
      View parkingMeterScrollFill = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterScrollFill == null) {
        break missingId;
      }

      id = R.id.parkingMeterScrollTrack;
      ConstraintLayout parkingMeterScrollTrack = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterScrollTrack == null) {
        break missingId;
      }

      id = R.id.parkingMeterTitle;
      TextView parkingMeterTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterTitle == null) {
        break missingId;
      }

      id = R.id.parkingPanelBottom;
      Guideline parkingPanelBottom = ViewBindings.findChildViewById(rootView, id);
      if (parkingPanelBottom == null) {
        break missingId;
      }

      id = R.id.parkingPanelEnd;
      Guideline parkingPanelEnd = ViewBindings.findChildViewById(rootView, id);
      if (parkingPanelEnd == null) {
        break missingId;
      }

      id = R.id.parkingPanelStart;
      Guideline parkingPanelStart = ViewBindings.findChildViewById(rootView, id);
      if (parkingPanelStart == null) {
        break missingId;
      }

      id = R.id.parkingPanelTop;
      Guideline parkingPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (parkingPanelTop == null) {
        break missingId;
      }

      id = R.id.parkingScrollTop;
      Guideline parkingScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (parkingScrollTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityParkingMeterBinding((ConstraintLayout) rootView, parkingContentEnd,
          parkingContentStart, parkingHeaderTop, parkingListTop, parkingMeterCloseButton,
          parkingMeterIcon, parkingMeterList, parkingMeterPanel, parkingMeterRoot,
          parkingMeterScrollFill, parkingMeterScrollTrack, parkingMeterTitle, parkingPanelBottom,
          parkingPanelEnd, parkingPanelStart, parkingPanelTop, parkingScrollTop);
    }
    // For example, if parkingMeterTitle is absent, id still holds its value and the message reads
    // "Missing required view with ID: " followed by the package-qualified name ending in
    // ":id/parkingMeterTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
