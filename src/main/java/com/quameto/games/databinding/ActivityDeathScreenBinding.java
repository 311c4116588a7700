/*
 * Gives callers typed fields for the death screen layout's views instead of repeated id lookups.
 * Each inflate overload ends in bind, which looks up the required children by id in a fixed order
 * and passes them all to the private constructor. Because of this, an instance exists only when
 * every view was found. The first id that finds nothing stops the lookups and becomes a
 * NullPointerException naming that resource. The root ConstraintLayout is stored twice: as the
 * value getRoot returns and as deathScreenRoot.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/**
 * Every field is final and set once in the constructor, and the class keeps no other state, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityDeathScreenBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes this same cast root object to deathScreenRoot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Guideline field is a view in the tree like the others, so it must be present for bind to
   * succeed even though it only serves as a positioning reference.
   */
  @NonNull
  public final Guideline deathButtonsTop;

  @NonNull
  public final Guideline deathContentStart;

  @NonNull
  public final TextView deathGhostKilledBy;

  @NonNull
  public final Guideline deathGhostStart;

  @NonNull
  public final Guideline deathGhostTop;

  @NonNull
  public final Guideline deathGlowStart;

  @NonNull
  public final View deathHeaderLine;

  @NonNull
  public final Guideline deathHeaderLineEnd;

  @NonNull
  public final Guideline deathHeaderLineStart;

  @NonNull
  public final Guideline deathHeaderLineTop;

  @NonNull
  public final Guideline deathHintsTop;

  /**
   * Typed as FrameLayout, so it offers no setText; any text shown for this button has to come from
   * another bound view.
   */
  @NonNull
  public final FrameLayout deathHospitalButton;

  @NonNull
  public final TextView deathHospitalButtonText;

  @NonNull
  public final TextView deathHospitalHint;

  @NonNull
  public final TextView deathKilledByLabel;

  @NonNull
  public final Guideline deathKilledByTop;

  @NonNull
  public final TextView deathKillerName;

  @NonNull
  public final Guideline deathKillerTop;

  @NonNull
  public final Guideline deathMedicButtonStart;

  @NonNull
  public final FrameLayout deathMedicsButton;

  @NonNull
  public final TextView deathMedicsButtonText;

  @NonNull
  public final TextView deathMedicsHint;

  @NonNull
  public final View deathScreenDarkOverlay;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout deathScreenRoot;

  @NonNull
  public final TextView deathScreenTitle;

  @NonNull
  public final TextView deathScreenTitleReflection;

  @NonNull
  public final ImageView deathSkull;

  @NonNull
  public final ImageView deathSkullGlow;

  @NonNull
  public final Guideline deathSkullStart;

  @NonNull
  public final Guideline deathTextEnd;

  @NonNull
  public final ImageView deathTexture;

  @NonNull
  public final Guideline deathTitleReflectionTop;

  @NonNull
  public final Guideline deathTitleTop;

  @NonNull
  public final ImageView deathWarningTape;

  private ActivityDeathScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline deathButtonsTop, @NonNull Guideline deathContentStart,
      @NonNull TextView deathGhostKilledBy, @NonNull Guideline deathGhostStart,
      @NonNull Guideline deathGhostTop, @NonNull Guideline deathGlowStart,
      @NonNull View deathHeaderLine, @NonNull Guideline deathHeaderLineEnd,
      @NonNull Guideline deathHeaderLineStart, @NonNull Guideline deathHeaderLineTop,
      @NonNull Guideline deathHintsTop, @NonNull FrameLayout deathHospitalButton,
      @NonNull TextView deathHospitalButtonText, @NonNull TextView deathHospitalHint,
      @NonNull TextView deathKilledByLabel, @NonNull Guideline deathKilledByTop,
      @NonNull TextView deathKillerName, @NonNull Guideline deathKillerTop,
      @NonNull Guideline deathMedicButtonStart, @NonNull FrameLayout deathMedicsButton,
      @NonNull TextView deathMedicsButtonText, @NonNull TextView deathMedicsHint,
      @NonNull View deathScreenDarkOverlay, @NonNull ConstraintLayout deathScreenRoot,
      @NonNull TextView deathScreenTitle, @NonNull TextView deathScreenTitleReflection,
      @NonNull ImageView deathSkull, @NonNull ImageView deathSkullGlow,
      @NonNull Guideline deathSkullStart, @NonNull Guideline deathTextEnd,
      @NonNull ImageView deathTexture, @NonNull Guideline deathTitleReflectionTop,
      @NonNull Guideline deathTitleTop, @NonNull ImageView deathWarningTape) {
    this.rootView = rootView;
    this.deathButtonsTop = deathButtonsTop;
    this.deathContentStart = deathContentStart;
    this.deathGhostKilledBy = deathGhostKilledBy;
    this.deathGhostStart = deathGhostStart;
    this.deathGhostTop = deathGhostTop;
    this.deathGlowStart = deathGlowStart;
    this.deathHeaderLine = deathHeaderLine;
    this.deathHeaderLineEnd = deathHeaderLineEnd;
    this.deathHeaderLineStart = deathHeaderLineStart;
    this.deathHeaderLineTop = deathHeaderLineTop;
    this.deathHintsTop = deathHintsTop;
    this.deathHospitalButton = deathHospitalButton;
    this.deathHospitalButtonText = deathHospitalButtonText;
    this.deathHospitalHint = deathHospitalHint;
    this.deathKilledByLabel = deathKilledByLabel;
    this.deathKilledByTop = deathKilledByTop;
    this.deathKillerName = deathKillerName;
    this.deathKillerTop = deathKillerTop;
    this.deathMedicButtonStart = deathMedicButtonStart;
    this.deathMedicsButton = deathMedicsButton;
    this.deathMedicsButtonText = deathMedicsButtonText;
    this.deathMedicsHint = deathMedicsHint;
    this.deathScreenDarkOverlay = deathScreenDarkOverlay;
    this.deathScreenRoot = deathScreenRoot;
    this.deathScreenTitle = deathScreenTitle;
    this.deathScreenTitleReflection = deathScreenTitleReflection;
    this.deathSkull = deathSkull;
    this.deathSkullGlow = deathSkullGlow;
    this.deathSkullStart = deathSkullStart;
    this.deathTextEnd = deathTextEnd;
    this.deathTexture = deathTexture;
    this.deathTitleReflectionTop = deathTitleReflectionTop;
    this.deathTitleTop = deathTitleTop;
    this.deathWarningTape = deathWarningTape;
  }

  /**
   * Returns the layout's top-level view, the one a caller hands to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeathScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; suited to a
    // root that becomes the whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeathScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; a given parent only supplies layout params for that root, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_death_screen, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent; adding after
      // inflation keeps the value passed to bind as the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout; any other
   * root class fails with ClassCastException at the cast below, not with the missing-view error.
   */
  @NonNull
  public static ActivityDeathScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Ids are checked in the constructor's argument order, and the first missing one ends the
      // search; if both deathGhostKilledBy and deathSkull were absent, the error would name only
      // deathGhostKilledBy.
      id = R.id.deathButtonsTop;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the declared type on assignment, so a view of a different class under this id
      // throws ClassCastException.
      Guideline deathButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (deathButtonsTop == null) {
        break missingId;
      }

      id = R.id.deathContentStart;
      Guideline deathContentStart = ViewBindings.findChildViewById(rootView, id);
      if (deathContentStart == null) {
        break missingId;
      }

      id = R.id.deathGhostKilledBy;
      TextView deathGhostKilledBy = ViewBindings.findChildViewById(rootView, id);
      if (deathGhostKilledBy == null) {
        break missingId;
      }

      id = R.id.deathGhostStart;
      Guideline deathGhostStart = ViewBindings.findChildViewById(rootView, id);
      if (deathGhostStart == null) {
        break missingId;
      }

      id = R.id.deathGhostTop;
      Guideline deathGhostTop = ViewBindings.findChildViewById(rootView, id);
      if (deathGhostTop == null) {
        break missingId;
      }

      id = R.id.deathGlowStart;
      Guideline deathGlowStart = ViewBindings.findChildViewById(rootView, id);
      if (deathGlowStart == null) {
        break missingId;
      }

      id = R.id.deathHeaderLine;
      View deathHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (deathHeaderLine == null) {
        break missingId;
      }

      id = R.id.deathHeaderLineEnd;
      Guideline deathHeaderLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (deathHeaderLineEnd == null) {
        break missingId;
      }

      id = R.id.deathHeaderLineStart;
      Guideline deathHeaderLineStart = ViewBindings.findChildViewById(rootView, id);
      if (deathHeaderLineStart == null) {
        break missingId;
      }

      id = R.id.deathHeaderLineTop;
      Guideline deathHeaderLineTop = ViewBindings.findChildViewById(rootView, id);
      if (deathHeaderLineTop == null) {
        break missingId;
      }

      id = R.id.deathHintsTop;
      Guideline deathHintsTop = ViewBindings.findChildViewById(rootView, id);
      if (deathHintsTop == null) {
        break missingId;
      }

      id = R.id.deathHospitalButton;
      FrameLayout deathHospitalButton = ViewBindings.findChildViewById(rootView, id);
      if (deathHospitalButton == null) {
        break missingId;
      }

      id = R.id.deathHospitalButtonText;
      TextView deathHospitalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deathHospitalButtonText == null) {
        break missingId;
      }

      id = R.id.deathHospitalHint;
      TextView deathHospitalHint = ViewBindings.findChildViewById(rootView, id);
      if (deathHospitalHint == null) {
        break missingId;
      }

      id = R.id.deathKilledByLabel;
      TextView deathKilledByLabel = ViewBindings.findChildViewById(rootView, id);
      if (deathKilledByLabel == null) {
        break missingId;
      }

      id = R.id.deathKilledByTop;
      Guideline deathKilledByTop = ViewBindings.findChildViewById(rootView, id);
      if (deathKilledByTop == null) {
        break missingId;
      }

      id = R.id.deathKillerName;
      TextView deathKillerName = ViewBindings.findChildViewById(rootView, id);
      if (deathKillerName == null) {
        break missingId;
      }

      id = R.id.deathKillerTop;
      Guideline deathKillerTop = ViewBindings.findChildViewById(rootView, id);
      if (deathKillerTop == null) {
        break missingId;
      }

      id = R.id.deathMedicButtonStart;
      Guideline deathMedicButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (deathMedicButtonStart == null) {
        break missingId;
      }

      id = R.id.deathMedicsButton;
      FrameLayout deathMedicsButton = ViewBindings.findChildViewById(rootView, id);
      if (deathMedicsButton == null) {
        break missingId;
      }

      id = R.id.deathMedicsButtonText;
      TextView deathMedicsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deathMedicsButtonText == null) {
        break missingId;
      }

      id = R.id.deathMedicsHint;
      TextView deathMedicsHint = ViewBindings.findChildViewById(rootView, id);
      if (deathMedicsHint == null) {
        break missingId;
      }

      id = R.id.deathScreenDarkOverlay;
      View deathScreenDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (deathScreenDarkOverlay == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it was passed in; deathScreenRoot is simply
      // the cast root, placed here to keep field order.
      ConstraintLayout deathScreenRoot = (ConstraintLayout) rootView;

      id = R.id.deathScreenTitle;
      TextView deathScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (deathScreenTitle == null) {
        break missingId;
      }

      id = R.id.deathScreenTitleReflection;
      TextView deathScreenTitleReflection = ViewBindings.findChildViewById(rootView, id);
      if (deathScreenTitleReflection == null) {
        break missingId;
      }

      id = R.id.deathSkull;
      ImageView deathSkull = ViewBindings.findChildViewById(rootView, id);
      if (deathSkull == null) {
        break missingId;
      }

      id = R.id.deathSkullGlow;
      ImageView deathSkullGlow = ViewBindings.findChildViewById(rootView, id);
      if (deathSkullGlow == null) {
        break missingId;
      }

      id = R.id.deathSkullStart;
      Guideline deathSkullStart = ViewBindings.findChildViewById(rootView, id);
      if (deathSkullStart == null) {
        break missingId;
      }

      id = R.id.deathTextEnd;
      Guideline deathTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (deathTextEnd == null) {
        break missingId;
      }

      id = R.id.deathTexture;
      ImageView deathTexture = ViewBindings.findChildViewById(rootView, id);
      if (deathTexture == null) {
        break missingId;
      }

      id = R.id.deathTitleReflectionTop;
      Guideline deathTitleReflectionTop = ViewBindings.findChildViewById(rootView, id);
      if (deathTitleReflectionTop == null) {
        break missingId;
      }

      id = R.id.deathTitleTop;
      Guideline deathTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (deathTitleTop == null) {
        break missingId;
      }

      id = R.id.deathWarningTape;
      ImageView deathWarningTape = ViewBindings.findChildViewById(rootView, id);
      if (deathWarningTape == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed; the root is cast again for the rootView
      // argument, so rootView and deathScreenRoot refer to one object.
      return new ActivityDeathScreenBinding((ConstraintLayout) rootView, deathButtonsTop,
          deathContentStart, deathGhostKilledBy, deathGhostStart, deathGhostTop, deathGlowStart,
          deathHeaderLine, deathHeaderLineEnd, deathHeaderLineStart, deathHeaderLineTop,
          deathHintsTop, deathHospitalButton, deathHospitalButtonText, deathHospitalHint,
          deathKilledByLabel, deathKilledByTop, deathKillerName, deathKillerTop,
          deathMedicButtonStart, deathMedicsButton, deathMedicsButtonText, deathMedicsHint,
          deathScreenDarkOverlay, deathScreenRoot, deathScreenTitle, deathScreenTitleReflection,
          deathSkull, deathSkullGlow, deathSkullStart, deathTextEnd, deathTexture,
          deathTitleReflectionTop, deathTitleTop, deathWarningTape);
    }
    // getResourceName turns the integer id of the failed lookup into its full package:type/entry
    // name, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; the method returns nothing on this
    // path, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
