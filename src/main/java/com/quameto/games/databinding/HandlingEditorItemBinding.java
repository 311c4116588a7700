/*
 * Binds one handling_editor_item row, made of a caption, a Material Slider and a value text inside
 * a ConstraintLayout root. inflate creates the row and passes its root to bind. bind resolves the
 * three children in the order caption, seek, valueText, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.google.android.material.slider.Slider;

public final class HandlingEditorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Slider seek;

  @NonNull
  public final TextView valueText;

  /**
   * Reached only from bind, once all three views are confirmed non-null.
   */
  private HandlingEditorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull Slider seek, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.caption = caption;
    this.seek = seek;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandlingEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandlingEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by addView below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.handling_editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandlingEditorItemBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.seek;
      // The generic lookup is typed as Slider here, so a view of another class under this ID fails
      // with ClassCastException at this assignment.
      Slider seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, and that same object is what getRoot returns.
      return new HandlingEditorItemBinding((ConstraintLayout) rootView, caption, seek, valueText);
    }
    // Turns the failing integer ID into its resource name for the message, so it reports valueText
    // when caption and seek were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
