/*
 * Wraps the dialog_message layout, exposing its title and message texts, a close button with its
 * label, a container and two guidelines as final fields. inflate builds the tree and always
 * delegates to bind. bind checks seven children in a fixed order and stops at the first one that
 * is missing. A binding therefore exists only when all seven views were found, and each field
 * keeps the view it was built with.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class DialogMessageBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor, and bind takes it from the view it was given by
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGl;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnCloseText;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline topGl;

  @NonNull
  public final ConstraintLayout waysContainer;

  /**
   * Private so that instances come only out of bind, after all seven lookups have succeeded.
   */
  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGl,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnCloseText,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull Guideline topGl,
      @NonNull ConstraintLayout waysContainer) {
    this.rootView = rootView;
    this.bottomGl = bottomGl;
    this.btnClose = btnClose;
    this.btnCloseText = btnCloseText;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.topGl = topGl;
    this.waysContainer = waysContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done afterwards with addView, because an attaching inflate
    // returns the parent instead of the inflated root that bind needs. A true attachToParent with
    // a null parent cannot be served.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after the labeled block can name
    // it.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. If bottomGl and
      // btn_close are both absent, the message names only bottomGl.
      id = R.id.bottomGl;
      Guideline bottomGl = ViewBindings.findChildViewById(rootView, id);
      if (bottomGl == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_text;
      TextView btnCloseText = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseText == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.topGl;
      Guideline topGl = ViewBindings.findChildViewById(rootView, id);
      if (topGl == null) {
        break missingId;
      }

      id = R.id.waysContainer;
      ConstraintLayout waysContainer = ViewBindings.findChildViewById(rootView, id);
      if (waysContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a non-ConstraintLayout root
      // with a missing child reports the missing id and not a ClassCastException.
      return new DialogMessageBinding((ConstraintLayout) rootView, bottomGl, btnClose, btnCloseText,
          dialogMessage, dialogTitle, topGl, waysContainer);
    }
    // For example, if all views before topGl are found but topGl is not, id equals R.id.topGl and
    // the message ends with "id/topGl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
