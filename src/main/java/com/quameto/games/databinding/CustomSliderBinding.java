/*
 * Gives typed access to the custom_slider layout: a Material Slider, two TextViews, an ImageView
 * and two MaterialButtons, plus a nested ConstraintLayout named mainLayout. inflate creates the
 * views and passes the root to bind. bind finds the seven children by id in declaration order and
 * throws NullPointerException naming the first one that is absent. The root must itself be a
 * ConstraintLayout; unlike mainLayout, which is looked up as a child, the root is reached only
 * through getRoot.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public final class CustomSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView caption;

  /**
   * A child ConstraintLayout found by id, separate from the root. bind could not match it if this
   * id were moved onto the root, because only descendants are searched.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final Slider slider;

  private CustomSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView caption,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialButton okButton,
      @NonNull ImageView resetButton, @NonNull TextView resetText, @NonNull Slider slider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.caption = caption;
    this.mainLayout = mainLayout;
    this.okButton = okButton;
    this.resetButton = resetButton;
    this.resetText = resetText;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams; the addView below does the attaching,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null lookup jumps to the error code below, with id naming that view; if every
    // lookup succeeds, control reaches the return.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The generic result is cast to ConstraintLayout at this assignment, so a view with this id
      // but of another type throws ClassCastException here instead of being reported as missing.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resetText;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Several arguments share a type (two
      // MaterialButtons, two TextViews), so swapping them would compile without error.
      return new CustomSliderBinding((ConstraintLayout) rootView, cancelButton, caption, mainLayout,
          okButton, resetButton, resetText, slider);
    }
    // Builds the message from the full package:type/entry resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
