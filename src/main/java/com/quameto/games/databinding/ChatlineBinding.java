/*
 * Binds the chatline layout, one chat message row: a bubble ConstraintLayout, a StrokedTextView
 * and two TextViews under a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind requires all four children and otherwise throws a NullPointerException naming the first
 * missing ID in lookup order.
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
import com.quameto.games.gui.util.StrokedTextView;

public final class ChatlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout messageBubble;

  @NonNull
  public final StrokedTextView stroked;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ChatlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageBubble, @NonNull StrokedTextView stroked,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.messageBubble = messageBubble;
    this.stroked = stroked;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored after inflation through addView, which needs a non-null parent;
    // inflating with false lets the parent supply layout params without attaching twice.
    View root = inflater.inflate(R.layout.chatline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID first, so a break leaves id naming the absent child.
    missingId: {
      id = R.id.messageBubble;
      ConstraintLayout messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.stroked;
      // The stroked view must be a StrokedTextView; a plain TextView with this ID throws
      // ClassCastException.
      StrokedTextView stroked = ViewBindings.findChildViewById(rootView, id);
      if (stroked == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException, but
      // only after all four lookups succeed.
      return new ChatlineBinding((ConstraintLayout) rootView, messageBubble, stroked, text, time);
    }
    // Reached only by a break; turns the missing numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
