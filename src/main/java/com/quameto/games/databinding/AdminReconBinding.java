/*
 * Wraps the admin_recon layout so callers reach its controls through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * each required child by ID and passes them all to the private constructor, so an instance exists
 * only once every view was found. The root must itself be a ConstraintLayout, and it is exposed
 * both through getRoot and as mainLayout. A missing child stops binding with a
 * NullPointerException that names the first absent ID in lookup order.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class AdminReconBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind also stores in
   * mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flipButton;

  @NonNull
  public final ConstraintLayout freezeButton;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ConstraintLayout jailButton;

  @NonNull
  public final ConstraintLayout kickButton;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout muteButton;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ConstraintLayout reBanButt;

  /**
   * Typed as Button, unlike most controls here, which are ConstraintLayout containers; the layout
   * element with this ID must be a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button reExitButt;

  @NonNull
  public final ConstraintLayout reText;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ConstraintLayout slapButton;

  @NonNull
  public final ConstraintLayout spawnButton;

  @NonNull
  public final ConstraintLayout statsButton;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final ConstraintLayout unfreezeButton;

  @NonNull
  public final ConstraintLayout warnButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores each reference without further checks.
   */
  private AdminReconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flipButton, @NonNull ConstraintLayout freezeButton,
      @NonNull TextView idText, @NonNull ConstraintLayout jailButton,
      @NonNull ConstraintLayout kickButton, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout muteButton, @NonNull ConstraintLayout nextButton,
      @NonNull TextView nicknameText, @NonNull ConstraintLayout prevButton,
      @NonNull ConstraintLayout reBanButt, @NonNull Button reExitButt,
      @NonNull ConstraintLayout reText, @NonNull Button refreshButton,
      @NonNull ConstraintLayout slapButton, @NonNull ConstraintLayout spawnButton,
      @NonNull ConstraintLayout statsButton, @NonNull TextView textView31,
      @NonNull ConstraintLayout unfreezeButton, @NonNull ConstraintLayout warnButton) {
    this.rootView = rootView;
    this.flipButton = flipButton;
    this.freezeButton = freezeButton;
    this.idText = idText;
    this.jailButton = jailButton;
    this.kickButton = kickButton;
    this.mainLayout = mainLayout;
    this.muteButton = muteButton;
    this.nextButton = nextButton;
    this.nicknameText = nicknameText;
    this.prevButton = prevButton;
    this.reBanButt = reBanButt;
    this.reExitButt = reExitButt;
    this.reText = reText;
    this.refreshButton = refreshButton;
    this.slapButton = slapButton;
    this.spawnButton = spawnButton;
    this.statsButton = statsButton;
    this.textView31 = textView31;
    this.unfreezeButton = unfreezeButton;
    this.warnButton = warnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminReconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout params; the addView call below then attaches the root once. Passing true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.admin_recon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminReconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup returns null and breaks
    // out of this block, id names exactly the absent view; the return at the end of the block is
    // reached only if every lookup succeeds.
    missingId: {
      id = R.id.flipButton;
      // findChildViewById searches among rootView's descendants, not rootView itself; its result
      // is cast to the declared type, so a view with this ID but a different class throws
      // ClassCastException here.
      ConstraintLayout flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.freezeButton;
      ConstraintLayout freezeButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeButton == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.jailButton;
      ConstraintLayout jailButton = ViewBindings.findChildViewById(rootView, id);
      if (jailButton == null) {
        break missingId;
      }

      id = R.id.kickButton;
      ConstraintLayout kickButton = ViewBindings.findChildViewById(rootView, id);
      if (kickButton == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for; this cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.muteButton;
      ConstraintLayout muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.re_ban_butt;
      ConstraintLayout reBanButt = ViewBindings.findChildViewById(rootView, id);
      if (reBanButt == null) {
        break missingId;
      }

      id = R.id.re_exit_butt;
      Button reExitButt = ViewBindings.findChildViewById(rootView, id);
      if (reExitButt == null) {
        break missingId;
      }

      id = R.id.re_text;
      ConstraintLayout reText = ViewBindings.findChildViewById(rootView, id);
      if (reText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.slapButton;
      ConstraintLayout slapButton = ViewBindings.findChildViewById(rootView, id);
      if (slapButton == null) {
        break missingId;
      }

      id = R.id.spawnButton;
      ConstraintLayout spawnButton = ViewBindings.findChildViewById(rootView, id);
      if (spawnButton == null) {
        break missingId;
      }

      id = R.id.statsButton;
      ConstraintLayout statsButton = ViewBindings.findChildViewById(rootView, id);
      if (statsButton == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.unfreezeButton;
      ConstraintLayout unfreezeButton = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeButton == null) {
        break missingId;
      }

      id = R.id.warnButton;
      ConstraintLayout warnButton = ViewBindings.findChildViewById(rootView, id);
      if (warnButton == null) {
        // warnButton is checked last, so it is reported only when every earlier view is present.
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object passed as
      // mainLayout.
      return new AdminReconBinding((ConstraintLayout) rootView, flipButton, freezeButton, idText,
          jailButton, kickButton, mainLayout, muteButton, nextButton, nicknameText, prevButton,
          reBanButt, reExitButt, reText, refreshButton, slapButton, spawnButton, statsButton,
          textView31, unfreezeButton, warnButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an unchecked NullPointerException, so callers need no try
    // block; the message ends with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
