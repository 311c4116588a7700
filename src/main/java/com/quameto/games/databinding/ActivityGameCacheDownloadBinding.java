/*
 * Gives callers typed fields for the game cache download layout's views. Each inflate overload
 * produces the root and passes it to bind, which looks up eight children by id and adds the root
 * itself as downloadRoot. It builds the binding only if every lookup succeeds; the first missing
 * id stops the lookups and becomes a NullPointerException naming that resource.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/**
 * Final fields set once by the private constructor; getRoot and downloadRoot return the same
 * ConstraintLayout.
 */
public final class ActivityGameCacheDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods from it, and bind accepts a view of
   * any class under this id.
   */
  @NonNull
  public final View centerBarrier;

  @NonNull
  public final ImageView downloadBackground;

  @NonNull
  public final ConstraintLayout downloadRoot;

  /**
   * Found by id below the root, unlike downloadRoot, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView statusDetails;

  @NonNull
  public final TextView statusPercent;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ProgressBar updateProgressBar;

  private ActivityGameCacheDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerBarrier, @NonNull ImageView downloadBackground,
      @NonNull ConstraintLayout downloadRoot, @NonNull ConstraintLayout loadingContainer,
      @NonNull ImageView logo, @NonNull TextView statusDetails, @NonNull TextView statusPercent,
      @NonNull TextView statusTitle, @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.centerBarrier = centerBarrier;
    this.downloadBackground = downloadBackground;
    this.downloadRoot = downloadRoot;
    this.loadingContainer = loadingContainer;
    this.logo = logo;
    this.statusDetails = statusDetails;
    this.statusPercent = statusPercent;
    this.statusTitle = statusTitle;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCacheDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCacheDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; a supplied parent only
    // provides layout params, and attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.activity_game_cache_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCacheDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id, so the error names only that
      // one; for example, center_barrier if it and logo are both absent.
      id = R.id.center_barrier;
      View centerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (centerBarrier == null) {
        break missingId;
      }

      id = R.id.download_background;
      ImageView downloadBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadBackground == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout downloadRoot = (ConstraintLayout) rootView;

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.status_details;
      TextView statusDetails = ViewBindings.findChildViewById(rootView, id);
      if (statusDetails == null) {
        break missingId;
      }

      id = R.id.status_percent;
      TextView statusPercent = ViewBindings.findChildViewById(rootView, id);
      if (statusPercent == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.update_progress_bar;
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view of the declared type.
      return new ActivityGameCacheDownloadBinding((ConstraintLayout) rootView, centerBarrier,
          downloadBackground, downloadRoot, loadingContainer, logo, statusDetails, statusPercent,
          statusTitle, updateProgressBar);
    }
    // Reached only by a break; id still holds the failed lookup and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
