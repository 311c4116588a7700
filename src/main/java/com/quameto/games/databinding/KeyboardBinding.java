/*
 * Collects typed references to the views of the keyboard layout: custom key views for backspace,
 * enter, shift and space, plain Button keys, LinearLayout containers, a KeyboardInputTextView, a
 * TextView and FrameLayouts. Both inflate methods build the tree from R.layout.keyboard and pass
 * its root to bind. bind looks up each required child by ID in a fixed order and returns a
 * complete binding or throws naming the first absent ID. The root itself is also exposed as
 * keyboardStandard, so that field and getRoot share one ConstraintLayout.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.quameto.games.newui.keyboard.KeyboardButtonBackspaceView;
import com.quameto.games.newui.keyboard.KeyboardButtonEnterView;
import com.quameto.games.newui.keyboard.KeyboardButtonShiftView;
import com.quameto.games.newui.keyboard.KeyboardButtonSpaceView;
import com.quameto.games.newui.keyboard.KeyboardInputTextView;

/**
 * Each instance is fixed once bind builds it: every public field is final, and keyboardStandard
 * and getRoot() give back the same object.
 */
public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as a custom view class, so the lookup result is cast to it on assignment in bind; a view
   * under this ID of an unrelated class throws ClassCastException instead of the missing-ID
   * exception.
   */
  @NonNull
  public final KeyboardButtonBackspaceView contentButtonSymbolBackspace;

  @NonNull
  public final KeyboardButtonEnterView contentButtonSymbolEnter;

  @NonNull
  public final KeyboardButtonShiftView contentButtonSymbolShift;

  @NonNull
  public final KeyboardButtonSpaceView contentButtonSymbolSpace;

  @NonNull
  public final Button contentButtonSymbolSpec1;

  @NonNull
  public final Button contentButtonSymbolSpec2;

  @NonNull
  public final Button contentButtonSymbolSpec3;

  @NonNull
  public final Button contentButtonSymbolSpec4;

  @NonNull
  public final Button contentButtonSymbolSpecLang;

  @NonNull
  public final LinearLayout contentButtonsContainerFunctionSymbols;

  @NonNull
  public final LinearLayout contentButtonsLines;

  @NonNull
  public final LinearLayout contentButtonsList;

  @NonNull
  public final LinearLayout contentButtonsListLineDown;

  @NonNull
  public final LinearLayout contentButtonsListLineMiddle;

  @NonNull
  public final LinearLayout contentButtonsListLineUp;

  @NonNull
  public final FrameLayout contentDesignDivisionLine;

  /**
   * Like the four custom keys, it must be a KeyboardInputTextView or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final KeyboardInputTextView contentText;

  /**
   * Not found by ID: bind fills it with rootView, so it is the same ConstraintLayout that getRoot
   * returns, and changes made through either reference touch one view.
   */
  @NonNull
  public final ConstraintLayout keyboardStandard;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final FrameLayout visibleZone;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Receives rootView and keyboardStandard as separate arguments though bind passes one object for
   * both.
   */
  private KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull KeyboardButtonBackspaceView contentButtonSymbolBackspace,
      @NonNull KeyboardButtonEnterView contentButtonSymbolEnter,
      @NonNull KeyboardButtonShiftView contentButtonSymbolShift,
      @NonNull KeyboardButtonSpaceView contentButtonSymbolSpace,
      @NonNull Button contentButtonSymbolSpec1, @NonNull Button contentButtonSymbolSpec2,
      @NonNull Button contentButtonSymbolSpec3, @NonNull Button contentButtonSymbolSpec4,
      @NonNull Button contentButtonSymbolSpecLang,
      @NonNull LinearLayout contentButtonsContainerFunctionSymbols,
      @NonNull LinearLayout contentButtonsLines, @NonNull LinearLayout contentButtonsList,
      @NonNull LinearLayout contentButtonsListLineDown,
      @NonNull LinearLayout contentButtonsListLineMiddle,
      @NonNull LinearLayout contentButtonsListLineUp,
      @NonNull FrameLayout contentDesignDivisionLine, @NonNull KeyboardInputTextView contentText,
      @NonNull ConstraintLayout keyboardStandard, @NonNull TextView textView5,
      @NonNull FrameLayout visibleZone, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.content = content;
    this.contentButtonSymbolBackspace = contentButtonSymbolBackspace;
    this.contentButtonSymbolEnter = contentButtonSymbolEnter;
    this.contentButtonSymbolShift = contentButtonSymbolShift;
    this.contentButtonSymbolSpace = contentButtonSymbolSpace;
    this.contentButtonSymbolSpec1 = contentButtonSymbolSpec1;
    this.contentButtonSymbolSpec2 = contentButtonSymbolSpec2;
    this.contentButtonSymbolSpec3 = contentButtonSymbolSpec3;
    this.contentButtonSymbolSpec4 = contentButtonSymbolSpec4;
    this.contentButtonSymbolSpecLang = contentButtonSymbolSpecLang;
    this.contentButtonsContainerFunctionSymbols = contentButtonsContainerFunctionSymbols;
    this.contentButtonsLines = contentButtonsLines;
    this.contentButtonsList = contentButtonsList;
    this.contentButtonsListLineDown = contentButtonsListLineDown;
    this.contentButtonsListLineMiddle = contentButtonsListLineMiddle;
    this.contentButtonsListLineUp = contentButtonsListLineUp;
    this.contentDesignDivisionLine = contentDesignDivisionLine;
    this.contentText = contentText;
    this.keyboardStandard = keyboardStandard;
    this.textView5 = textView5;
    this.visibleZone = visibleZone;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, which ViewBinding allows as a covariant
    // return, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: the result is detached, and the root
    // gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the keyboard root, so
    // attachment is done separately and bind always sees the inflated root.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    // Asking to attach with a null parent gets past inflation and then fails at parent.addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-one child lookups, each a search of the tree under rootView, so bind is best
   * called once per inflated tree and the binding kept; holding the fields avoids repeating these
   * searches.
   */
  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // No initial value is needed: every path to the throw assigns id before its break.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      // A missing content view stops bind at its first check, before any key view is searched.
      if (content == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolBackspace;
      KeyboardButtonBackspaceView contentButtonSymbolBackspace = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolBackspace == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolEnter;
      KeyboardButtonEnterView contentButtonSymbolEnter = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolEnter == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolShift;
      KeyboardButtonShiftView contentButtonSymbolShift = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolShift == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolSpace;
      KeyboardButtonSpaceView contentButtonSymbolSpace = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolSpace == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolSpec1;
      // The four Spec buttons and SpecLang are typed as plain Button, so any Button subclass under
      // their IDs passes the cast.
      Button contentButtonSymbolSpec1 = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolSpec1 == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolSpec2;
      Button contentButtonSymbolSpec2 = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolSpec2 == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolSpec3;
      Button contentButtonSymbolSpec3 = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolSpec3 == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolSpec4;
      Button contentButtonSymbolSpec4 = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolSpec4 == null) {
        break missingId;
      }

      id = R.id.contentButtonSymbolSpecLang;
      Button contentButtonSymbolSpecLang = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonSymbolSpecLang == null) {
        break missingId;
      }

      id = R.id.contentButtonsContainerFunctionSymbols;
      LinearLayout contentButtonsContainerFunctionSymbols = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsContainerFunctionSymbols == null) {
        break missingId;
      }

      id = R.id.contentButtonsLines;
      LinearLayout contentButtonsLines = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsLines == null) {
        break missingId;
      }

      id = R.id.contentButtonsList;
      LinearLayout contentButtonsList = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsList == null) {
        break missingId;
      }

      id = R.id.contentButtonsListLineDown;
      LinearLayout contentButtonsListLineDown = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsListLineDown == null) {
        break missingId;
      }

      id = R.id.contentButtonsListLineMiddle;
      LinearLayout contentButtonsListLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsListLineMiddle == null) {
        break missingId;
      }

      id = R.id.contentButtonsListLineUp;
      LinearLayout contentButtonsListLineUp = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsListLineUp == null) {
        break missingId;
      }

      id = R.id.contentDesignDivisionLine;
      FrameLayout contentDesignDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (contentDesignDivisionLine == null) {
        break missingId;
      }

      id = R.id.contentText;
      KeyboardInputTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is taken directly, since findChildViewById never matches rootView itself. This
      // cast runs after eighteen lookups and before three more, so a root that isn't a
      // ConstraintLayout and lacks wrapper throws ClassCastException here, while one lacking
      // contentText reports that ID first.
      ConstraintLayout keyboardStandard = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.visibleZone;
      FrameLayout visibleZone = ViewBindings.findChildViewById(rootView, id);
      if (visibleZone == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // rootView is cast again here, but the same cast already passed for keyboardStandard, so it
      // can't fail at this point.
      return new KeyboardBinding((ConstraintLayout) rootView, content, contentButtonSymbolBackspace,
          contentButtonSymbolEnter, contentButtonSymbolShift, contentButtonSymbolSpace,
          contentButtonSymbolSpec1, contentButtonSymbolSpec2, contentButtonSymbolSpec3,
          contentButtonSymbolSpec4, contentButtonSymbolSpecLang, contentButtonsContainerFunctionSymbols,
          contentButtonsLines, contentButtonsList, contentButtonsListLineDown,
          contentButtonsListLineMiddle, contentButtonsListLineUp, contentDesignDivisionLine,
          contentText, keyboardStandard, textView5, visibleZone, wrapper);
    }
    // Builds the message from the full resource name of the failing ID, such as
    // com.quameto.games:id/wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is ever named: if contentText were missing, the lookups for
    // textView5, visibleZone and wrapper would never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
