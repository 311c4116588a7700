/*
 * Wraps the dialog_nickname layout, exposing two buttons, a title, a subtitle, two text inputs, an
 * error text and the linear container as final fields. inflate builds the view tree and always
 * ends in bind. bind looks up eight children in a fixed order, returns a binding only when all are
 * present, and otherwise throws a NullPointerException naming the first missing id. Because
 * lookups are limited to this layout's root, ids shared with other layouts, such as dialog_title,
 * resolve within this tree only.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class DialogNicknameBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and obtained in bind by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogExit;

  @NonNull
  public final Button btnDialogPlay;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSurname;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout inputsContainer;

  /**
   * Private so every instance comes from bind, with all eight views confirmed non-null.
   */
  private DialogNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogExit,
      @NonNull Button btnDialogPlay, @NonNull TextView dialogSubtitle,
      @NonNull TextView dialogTitle, @NonNull EditText editName, @NonNull EditText editSurname,
      @NonNull TextView errorText, @NonNull LinearLayout inputsContainer) {
    this.rootView = rootView;
    this.btnDialogExit = btnDialogExit;
    this.btnDialogPlay = btnDialogPlay;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.editName = editName;
    this.editSurname = editSurname;
    this.errorText = errorText;
    this.inputsContainer = inputsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container-based layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. An attaching inflate would return the parent, while bind must
    // receive the dialog's own root. Manual attaching with addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so a break leaves it pointing at the failed id for the
    // exception message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // btn_dialog_exit is checked first and inputs_container last.
      id = R.id.btn_dialog_exit;
      Button btnDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogExit == null) {
        break missingId;
      }

      id = R.id.btn_dialog_play;
      Button btnDialogPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPlay == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The two inputs are checked separately. If edit_name is found but edit_surname is not, the
      // break fires with id equal to R.id.edit_surname.
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_surname;
      EditText editSurname = ViewBindings.findChildViewById(rootView, id);
      if (editSurname == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.inputs_container;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children are found. A root
      // of another type therefore reports a missing child first if one exists, and otherwise
      // throws ClassCastException.
      return new DialogNicknameBinding((ConstraintLayout) rootView, btnDialogExit, btnDialogPlay,
          dialogSubtitle, dialogTitle, editName, editSurname, errorText, inputsContainer);
    }
    // Reached only by a break out of the labeled block; resolving id gives a name such as
    // "id/edit_surname" in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
