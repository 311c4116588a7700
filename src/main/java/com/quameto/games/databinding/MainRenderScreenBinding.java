/*
 * Gives typed access to the views of the main_render_screen layout: a FrameLayout root, a
 * SurfaceView, a ViewStub and a second FrameLayout. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child by ID and throws a NullPointerException
 * naming the first one not found.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class MainRenderScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFlRoot;

  @NonNull
  public final SurfaceView mainSv;

  @NonNull
  public final ViewStub objectEditorStub;

  @NonNull
  public final FrameLayout uiLayout;

  private MainRenderScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFlRoot,
      @NonNull SurfaceView mainSv, @NonNull ViewStub objectEditorStub,
      @NonNull FrameLayout uiLayout) {
    this.rootView = rootView;
    this.mainFlRoot = mainFlRoot;
    this.mainSv = mainSv;
    this.objectEditorStub = objectEditorStub;
    this.uiLayout = uiLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root layout
    // params suited to that parent without adding it. Attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_render_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRenderScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainFlRoot is the root itself, since findChildViewById searches only below the root, so
      // the two fields hold the same object.
      FrameLayout mainFlRoot = (FrameLayout) rootView;

      id = R.id.main_sv;
      SurfaceView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.objectEditorStub;
      // A ViewStub removes itself from the hierarchy once inflated, so binding a tree whose stub
      // was already inflated ends at this check.
      ViewStub objectEditorStub = ViewBindings.findChildViewById(rootView, id);
      if (objectEditorStub == null) {
        break missingId;
      }

      id = R.id.ui_layout;
      FrameLayout uiLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLayout == null) {
        break missingId;
      }

      return new MainRenderScreenBinding((FrameLayout) rootView, mainFlRoot, mainSv,
          objectEditorStub, uiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
