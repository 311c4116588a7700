/*
 * Gives typed, final references to the pause_map layout's views. Both inflate overloads build the
 * tree and pass it to bind, and bind can also take a tree inflated elsewhere. bind returns a
 * binding with every field set or throws; it never returns a partial one.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class PauseMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView bottomShadow;

  @NonNull
  public final ConstraintLayout menuMapLayout;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private PauseMapBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backBtn,
      @NonNull ImageView bottomShadow, @NonNull ConstraintLayout menuMapLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomShadow = bottomShadow;
    this.menuMapLayout = menuMapLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets LayoutInflater give the root layout params
    // that suit that parent without adding it. The addView below attaches it, so a parent must be
    // supplied when attachToParent is true.
    View root = inflater.inflate(R.layout.pause_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. If
    // back_btn is found but bottom_shadow is not, the exception names bottom_shadow.
    missingId: {
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      ImageView bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      // menuMapLayout is the root view itself, so the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout menuMapLayout = (ConstraintLayout) rootView;

      return new PauseMapBinding((ConstraintLayout) rootView, backBtn, bottomShadow,
          menuMapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
