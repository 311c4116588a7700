/*
 * Binds the views of the registration screen layout to typed, final fields so that callers can
 * reach them without repeated lookups. Instances come only from the static methods: inflate builds
 * the tree from R.layout.activity_registration and hands its root to bind. bind resolves each
 * required child by id and passes all of them to the private constructor. If any one child cannot
 * be found, bind throws instead of returning a partial object, so every public field of a returned
 * instance is non-null. The root must be a ConstraintLayout, because bind casts it to that type.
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

/**
 * Holds one reference per required view under the root. The fields are final and set once by the
 * constructor, so they keep pointing at the same views even if the tree is later changed.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot to satisfy ViewBinding; it refers to the same
     * object as registrationRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline is a ConstraintLayout helper that draws nothing itself. It is still bound like the
     * other views, so removing one of these ids from the layout makes bind throw.
     */
    @NonNull
    public final Guideline registrationButtonTop;

    @NonNull
    public final EditText registrationConfirmPassword;

    @NonNull
    public final ConstraintLayout registrationConfirmPasswordContainer;

    @NonNull
    public final Guideline registrationConfirmTop;

    /**
     * Typed as plain View, like registrationPanel, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View registrationDivider;

    @NonNull
    public final ImageView registrationDividerGlow;

    @NonNull
    public final EditText registrationEmail;

    @NonNull
    public final ConstraintLayout registrationEmailContainer;

    @NonNull
    public final ImageView registrationEmailIcon;

    @NonNull
    public final Guideline registrationEmailTop;

    @NonNull
    public final TextView registrationError;

    @NonNull
    public final Guideline registrationFieldStart;

    @NonNull
    public final ImageView registrationLogo;

    @NonNull
    public final Guideline registrationLogoStart;

    @NonNull
    public final Guideline registrationLogoTop;

    @NonNull
    public final View registrationPanel;

    @NonNull
    public final Guideline registrationPanelStart;

    @NonNull
    public final EditText registrationPassword;

    @NonNull
    public final ConstraintLayout registrationPasswordContainer;

    @NonNull
    public final Guideline registrationPasswordTop;

    /**
     * Not found by id lookup: bind fills it by casting the root itself, so this is the same
     * ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout registrationRoot;

    /**
     * Declared as a FrameLayout rather than a Button type, so the layout element with this id must
     * be a FrameLayout or a subclass, or bind fails on the cast.
     */
    @NonNull
    public final FrameLayout registrationSubmitButton;

    @NonNull
    public final TextView registrationTitle;

    @NonNull
    public final Guideline registrationTitleCenter;

    @NonNull
    public final ImageView registrationWatermark;

    @NonNull
    public final Guideline registrationWatermarkStart;

    @NonNull
    public final Guideline registrationWatermarkTop;

    /**
     * Private, so the only caller is bind, which has already rejected null for every argument. The
     * parameters arrive in the order bind collects them.
     */
    private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline registrationButtonTop, @NonNull EditText registrationConfirmPassword,
            @NonNull ConstraintLayout registrationConfirmPasswordContainer,
            @NonNull Guideline registrationConfirmTop, @NonNull View registrationDivider,
            @NonNull ImageView registrationDividerGlow, @NonNull EditText registrationEmail,
            @NonNull ConstraintLayout registrationEmailContainer,
            @NonNull ImageView registrationEmailIcon, @NonNull Guideline registrationEmailTop,
            @NonNull TextView registrationError, @NonNull Guideline registrationFieldStart,
            @NonNull ImageView registrationLogo, @NonNull Guideline registrationLogoStart,
            @NonNull Guideline registrationLogoTop, @NonNull View registrationPanel,
            @NonNull Guideline registrationPanelStart, @NonNull EditText registrationPassword,
            @NonNull ConstraintLayout registrationPasswordContainer,
            @NonNull Guideline registrationPasswordTop,
            @NonNull ConstraintLayout registrationRoot,
            @NonNull FrameLayout registrationSubmitButton, @NonNull TextView registrationTitle,
            @NonNull Guideline registrationTitleCenter, @NonNull ImageView registrationWatermark,
            @NonNull Guideline registrationWatermarkStart,
            @NonNull Guideline registrationWatermarkTop) {
        // Each argument is stored as a reference; nothing is validated or copied here.
        this.rootView = rootView;
        this.registrationButtonTop = registrationButtonTop;
        this.registrationConfirmPassword = registrationConfirmPassword;
        this.registrationConfirmPasswordContainer = registrationConfirmPasswordContainer;
        this.registrationConfirmTop = registrationConfirmTop;
        this.registrationDivider = registrationDivider;
        this.registrationDividerGlow = registrationDividerGlow;
        this.registrationEmail = registrationEmail;
        this.registrationEmailContainer = registrationEmailContainer;
        this.registrationEmailIcon = registrationEmailIcon;
        this.registrationEmailTop = registrationEmailTop;
        this.registrationError = registrationError;
        this.registrationFieldStart = registrationFieldStart;
        this.registrationLogo = registrationLogo;
        this.registrationLogoStart = registrationLogoStart;
        this.registrationLogoTop = registrationLogoTop;
        this.registrationPanel = registrationPanel;
        this.registrationPanelStart = registrationPanelStart;
        this.registrationPassword = registrationPassword;
        this.registrationPasswordContainer = registrationPasswordContainer;
        this.registrationPasswordTop = registrationPasswordTop;
        this.registrationRoot = registrationRoot;
        this.registrationSubmitButton = registrationSubmitButton;
        this.registrationTitle = registrationTitle;
        this.registrationTitleCenter = registrationTitleCenter;
        this.registrationWatermark = registrationWatermark;
        this.registrationWatermarkStart = registrationWatermarkStart;
        this.registrationWatermarkTop = registrationWatermarkTop;
    }

    /**
     * Returns the top view of the bound tree, the same view that inflate adds to a parent when
     * asked to attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater creates no layout params from the root element's
     * layout_ attributes, and the root is left unattached.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false even when attaching is requested. With true,
        // LayoutInflater would return the parent rather than the layout's root, and bind would
        // then search the wrong tree. Passing parent still lets the root get layout params that
        // suit that parent.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        // Attaching is done by hand after inflation, so the root is added exactly once, as the
        // last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws for a missing view, the root has already been added to parent when
        // attachToParent was true, and it stays there.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout holding every required id, whether that
     * tree came from inflate or already exists. Lookups run in declared order and stop at the
     * first missing id. For example, if registrationEmail and registrationPassword were both
     * absent, the message would name only registrationEmail, which is checked first.
     */
    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        // break missingId skips the constructor call and continues after the block. The String
        // named missingId further down is an ordinary local and does not clash with this label,
        // since Java keeps labels and variables apart.
        missingId: {
            id = R.id.registrationButtonTop;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Its generic return type takes the declared variable's type, so a
            // view with this id but a different class fails with ClassCastException rather than
            // null.
            Guideline registrationButtonTop = ViewBindings.findChildViewById(rootView, id);
            if (registrationButtonTop == null) {
                break missingId;
            }

            id = R.id.registrationConfirmPassword;
            EditText registrationConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (registrationConfirmPassword == null) {
                break missingId;
            }

            id = R.id.registrationConfirmPasswordContainer;
            ConstraintLayout registrationConfirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (registrationConfirmPasswordContainer == null) {
                break missingId;
            }

            id = R.id.registrationConfirmTop;
            Guideline registrationConfirmTop = ViewBindings.findChildViewById(rootView, id);
            if (registrationConfirmTop == null) {
                break missingId;
            }

            id = R.id.registrationDivider;
            View registrationDivider = ViewBindings.findChildViewById(rootView, id);
            if (registrationDivider == null) {
                break missingId;
            }

            id = R.id.registrationDividerGlow;
            ImageView registrationDividerGlow = ViewBindings.findChildViewById(rootView, id);
            if (registrationDividerGlow == null) {
                break missingId;
            }

            id = R.id.registrationEmail;
            EditText registrationEmail = ViewBindings.findChildViewById(rootView, id);
            if (registrationEmail == null) {
                break missingId;
            }

            id = R.id.registrationEmailContainer;
            ConstraintLayout registrationEmailContainer = ViewBindings.findChildViewById(rootView, id);
            if (registrationEmailContainer == null) {
                break missingId;
            }

            id = R.id.registrationEmailIcon;
            ImageView registrationEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (registrationEmailIcon == null) {
                break missingId;
            }

            id = R.id.registrationEmailTop;
            Guideline registrationEmailTop = ViewBindings.findChildViewById(rootView, id);
            if (registrationEmailTop == null) {
                break missingId;
            }

            id = R.id.registrationError;
            TextView registrationError = ViewBindings.findChildViewById(rootView, id);
            if (registrationError == null) {
                break missingId;
            }

            id = R.id.registrationFieldStart;
            Guideline registrationFieldStart = ViewBindings.findChildViewById(rootView, id);
            if (registrationFieldStart == null) {
                break missingId;
            }

            id = R.id.registrationLogo;
            ImageView registrationLogo = ViewBindings.findChildViewById(rootView, id);
            if (registrationLogo == null) {
                break missingId;
            }

            id = R.id.registrationLogoStart;
            Guideline registrationLogoStart = ViewBindings.findChildViewById(rootView, id);
            if (registrationLogoStart == null) {
                break missingId;
            }

            id = R.id.registrationLogoTop;
            Guideline registrationLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (registrationLogoTop == null) {
                break missingId;
            }

            id = R.id.registrationPanel;
            View registrationPanel = ViewBindings.findChildViewById(rootView, id);
            if (registrationPanel == null) {
                break missingId;
            }

            id = R.id.registrationPanelStart;
            Guideline registrationPanelStart = ViewBindings.findChildViewById(rootView, id);
            if (registrationPanelStart == null) {
                break missingId;
            }

            id = R.id.registrationPassword;
            EditText registrationPassword = ViewBindings.findChildViewById(rootView, id);
            if (registrationPassword == null) {
                break missingId;
            }

            id = R.id.registrationPasswordContainer;
            ConstraintLayout registrationPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (registrationPasswordContainer == null) {
                break missingId;
            }

            id = R.id.registrationPasswordTop;
            Guideline registrationPasswordTop = ViewBindings.findChildViewById(rootView, id);
            if (registrationPasswordTop == null) {
                break missingId;
            }

            // The root cannot be reached by findChildViewById, so it is taken by casting. A root
            // of another type throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout registrationRoot = (ConstraintLayout) rootView;

            id = R.id.registrationSubmitButton;
            FrameLayout registrationSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationSubmitButton == null) {
                break missingId;
            }

            id = R.id.registrationTitle;
            TextView registrationTitle = ViewBindings.findChildViewById(rootView, id);
            if (registrationTitle == null) {
                break missingId;
            }

            id = R.id.registrationTitleCenter;
            Guideline registrationTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (registrationTitleCenter == null) {
                break missingId;
            }

            id = R.id.registrationWatermark;
            ImageView registrationWatermark = ViewBindings.findChildViewById(rootView, id);
            if (registrationWatermark == null) {
                break missingId;
            }

            id = R.id.registrationWatermarkStart;
            Guideline registrationWatermarkStart = ViewBindings.findChildViewById(rootView, id);
            if (registrationWatermarkStart == null) {
                break missingId;
            }

            id = R.id.registrationWatermarkTop;
            Guideline registrationWatermarkTop = ViewBindings.findChildViewById(rootView, id);
            if (registrationWatermarkTop == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast again for the first
            // argument, so rootView and registrationRoot end up as one object.
            return new ActivityRegistrationBinding((ConstraintLayout) rootView, registrationButtonTop, registrationConfirmPassword, registrationConfirmPasswordContainer, registrationConfirmTop, registrationDivider, registrationDividerGlow, registrationEmail, registrationEmailContainer, registrationEmailIcon, registrationEmailTop, registrationError, registrationFieldStart, registrationLogo, registrationLogoStart, registrationLogoTop, registrationPanel, registrationPanelStart, registrationPassword, registrationPasswordContainer, registrationPasswordTop, registrationRoot, registrationSubmitButton, registrationTitle, registrationTitleCenter, registrationWatermark, registrationWatermarkStart, registrationWatermarkTop);
        }
        // Reached only through a break, with id still holding the constant from the lookup that
        // failed. getResourceName turns it into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, which reaches callers of both
        // bind and inflate unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
