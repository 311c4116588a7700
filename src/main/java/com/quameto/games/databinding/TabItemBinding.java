/*
 * Binds one row of the tab_item layout, which has text fields for a player's id, level, name and
 * ping. bind stores the ConstraintLayout root both as the private root and as hassleTabItem. It
 * then looks up the four text fields by id and throws a NullPointerException named after the first
 * one that is missing.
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

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root view, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout hassleTabItem;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final TextView playerLevel;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPing;

  private TabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hassleTabItem, @NonNull TextView playerId,
      @NonNull TextView playerLevel, @NonNull TextView playerName, @NonNull TextView playerPing) {
    this.rootView = rootView;
    this.hassleTabItem = hassleTabItem;
    this.playerId = playerId;
    this.playerLevel = playerLevel;
    this.playerName = playerName;
    this.playerPing = playerPing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the row layout parameters from the parent without
    // attaching it; attaching follows only when asked for.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails here with
      // ClassCastException before any missing-id check runs.
      ConstraintLayout hassleTabItem = (ConstraintLayout) rootView;

      // From here on, the order only decides which missing id is reported first, since id is
      // overwritten at each step.
      id = R.id.player_id;
      TextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.player_level;
      TextView playerLevel = ViewBindings.findChildViewById(rootView, id);
      if (playerLevel == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_ping;
      TextView playerPing = ViewBindings.findChildViewById(rootView, id);
      if (playerPing == null) {
        break missingId;
      }

      return new TabItemBinding((ConstraintLayout) rootView, hassleTabItem, playerId, playerLevel,
          playerName, playerPing);
    }
    // Reached only through a break, where id still holds the player field that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
