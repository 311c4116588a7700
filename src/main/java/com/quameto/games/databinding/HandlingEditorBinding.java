/*
 * Binds the handling_editor layout, giving typed access to its exit button and its RecyclerView.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up both children
 * in order and fails with a NullPointerException naming the first missing ID.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class HandlingEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private HandlingEditorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitButton,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandlingEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandlingEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching stays under this method's control, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.handling_editor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandlingEditorBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the first view that could not be found.
    int id;
    missingId: {
      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new HandlingEditorBinding((ConstraintLayout) rootView, exitButton, recycler);
    }
    // id names the lookup that returned null, so it reports recycler if exitButton was found but
    // the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
