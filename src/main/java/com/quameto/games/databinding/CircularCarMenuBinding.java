/*
 * Gives typed access to the views of the circular_car_menu layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up each required child by id in a fixed order
 * and throws at the first one that is missing; otherwise it stores all of them in one immutable
 * binding. The root must be a ConstraintLayout. It is held as rootView and is also exposed as
 * radialMainLayout, so both refer to the same object.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class CircularCarMenuBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot and identical to radialMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTurboSubmenu;

  @NonNull
  public final ImageView buttonMusic;

  @NonNull
  public final ImageView radialBonnet;

  @NonNull
  public final ImageView radialBoot;

  @NonNull
  public final ImageView radialCellBg1;

  @NonNull
  public final ImageView radialCellBg2;

  @NonNull
  public final ImageView radialCellBg3;

  @NonNull
  public final ImageView radialCellBg4;

  @NonNull
  public final ImageView radialCloseButt;

  @NonNull
  public final ImageView radialEngine;

  @NonNull
  public final ImageView radialLight;

  @NonNull
  public final ImageView radialLightsCategoty;

  @NonNull
  public final ImageView radialLightsCategotyBg;

  @NonNull
  public final ImageView radialLock;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same instance getRoot
   * returns, and changing the root element's type breaks both.
   */
  @NonNull
  public final ConstraintLayout radialMainLayout;

  @NonNull
  public final ImageView radialNeon;

  @NonNull
  public final ImageView radialNightLights;

  @NonNull
  public final ImageView radialStrob;

  /**
   * Looked up last in bind, so it decides the error message only when every other child is
   * present.
   */
  @NonNull
  public final ImageView sdaf;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * every field therefore stays non-null for the binding's lifetime.
   */
  private CircularCarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTurboSubmenu, @NonNull ImageView buttonMusic,
      @NonNull ImageView radialBonnet, @NonNull ImageView radialBoot,
      @NonNull ImageView radialCellBg1, @NonNull ImageView radialCellBg2,
      @NonNull ImageView radialCellBg3, @NonNull ImageView radialCellBg4,
      @NonNull ImageView radialCloseButt, @NonNull ImageView radialEngine,
      @NonNull ImageView radialLight, @NonNull ImageView radialLightsCategoty,
      @NonNull ImageView radialLightsCategotyBg, @NonNull ImageView radialLock,
      @NonNull ConstraintLayout radialMainLayout, @NonNull ImageView radialNeon,
      @NonNull ImageView radialNightLights, @NonNull ImageView radialStrob,
      @NonNull ImageView sdaf) {
    this.rootView = rootView;
    this.bgTurboSubmenu = bgTurboSubmenu;
    this.buttonMusic = buttonMusic;
    this.radialBonnet = radialBonnet;
    this.radialBoot = radialBoot;
    this.radialCellBg1 = radialCellBg1;
    this.radialCellBg2 = radialCellBg2;
    this.radialCellBg3 = radialCellBg3;
    this.radialCellBg4 = radialCellBg4;
    this.radialCloseButt = radialCloseButt;
    this.radialEngine = radialEngine;
    this.radialLight = radialLight;
    this.radialLightsCategoty = radialLightsCategoty;
    this.radialLightsCategotyBg = radialLightsCategotyBg;
    this.radialLock = radialLock;
    this.radialMainLayout = radialMainLayout;
    this.radialNeon = radialNeon;
    this.radialNightLights = radialNightLights;
    this.radialStrob = radialStrob;
    this.sdaf = sdaf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* XML attributes produce no
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static CircularCarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularCarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view; the addView below then attaches it. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.circular_car_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout. If the root is not a ViewGroup, the first lookup
   * returns null, so the failure is reported as a missing bg_turbo_submenu.
   */
  @NonNull
  public static CircularCarMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each successful lookup falls through to the return at the end of the block. Any null jumps
    // past that return to the error code, with id still holding the id of the view that failed.
    missingId: {
      id = R.id.bg_turbo_submenu;
      // findChildViewById searches only the descendants of rootView, never rootView itself, so an
      // id placed on the root is not found here.
      ImageView bgTurboSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (bgTurboSubmenu == null) {
        break missingId;
      }

      id = R.id.buttonMusic;
      ImageView buttonMusic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusic == null) {
        break missingId;
      }

      id = R.id.radialBonnet;
      ImageView radialBonnet = ViewBindings.findChildViewById(rootView, id);
      if (radialBonnet == null) {
        break missingId;
      }

      id = R.id.radialBoot;
      ImageView radialBoot = ViewBindings.findChildViewById(rootView, id);
      if (radialBoot == null) {
        break missingId;
      }

      id = R.id.radialCellBg1;
      ImageView radialCellBg1 = ViewBindings.findChildViewById(rootView, id);
      if (radialCellBg1 == null) {
        break missingId;
      }

      id = R.id.radialCellBg2;
      ImageView radialCellBg2 = ViewBindings.findChildViewById(rootView, id);
      if (radialCellBg2 == null) {
        break missingId;
      }

      id = R.id.radialCellBg3;
      ImageView radialCellBg3 = ViewBindings.findChildViewById(rootView, id);
      if (radialCellBg3 == null) {
        break missingId;
      }

      id = R.id.radialCellBg4;
      ImageView radialCellBg4 = ViewBindings.findChildViewById(rootView, id);
      if (radialCellBg4 == null) {
        break missingId;
      }

      id = R.id.radialCloseButt;
      ImageView radialCloseButt = ViewBindings.findChildViewById(rootView, id);
      if (radialCloseButt == null) {
        break missingId;
      }

      id = R.id.radialEngine;
      ImageView radialEngine = ViewBindings.findChildViewById(rootView, id);
      if (radialEngine == null) {
        break missingId;
      }

      id = R.id.radialLight;
      ImageView radialLight = ViewBindings.findChildViewById(rootView, id);
      if (radialLight == null) {
        break missingId;
      }

      id = R.id.radialLightsCategoty;
      ImageView radialLightsCategoty = ViewBindings.findChildViewById(rootView, id);
      if (radialLightsCategoty == null) {
        break missingId;
      }

      id = R.id.radialLightsCategotyBg;
      ImageView radialLightsCategotyBg = ViewBindings.findChildViewById(rootView, id);
      if (radialLightsCategotyBg == null) {
        break missingId;
      }

      id = R.id.radialLock;
      ImageView radialLock = ViewBindings.findChildViewById(rootView, id);
      if (radialLock == null) {
        break missingId;
      }

      // The root is taken as radialMainLayout rather than looked up, because the child search
      // skips the root. No id is set here. If the root is a ViewGroup but not a ConstraintLayout,
      // this cast throws ClassCastException before radialNeon and the later views are checked.
      ConstraintLayout radialMainLayout = (ConstraintLayout) rootView;

      id = R.id.radialNeon;
      ImageView radialNeon = ViewBindings.findChildViewById(rootView, id);
      if (radialNeon == null) {
        break missingId;
      }

      id = R.id.radialNightLights;
      ImageView radialNightLights = ViewBindings.findChildViewById(rootView, id);
      if (radialNightLights == null) {
        break missingId;
      }

      id = R.id.radialStrob;
      ImageView radialStrob = ViewBindings.findChildViewById(rootView, id);
      if (radialStrob == null) {
        break missingId;
      }

      // Checked last. For example, if radialBoot and sdaf are both missing, the error names
      // radialBoot, because the first null ends the search.
      id = R.id.sdaf;
      ImageView sdaf = ViewBindings.findChildViewById(rootView, id);
      if (sdaf == null) {
        break missingId;
      }

      // All eighteen looked-up views are non-null here. Because almost every argument is an
      // ImageView, a swapped argument would still compile, so the argument order must match the
      // constructor's parameter order.
      return new CircularCarMenuBinding((ConstraintLayout) rootView, bgTurboSubmenu, buttonMusic,
          radialBonnet, radialBoot, radialCellBg1, radialCellBg2, radialCellBg3, radialCellBg4,
          radialCloseButt, radialEngine, radialLight, radialLightsCategoty, radialLightsCategotyBg,
          radialLock, radialMainLayout, radialNeon, radialNightLights, radialStrob, sdaf);
    }
    // Turns the last assigned id into its full package:type/entry resource name, so the message
    // identifies the failing view, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
