/*
 * Gives typed access to the views of the loadingscreen layout: four guidelines, an image, five
 * text views, two plain views and the ConstraintLayout root, which is also stored as loadmain.
 * Both inflate methods build the tree from R.layout.loadingscreen and pass its root to bind. bind
 * looks up the twelve required children by ID in field order and returns a complete binding or
 * throws on the first one absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class LoadingscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so a layout without gl0 stops bind at its very
   * first lookup.
   */
  @NonNull
  public final Guideline gl0;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView loadingsrcDots;

  @NonNull
  public final TextView loadingsrcText;

  @NonNull
  public final TextView loadingsrcText2;

  @NonNull
  public final TextView loadingsrcTextVpn;

  @NonNull
  public final TextView loadingsrcVersion;

  /**
   * Same object as rootView and getRoot(); bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout loadmain;

  /**
   * Typed as plain View, so any view class under this ID passes the cast in bind.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Receives rootView and loadmain separately though bind passes the same view for both.
   */
  private LoadingscreenBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl0,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull ImageView imageView2, @NonNull TextView loadingsrcDots,
      @NonNull TextView loadingsrcText, @NonNull TextView loadingsrcText2,
      @NonNull TextView loadingsrcTextVpn, @NonNull TextView loadingsrcVersion,
      @NonNull ConstraintLayout loadmain, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.gl0 = gl0;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.imageView2 = imageView2;
    this.loadingsrcDots = loadingsrcDots;
    this.loadingsrcText = loadingsrcText;
    this.loadingsrcText2 = loadingsrcText2;
    this.loadingsrcTextVpn = loadingsrcTextVpn;
    this.loadingsrcVersion = loadingsrcVersion;
    this.loadmain = loadmain;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attaching, the root becomes the parent's last child through addView, after inflation has
   * taken layout params from parent.
   */
  @NonNull
  public static LoadingscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadingscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl0;
      Guideline gl0 = ViewBindings.findChildViewById(rootView, id);
      if (gl0 == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource IDs, so loadingsrcDots comes from
      // R.id.loadingsrc_dots; search the layout by the ID form.
      id = R.id.loadingsrc_dots;
      TextView loadingsrcDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingsrcDots == null) {
        break missingId;
      }

      id = R.id.loadingsrc_text;
      TextView loadingsrcText = ViewBindings.findChildViewById(rootView, id);
      if (loadingsrcText == null) {
        break missingId;
      }

      id = R.id.loadingsrc_text2;
      TextView loadingsrcText2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingsrcText2 == null) {
        break missingId;
      }

      id = R.id.loadingsrc_text_vpn;
      TextView loadingsrcTextVpn = ViewBindings.findChildViewById(rootView, id);
      if (loadingsrcTextVpn == null) {
        break missingId;
      }

      id = R.id.loadingsrc_version;
      TextView loadingsrcVersion = ViewBindings.findChildViewById(rootView, id);
      if (loadingsrcVersion == null) {
        break missingId;
      }

      // This cast runs after ten lookups and before view6 and view7, so a root that isn't a
      // ConstraintLayout but also lacks view7 throws ClassCastException here, not the missing-ID
      // exception.
      ConstraintLayout loadmain = (ConstraintLayout) rootView;

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Only reached once view7, the last lookup, has been found.
      return new LoadingscreenBinding((ConstraintLayout) rootView, gl0, gl1, gl2, gl3, imageView2,
          loadingsrcDots, loadingsrcText, loadingsrcText2, loadingsrcTextVpn, loadingsrcVersion,
          loadmain, view6, view7);
    }
    // Reports the full resource name of the failing ID, such as com.quameto.games:id/view7.
    String missingId = rootView.getResources().getResourceName(id);
    // With several IDs absent only the first in lookup order is named, so fixing it can expose the
    // next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
