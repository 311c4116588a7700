/*
 * Wraps the dialog_msgbox layout: two text buttons, a caption, an info text inside a scroll view,
 * and two nested constraint containers, all held as final fields. inflate creates the tree and
 * passes it to bind. bind resolves seven children in sequence and then reuses the root itself as
 * sdDialogMain. Any lookup that fails jumps to a single exception path that reports the id, so a
 * partly filled binding is never returned.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class DialogMsgboxBinding implements ViewBinding {
  /**
   * Private; callers get the same object through getRoot or, typed identically, through
   * sdDialogMain.
   */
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
  public final ScrollView infoScrollLayout;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout sdDialogMain;

  /**
   * Private, so bind's checks guard every instance.
   */
  private DialogMsgboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout body,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView caption,
      @NonNull TextView info, @NonNull ScrollView infoScrollLayout,
      @NonNull ConstraintLayout sdDialogMain) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.button1 = button1;
    this.button2 = button2;
    this.caption = caption;
    this.info = info;
    this.infoScrollLayout = infoScrollLayout;
    this.sdDialogMain = sdDialogMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating, not by the inflater, so that the value passed to bind is
    // the inflated root and not the parent. This works only when parent is non-null, if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_msgbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgboxBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it identifies which view was absent.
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

      // button1 and button2 are checked separately, so each is reported on its own. If button1
      // exists but button2 does not, the error names button2.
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

      id = R.id.infoScrollLayout;
      ScrollView infoScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollLayout == null) {
        break missingId;
      }

      // The root's own view cannot be found by findChildViewById, which searches only descendants,
      // so it is taken here by cast. This throws ClassCastException if the root is not a
      // ConstraintLayout, and it is checked only after all seven children are present.
      ConstraintLayout sdDialogMain = (ConstraintLayout) rootView;

      return new DialogMsgboxBinding((ConstraintLayout) rootView, background, body, button1,
          button2, caption, info, infoScrollLayout, sdDialogMain);
    }
    // getResourceName turns the numeric id into its "package:id/name" form; for example, a missing
    // infoScrollLayout yields a message ending in "id/infoScrollLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
