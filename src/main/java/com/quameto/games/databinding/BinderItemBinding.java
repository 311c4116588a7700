/*
 * Binds the binder_item layout, a ConstraintLayout root holding an ImageView and a TextView, for
 * use as one row. bind requires both children and throws a NullPointerException naming the first
 * missing ID; the inflate overloads only build the tree and pass it to bind.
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

public final class BinderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView binderBubble;

  @NonNull
  public final TextView binderText;

  private BinderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView binderBubble,
      @NonNull TextView binderText) {
    this.rootView = rootView;
    this.binderBubble = binderBubble;
    this.binderText = binderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params; attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // binder_bubble is looked up first, so if both children are missing, the message names it.
      id = R.id.binder_bubble;
      ImageView binderBubble = ViewBindings.findChildViewById(rootView, id);
      if (binderBubble == null) {
        break missingId;
      }

      id = R.id.binder_text;
      TextView binderText = ViewBindings.findChildViewById(rootView, id);
      if (binderText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row layout's root is not a
      // ConstraintLayout.
      return new BinderItemBinding((ConstraintLayout) rootView, binderBubble, binderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
