/*
 * Gives typed access to the views of the pause_control_settings_layout layout: two Buttons, four
 * ImageViews and the ConstraintLayout root. Either inflate overload builds the tree and passes the
 * root to bind. bind casts the root, looks up each child by ID and throws a NullPointerException
 * naming the first missing one.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class PauseControlSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout controlSettingsLayout;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView shadowBg;

  private PauseControlSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlSettingsLayout, @NonNull Button exitBtn,
      @NonNull ImageView imageView31, @NonNull Button saveBtn, @NonNull ImageView saveIcon,
      @NonNull ImageView shadow, @NonNull ImageView shadowBg) {
    this.rootView = rootView;
    this.controlSettingsLayout = controlSettingsLayout;
    this.exitBtn = exitBtn;
    this.imageView31 = imageView31;
    this.saveBtn = saveBtn;
    this.saveIcon = saveIcon;
    this.shadow = shadow;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseControlSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseControlSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater fit the root's layout params to it.
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pause_control_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseControlSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException at once,
      // before any missing-ID check. findChildViewById would not find the root itself.
      ConstraintLayout controlSettingsLayout = (ConstraintLayout) rootView;

      id = R.id.exit_btn;
      // Assigning the generic result to Button casts it, so a view with this ID of an unrelated
      // class throws ClassCastException rather than breaking out.
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow_bg;
      ImageView shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts act on the same object, so the root field
      // and controlSettingsLayout are identical.
      return new PauseControlSettingsLayoutBinding((ConstraintLayout) rootView,
          controlSettingsLayout, exitBtn, imageView31, saveBtn, saveIcon, shadow, shadowBg);
    }
    // With saveIcon found and shadow missing, id equals R.id.shadow and the message ends with
    // id/shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
