/*
 * Gives typed access to six child views of the activity_launcher_home layout, whose root is a
 * FrameLayout. Both inflate methods inflate the layout and hand the root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only when all six are found does the private constructor build an instance, so no public
 * field of it is null.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/** ViewBinding implementation for activity_launcher_home.xml. */
public final class ActivityLauncherHomeBinding implements ViewBinding {
    /** The root view of this layout. */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, while the loading layout binds the same id as an ImageButton. Code that
     * handles both bindings can use only View methods on it.
     */
    @NonNull
    public final View btnEngineeringMenu;

    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * A WebView here, while the same id main_menu_container is a ConstraintLayout in the loading
     * layout; each binding casts to its own layout's type.
     */
    @NonNull
    public final WebView mainMenuContainer;

    @NonNull
    public final TextView statusDetails;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final ProgressBar updateProgressBar;

    private ActivityLauncherHomeBinding(@NonNull final FrameLayout rootView,
            @NonNull final View btnEngineeringMenu,
            @NonNull final FrameLayout loadingContainer,
            @NonNull final WebView mainMenuContainer,
            @NonNull final TextView statusDetails,
            @NonNull final TextView statusTitle,
            @NonNull final ProgressBar updateProgressBar) {
        this.rootView = rootView;
        this.btnEngineeringMenu = btnEngineeringMenu;
        this.loadingContainer = loadingContainer;
        this.mainMenuContainer = mainMenuContainer;
        this.statusDetails = statusDetails;
        this.statusTitle = statusTitle;
        this.updateProgressBar = updateProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherHomeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // parent only supplies layout parameters here. Attaching happens separately so that bind
        // gets the inflated FrameLayout rather than parent; with attachToRoot true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_launcher_home, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherHomeBinding bind(@NonNull final View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the failing id, which
        // skips the return.
        missingId: {
            id = R.id.btn_engineering_menu;
            View btnEngineeringMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnEngineeringMenu == null) {
                break missingId;
            }

            id = R.id.loading_container;
            FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.main_menu_container;
            WebView mainMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuContainer == null) {
                break missingId;
            }

            id = R.id.status_details;
            TextView statusDetails = ViewBindings.findChildViewById(rootView, id);
            if (statusDetails == null) {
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

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here, after all six lookups have passed.
            return new ActivityLauncherHomeBinding((FrameLayout) rootView, btnEngineeringMenu,
                    loadingContainer, mainMenuContainer, statusDetails, statusTitle,
                    updateProgressBar);
        }
        // Converts the failing id to a name of the form package:id/entry, for example ending in
        // id/status_title, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
