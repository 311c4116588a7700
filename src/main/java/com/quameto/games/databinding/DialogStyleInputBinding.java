/*
 * Binds the dialog_style_input layout to typed fields, so callers can reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves each required child by ID and builds the instance through the private constructor, or
 * throws a NullPointerException naming the first missing ID. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and the sdDialogMain field.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/**
 * Holds one reference per required view, each final and set once, so a binding always reflects the
 * exact view tree that was passed to bind.
 */
public final class DialogStyleInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView info;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout sdDialogMain;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already been
   * checked as non-null.
   */
  private DialogStyleInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout body,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView caption,
      @NonNull TextView info, @NonNull EditText input, @NonNull ConstraintLayout inputLayout,
      @NonNull ConstraintLayout sdDialogMain) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.button1 = button1;
    this.button2 = button2;
    this.caption = caption;
    this.info = info;
    this.input = input;
    this.inputLayout = inputLayout;
    this.sdDialogMain = sdDialogMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent is supplied only so its layout
    // params apply, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_style_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleInputBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // No lookup is made here, because the root view itself serves as sdDialogMain, so it needs
      // no null check.
      ConstraintLayout sdDialogMain = (ConstraintLayout) rootView;

      // Casting the root throws ClassCastException if the given view is not a ConstraintLayout.
      return new DialogStyleInputBinding((ConstraintLayout) rootView, background, body, button1,
          button2, caption, info, input, inputLayout, sdDialogMain);
    }
    // id still holds the last ID tried, so a missing input view yields the input resource name
    // rather than the name of an earlier view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
