/*
 * Binds the activity_authorization layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and then passes it to bind. bind looks up each
 * required child by id below the root in a fixed order and stops at the first missing one,
 * throwing a NullPointerException whose message comes from missingId. The root is cast rather than
 * looked up and is stored twice, as rootView for getRoot and as authorizationRoot. The finished
 * object only holds references and never queries the hierarchy again.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
    /**
     * Refers to the same object as authorizationRoot; it is kept private and returned through
     * getRoot to satisfy ViewBinding.
     */
    private final ConstraintLayout rootView;

    public final Guideline authorizationButtonTop;
    public final View authorizationDivider;
    public final ImageView authorizationDividerGlow;
    public final TextView authorizationError;
    public final Guideline authorizationFieldStart;
    public final Guideline authorizationFieldTop;
    public final ImageView authorizationLock;
    public final ImageView authorizationLogo;
    public final Guideline authorizationLogoStart;
    public final Guideline authorizationLogoTop;
    public final View authorizationPanel;
    public final Guideline authorizationPanelStart;
    public final EditText authorizationPassword;
    public final ConstraintLayout authorizationPasswordContainer;
    public final FrameLayout authorizationPlayButton;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    public final ConstraintLayout authorizationRoot;
    public final TextView authorizationTitle;
    public final Guideline authorizationTitleCenter;
    public final ImageView authorizationWatermark;
    public final Guideline authorizationWatermarkStart;
    public final Guideline authorizationWatermarkTop;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private ActivityAuthorizationBinding(
            ConstraintLayout rootView,
            Guideline authorizationButtonTop,
            View authorizationDivider,
            ImageView authorizationDividerGlow,
            TextView authorizationError,
            Guideline authorizationFieldStart,
            Guideline authorizationFieldTop,
            ImageView authorizationLock,
            ImageView authorizationLogo,
            Guideline authorizationLogoStart,
            Guideline authorizationLogoTop,
            View authorizationPanel,
            Guideline authorizationPanelStart,
            EditText authorizationPassword,
            ConstraintLayout authorizationPasswordContainer,
            FrameLayout authorizationPlayButton,
            ConstraintLayout authorizationRoot,
            TextView authorizationTitle,
            Guideline authorizationTitleCenter,
            ImageView authorizationWatermark,
            Guideline authorizationWatermarkStart,
            Guideline authorizationWatermarkTop
    ) {
        // The fields are final, so a binding stays tied to this one hierarchy, and a re-inflated
        // layout needs a new binding.
        this.rootView = rootView;
        this.authorizationButtonTop = authorizationButtonTop;
        this.authorizationDivider = authorizationDivider;
        this.authorizationDividerGlow = authorizationDividerGlow;
        this.authorizationError = authorizationError;
        this.authorizationFieldStart = authorizationFieldStart;
        this.authorizationFieldTop = authorizationFieldTop;
        this.authorizationLock = authorizationLock;
        this.authorizationLogo = authorizationLogo;
        this.authorizationLogoStart = authorizationLogoStart;
        this.authorizationLogoTop = authorizationLogoTop;
        this.authorizationPanel = authorizationPanel;
        this.authorizationPanelStart = authorizationPanelStart;
        this.authorizationPassword = authorizationPassword;
        this.authorizationPasswordContainer = authorizationPasswordContainer;
        this.authorizationPlayButton = authorizationPlayButton;
        this.authorizationRoot = authorizationRoot;
        this.authorizationTitle = authorizationTitle;
        this.authorizationTitleCenter = authorizationTitleCenter;
        this.authorizationWatermark = authorizationWatermark;
        this.authorizationWatermarkStart = authorizationWatermarkStart;
        this.authorizationWatermarkTop = authorizationWatermarkTop;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorizationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the call returns the inflated layout itself rather
        // than the parent; attaching is then done separately only when asked.
        View root = inflater.inflate(R.layout.activity_authorization, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a throw reports the identifier of the view
        // that was just not found.
        int id = R.id.authorizationButtonTop;
        // findChildViewById searches only the descendants of rootView, not rootView itself. Its
        // generic result is cast to the variable's type, so a view of another class under this id
        // fails with ClassCastException.
        Guideline authorizationButtonTop = ViewBindings.findChildViewById(rootView, id);
        if (authorizationButtonTop == null) {
            // Checks run in declaration order, so when several ids are missing, only the first
            // one, here authorizationButtonTop, is reported.
            throw missingId(rootView, id);
        }

        id = R.id.authorizationDivider;
        View authorizationDivider = ViewBindings.findChildViewById(rootView, id);
        if (authorizationDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationDividerGlow;
        ImageView authorizationDividerGlow = ViewBindings.findChildViewById(rootView, id);
        if (authorizationDividerGlow == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationError;
        TextView authorizationError = ViewBindings.findChildViewById(rootView, id);
        if (authorizationError == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationFieldStart;
        Guideline authorizationFieldStart = ViewBindings.findChildViewById(rootView, id);
        if (authorizationFieldStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationFieldTop;
        Guideline authorizationFieldTop = ViewBindings.findChildViewById(rootView, id);
        if (authorizationFieldTop == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationLock;
        ImageView authorizationLock = ViewBindings.findChildViewById(rootView, id);
        if (authorizationLock == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationLogo;
        ImageView authorizationLogo = ViewBindings.findChildViewById(rootView, id);
        if (authorizationLogo == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationLogoStart;
        Guideline authorizationLogoStart = ViewBindings.findChildViewById(rootView, id);
        if (authorizationLogoStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationLogoTop;
        Guideline authorizationLogoTop = ViewBindings.findChildViewById(rootView, id);
        if (authorizationLogoTop == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationPanel;
        View authorizationPanel = ViewBindings.findChildViewById(rootView, id);
        if (authorizationPanel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationPanelStart;
        Guideline authorizationPanelStart = ViewBindings.findChildViewById(rootView, id);
        if (authorizationPanelStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationPassword;
        EditText authorizationPassword = ViewBindings.findChildViewById(rootView, id);
        if (authorizationPassword == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationPasswordContainer;
        ConstraintLayout authorizationPasswordContainer = ViewBindings.findChildViewById(rootView, id);
        if (authorizationPasswordContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationPlayButton;
        FrameLayout authorizationPlayButton = ViewBindings.findChildViewById(rootView, id);
        if (authorizationPlayButton == null) {
            throw missingId(rootView, id);
        }

        // The root gets no lookup because findChildViewById skips rootView. A root that is not a
        // ConstraintLayout throws ClassCastException here, after the earlier children have already
        // been checked.
        ConstraintLayout authorizationRoot = (ConstraintLayout) rootView;

        id = R.id.authorizationTitle;
        TextView authorizationTitle = ViewBindings.findChildViewById(rootView, id);
        if (authorizationTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationTitleCenter;
        Guideline authorizationTitleCenter = ViewBindings.findChildViewById(rootView, id);
        if (authorizationTitleCenter == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationWatermark;
        ImageView authorizationWatermark = ViewBindings.findChildViewById(rootView, id);
        if (authorizationWatermark == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationWatermarkStart;
        Guideline authorizationWatermarkStart = ViewBindings.findChildViewById(rootView, id);
        if (authorizationWatermarkStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.authorizationWatermarkTop;
        Guideline authorizationWatermarkTop = ViewBindings.findChildViewById(rootView, id);
        if (authorizationWatermarkTop == null) {
            throw missingId(rootView, id);
        }

        // authorizationRoot fills both the rootView and the authorizationRoot parameters.
        return new ActivityAuthorizationBinding(
                authorizationRoot,
                authorizationButtonTop,
                authorizationDivider,
                authorizationDividerGlow,
                authorizationError,
                authorizationFieldStart,
                authorizationFieldTop,
                authorizationLock,
                authorizationLogo,
                authorizationLogoStart,
                authorizationLogoTop,
                authorizationPanel,
                authorizationPanelStart,
                authorizationPassword,
                authorizationPasswordContainer,
                authorizationPlayButton,
                authorizationRoot,
                authorizationTitle,
                authorizationTitleCenter,
                authorizationWatermark,
                authorizationWatermarkStart,
                authorizationWatermarkTop
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName turns the numeric id into its qualified name for the message, in the
        // form package:id/authorizationTitle.
        String viewId = rootView.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so callers write throw missingId(...),
        // which lets the compiler see that each failed check ends bind.
        return new NullPointerException("Missing required view with ID: " + viewId);
    }
}
