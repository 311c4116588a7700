/*
 * Gives typed access to the views of the pause layout: three TextViews, a ConstraintLayout child,
 * a RecyclerView, an ImageView and the ConstraintLayout root. Either inflate overload builds the
 * tree and passes the root to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class PauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afkSubText;

  @NonNull
  public final TextView afkText;

  @NonNull
  public final TextView clientVer;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Same object as the root; bind takes it from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout mainMenuLayout;

  /**
   * The binding only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView wnpauseExit;

  private PauseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView afkSubText,
      @NonNull TextView afkText, @NonNull TextView clientVer, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout mainMenuLayout, @NonNull RecyclerView recycler,
      @NonNull ImageView wnpauseExit) {
    this.rootView = rootView;
    this.afkSubText = afkSubText;
    this.afkText = afkText;
    this.clientVer = clientVer;
    this.content = content;
    this.mainMenuLayout = mainMenuLayout;
    this.recycler = recycler;
    this.wnpauseExit = wnpauseExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked, is done by addView below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.afkSubText;
      TextView afkSubText = ViewBindings.findChildViewById(rootView, id);
      if (afkSubText == null) {
        break missingId;
      }

      id = R.id.afkText;
      TextView afkText = ViewBindings.findChildViewById(rootView, id);
      if (afkText == null) {
        break missingId;
      }

      id = R.id.clientVer;
      TextView clientVer = ViewBindings.findChildViewById(rootView, id);
      if (clientVer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead. The cast
      // runs after four lookups, so a missing afkSubText, afkText, clientVer or content is
      // reported before a wrong root class throws ClassCastException.
      ConstraintLayout mainMenuLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.wnpause_exit;
      ImageView wnpauseExit = ViewBindings.findChildViewById(rootView, id);
      if (wnpauseExit == null) {
        break missingId;
      }

      return new PauseBinding((ConstraintLayout) rootView, afkSubText, afkText, clientVer, content,
          mainMenuLayout, recycler, wnpauseExit);
    }
    // id still holds the failed lookup: with content found but recycler missing, the message ends
    // with id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
