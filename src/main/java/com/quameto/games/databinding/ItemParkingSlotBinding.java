/*
 * Gives typed references to the views of the item_parking_slot layout, covering text, image,
 * guideline, container and plain views, so callers reach them without repeated lookups. Both
 * inflate methods build the tree from R.layout.item_parking_slot and hand its root to bind. bind
 * finds each required child by ID and either returns a filled binding or throws. Every field is
 * final and set only through the private constructor, which only bind calls, so a binding never
 * changes after it is made.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/**
 * Each instance wraps one inflated tree and never changes after bind creates it; a second tree
 * needs its own bind call.
 */
public final class ItemParkingSlotBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the view passed to bind, not a child found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView parkingConditionValue;

  @NonNull
  public final TextView parkingFuelValue;

  @NonNull
  public final ConstraintLayout parkingLicensePlate;

  @NonNull
  public final TextView parkingPlaceholderTitle;

  @NonNull
  public final View parkingPlateDivider;

  @NonNull
  public final ImageView parkingPlateFlag;

  @NonNull
  public final TextView parkingPlateNumber;

  @NonNull
  public final TextView parkingPlateRegion;

  @NonNull
  public final FrameLayout parkingSlotAction;

  @NonNull
  public final TextView parkingSlotActionText;

  /**
   * Found among the root's children by ID, so it is a container nested inside rootView, not
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout parkingSlotCard;

  @NonNull
  public final ImageView parkingSlotImage;

  @NonNull
  public final Guideline parkingSlotImageTop;

  @NonNull
  public final Guideline parkingSlotVehicleTitleTop;

  @NonNull
  public final LinearLayout parkingVehicleStats;

  @NonNull
  public final TextView parkingVehicleTitle;

  private ItemParkingSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView parkingConditionValue, @NonNull TextView parkingFuelValue,
      @NonNull ConstraintLayout parkingLicensePlate, @NonNull TextView parkingPlaceholderTitle,
      @NonNull View parkingPlateDivider, @NonNull ImageView parkingPlateFlag,
      @NonNull TextView parkingPlateNumber, @NonNull TextView parkingPlateRegion,
      @NonNull FrameLayout parkingSlotAction, @NonNull TextView parkingSlotActionText,
      @NonNull ConstraintLayout parkingSlotCard, @NonNull ImageView parkingSlotImage,
      @NonNull Guideline parkingSlotImageTop, @NonNull Guideline parkingSlotVehicleTitleTop,
      @NonNull LinearLayout parkingVehicleStats, @NonNull TextView parkingVehicleTitle) {
    this.rootView = rootView;
    this.parkingConditionValue = parkingConditionValue;
    this.parkingFuelValue = parkingFuelValue;
    this.parkingLicensePlate = parkingLicensePlate;
    this.parkingPlaceholderTitle = parkingPlaceholderTitle;
    this.parkingPlateDivider = parkingPlateDivider;
    this.parkingPlateFlag = parkingPlateFlag;
    this.parkingPlateNumber = parkingPlateNumber;
    this.parkingPlateRegion = parkingPlateRegion;
    this.parkingSlotAction = parkingSlotAction;
    this.parkingSlotActionText = parkingSlotActionText;
    this.parkingSlotCard = parkingSlotCard;
    this.parkingSlotImage = parkingSlotImage;
    this.parkingSlotImageTop = parkingSlotImageTop;
    this.parkingSlotVehicleTitleTop = parkingSlotVehicleTitleTop;
    this.parkingVehicleStats = parkingVehicleStats;
    this.parkingVehicleTitle = parkingVehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * own width and height attributes are not applied.
   */
  @NonNull
  public static ItemParkingSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ItemParkingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the new root rather than parent and
    // only uses parent to create matching layout params; the root is attached by hand below.
    View root = inflater.inflate(R.layout.item_parking_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, never rootView itself.
   * Lookups run in field order, and the first ID not found stops the rest and is the one reported.
   */
  @NonNull
  public static ItemParkingSlotBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the absent view for the
    // message below.
    int id;
    // A break leaves this labeled block and skips the return, landing on the throw; only a full
    // set of lookups reaches the return inside it.
    missingId: {
      id = R.id.parkingConditionValue;
      TextView parkingConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingConditionValue == null) {
        break missingId;
      }

      id = R.id.parkingFuelValue;
      TextView parkingFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingFuelValue == null) {
        break missingId;
      }

      id = R.id.parkingLicensePlate;
      ConstraintLayout parkingLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (parkingLicensePlate == null) {
        break missingId;
      }

      id = R.id.parkingPlaceholderTitle;
      TextView parkingPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlaceholderTitle == null) {
        break missingId;
      }

      id = R.id.parkingPlateDivider;
      View parkingPlateDivider = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlateDivider == null) {
        break missingId;
      }

      id = R.id.parkingPlateFlag;
      ImageView parkingPlateFlag = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlateFlag == null) {
        break missingId;
      }

      id = R.id.parkingPlateNumber;
      TextView parkingPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlateNumber == null) {
        break missingId;
      }

      id = R.id.parkingPlateRegion;
      TextView parkingPlateRegion = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlateRegion == null) {
        break missingId;
      }

      id = R.id.parkingSlotAction;
      FrameLayout parkingSlotAction = ViewBindings.findChildViewById(rootView, id);
      if (parkingSlotAction == null) {
        break missingId;
      }

      id = R.id.parkingSlotActionText;
      TextView parkingSlotActionText = ViewBindings.findChildViewById(rootView, id);
      if (parkingSlotActionText == null) {
        break missingId;
      }

      id = R.id.parkingSlotCard;
      ConstraintLayout parkingSlotCard = ViewBindings.findChildViewById(rootView, id);
      if (parkingSlotCard == null) {
        break missingId;
      }

      id = R.id.parkingSlotImage;
      ImageView parkingSlotImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingSlotImage == null) {
        break missingId;
      }

      id = R.id.parkingSlotImageTop;
      Guideline parkingSlotImageTop = ViewBindings.findChildViewById(rootView, id);
      if (parkingSlotImageTop == null) {
        break missingId;
      }

      id = R.id.parkingSlotVehicleTitleTop;
      Guideline parkingSlotVehicleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (parkingSlotVehicleTitleTop == null) {
        break missingId;
      }

      id = R.id.parkingVehicleStats;
      LinearLayout parkingVehicleStats = ViewBindings.findChildViewById(rootView, id);
      if (parkingVehicleStats == null) {
        break missingId;
      }

      id = R.id.parkingVehicleTitle;
      TextView parkingVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingVehicleTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all sixteen lookups, so a root of another type that
      // also lacks, say, parkingVehicleTitle reports the missing ID, not a ClassCastException.
      return new ItemParkingSlotBinding((ConstraintLayout) rootView, parkingConditionValue,
          parkingFuelValue, parkingLicensePlate, parkingPlaceholderTitle, parkingPlateDivider,
          parkingPlateFlag, parkingPlateNumber, parkingPlateRegion, parkingSlotAction,
          parkingSlotActionText, parkingSlotCard, parkingSlotImage, parkingSlotImageTop,
          parkingSlotVehicleTitleTop, parkingVehicleStats, parkingVehicleTitle);
    }
    // Turns the failing ID into its full resource name, such as
    // com.quameto.games:id/parkingFuelValue, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise: callers get a complete binding or this exception,
    // never one with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
