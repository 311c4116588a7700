/*
 * Gives typed access to the views of the activity_loading layout, whose root is a
 * ConstraintLayout. The two inflate methods inflate that layout and pass its root to bind, which
 * can also be called directly on a root inflated elsewhere. bind looks up fourteen children by id
 * in a fixed order and exposes the root itself as loadingRoot. It throws a NullPointerException
 * naming the first id it cannot find. Only a complete set reaches the private constructor, so each
 * public field of a returned instance is non-null.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/** ViewBinding implementation for activity_loading.xml. */
public final class ActivityLoadingBinding implements ViewBinding {
    /** The root view of this layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An ImageButton in this layout, while the launcher home layout binds the same id as a plain
     * View. The layout decides the type, and a mismatch throws ClassCastException in bind.
     */
    @NonNull
    public final ImageButton btnEngineeringMenu;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final ImageButton btnTelegram;

    @NonNull
    public final ImageButton btnVk;

    @NonNull
    public final ImageButton btnYoutube;

    /**
     * Typed as View, so bind only requires that some view with this id exists below the root.
     */
    @NonNull
    public final View centerBarrier;

    @NonNull
    public final ImageView imageView3;

    /**
     * loadingContainer and mainMenuContainer are both ConstraintLayouts here, unlike the launcher
     * home layout, where the same ids are a FrameLayout and a WebView.
     */
    @NonNull
    public final ConstraintLayout loadingContainer;

    /**
     * Same object as the private rootView returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout loadingRoot;

    @NonNull
    public final ConstraintLayout mainMenuContainer;

    @NonNull
    public final LinearLayout socialContainer;

    @NonNull
    public final TextView statusDetails;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final ProgressBar updateProgressBar;

    @NonNull
    public final TextView welcomeText;

    /**
     * Private, so instances come only from bind. Many parameters share the ImageButton,
     * ConstraintLayout or TextView type, so a swap in bind's call would still compile; the
     * argument order there must match this list exactly.
     */
    private ActivityLoadingBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageButton btnEngineeringMenu, @NonNull final Button btnPlay,
            @NonNull final ImageButton btnTelegram, @NonNull final ImageButton btnVk,
            @NonNull final ImageButton btnYoutube, @NonNull final View centerBarrier,
            @NonNull final ImageView imageView3,
            @NonNull final ConstraintLayout loadingContainer,
            @NonNull final ConstraintLayout loadingRoot,
            @NonNull final ConstraintLayout mainMenuContainer,
            @NonNull final LinearLayout socialContainer, @NonNull final TextView statusDetails,
            @NonNull final TextView statusTitle, @NonNull final ProgressBar updateProgressBar,
            @NonNull final TextView welcomeText) {
        this.rootView = rootView;
        this.btnEngineeringMenu = btnEngineeringMenu;
        this.btnPlay = btnPlay;
        this.btnTelegram = btnTelegram;
        this.btnVk = btnVk;
        this.btnYoutube = btnYoutube;
        this.centerBarrier = centerBarrier;
        this.imageView3 = imageView3;
        this.loadingContainer = loadingContainer;
        this.loadingRoot = loadingRoot;
        this.mainMenuContainer = mainMenuContainer;
        this.socialContainer = socialContainer;
        this.statusDetails = statusDetails;
        this.statusTitle = statusTitle;
        this.updateProgressBar = updateProgressBar;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // Inflating with attach disabled keeps the return value as the layout root rather than
        // parent. The addView below then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_loading, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoadingBinding bind(@NonNull final View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Each lookup searches only below the root and casts to the declared type; a view of
            // the wrong type throws ClassCastException rather than breaking out.
            id = R.id.btn_engineering_menu;
            ImageButton btnEngineeringMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnEngineeringMenu == null) {
                break missingId;
            }

            id = R.id.btn_play;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_telegram;
            ImageButton btnTelegram = ViewBindings.findChildViewById(rootView, id);
            if (btnTelegram == null) {
                break missingId;
            }

            id = R.id.btn_vk;
            ImageButton btnVk = ViewBindings.findChildViewById(rootView, id);
            if (btnVk == null) {
                break missingId;
            }

            id = R.id.btn_youtube;
            ImageButton btnYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btnYoutube == null) {
                break missingId;
            }

            id = R.id.center_barrier;
            View centerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (centerBarrier == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.loading_container;
            ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since the child search never returns
            // rootView itself. A root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

            id = R.id.main_menu_container;
            ConstraintLayout mainMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuContainer == null) {
                break missingId;
            }

            id = R.id.social_container;
            LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
            if (socialContainer == null) {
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

            id = R.id.welcome_text;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // The root is passed both as rootView and as loadingRoot, so the two fields hold the
            // same ConstraintLayout.
            return new ActivityLoadingBinding((ConstraintLayout) rootView, btnEngineeringMenu,
                    btnPlay, btnTelegram, btnVk, btnYoutube, centerBarrier, imageView3,
                    loadingContainer, loadingRoot, mainMenuContainer, socialContainer, statusDetails,
                    statusTitle, updateProgressBar, welcomeText);
        }
        // Builds a name of the form package:id/entry, for example ending in id/welcome_text, for
        // the message. With attachToRoot true, the root was added to parent before bind ran, so it
        // stays in parent when this exception propagates.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
