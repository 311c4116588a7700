/*
 * Binds the screen_spawn layout, whose FrameLayout root holds a required WebView. inflate builds
 * the tree and passes it to bind, which either returns a binding with both views set or throws.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class ScreenSpawnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout screenSpawnRoot;

  @NonNull
  public final WebView spawnWeb;

  private ScreenSpawnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout screenSpawnRoot,
      @NonNull WebView spawnWeb) {
    this.rootView = rootView;
    this.screenSpawnRoot = screenSpawnRoot;
    this.spawnWeb = spawnWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSpawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSpawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false makes inflate return the FrameLayout root, not the parent,
    // which bind needs for its cast. addView attaches it afterwards.
    View root = inflater.inflate(R.layout.screen_spawn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSpawnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the WebView lookup, so a root that is not a FrameLayout fails with
      // ClassCastException first. screenSpawnRoot and getRoot share this one object.
      FrameLayout screenSpawnRoot = (FrameLayout) rootView;

      id = R.id.spawnWeb;
      WebView spawnWeb = ViewBindings.findChildViewById(rootView, id);
      if (spawnWeb == null) {
        break missingId;
      }

      return new ScreenSpawnBinding((FrameLayout) rootView, screenSpawnRoot, spawnWeb);
    }
    // Only an absent spawnWeb reaches here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
