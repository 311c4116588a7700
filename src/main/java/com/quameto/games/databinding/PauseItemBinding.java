/*
 * Gives typed access to the views of the pause_item layout: a ConstraintLayout child, an
 * ImageView, a TextView and the ConstraintLayout root. Either inflate overload builds the tree and
 * passes the root to bind. bind looks up each child by ID and throws a NullPointerException naming
 * the first one missing.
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

public final class PauseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView mainMenuBtn;

  /**
   * Same object as the root, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainMenuItem;

  @NonNull
  public final TextView menuItemTitle;

  private PauseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background,
      @NonNull ImageView mainMenuBtn, @NonNull ConstraintLayout mainMenuItem,
      @NonNull TextView menuItemTitle) {
    this.rootView = rootView;
    this.background = background;
    this.mainMenuBtn = mainMenuBtn;
    this.mainMenuItem = mainMenuItem;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView attaches on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pause_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.main_menu_btn;
      ImageView mainMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only its children. The
      // cast comes after two lookups, so a missing background or main_menu_btn is reported before
      // a wrong root class fails.
      ConstraintLayout mainMenuItem = (ConstraintLayout) rootView;

      id = R.id.menu_item_title;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      return new PauseItemBinding((ConstraintLayout) rootView, background, mainMenuBtn,
          mainMenuItem, menuItemTitle);
    }
    // If menu_item_title is the only missing ID, the message ends with id/menu_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
