/*
 * Binds the views of the skin selection screen layout to typed final fields. inflate creates the
 * tree from R.layout.activity_skin_selection and passes its root to bind. bind resolves each
 * required child by id and builds the object through the private constructor; the first missing id
 * aborts with an exception that names it. The root has to be a ConstraintLayout, and
 * skinSelectionRoot ends up as the same object as the private rootView that getRoot returns.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

/**
 * Every public field is fixed at construction, so an instance describes one inflated tree; a new
 * inflation needs a new binding.
 */
public final class ActivitySkinSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is set from the same cast root as skinSelectionRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fade views and the title lines are typed as plain View, so any view class with these ids
     * passes bind.
     */
    @NonNull
    public final View skinBottomFade;

    @NonNull
    public final FrameLayout skinConfirmButton;

    @NonNull
    public final Guideline skinConfirmStart;

    @NonNull
    public final Guideline skinConfirmTop;

    @NonNull
    public final Guideline skinLeftArrowStart;

    @NonNull
    public final Guideline skinLeftArrowTop;

    /**
     * The arrow controls must be ImageButtons in the layout, while skinConfirmButton must be a
     * FrameLayout. A type change in the layout without the same change here makes bind fail with
     * ClassCastException.
     */
    @NonNull
    public final ImageButton skinNextButton;

    @NonNull
    public final ImageButton skinPreviousButton;

    @NonNull
    public final Guideline skinRightArrowStart;

    @NonNull
    public final Guideline skinRightArrowTop;

    /**
     * Filled by casting the root instead of by id lookup, so it is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout skinSelectionRoot;

    @NonNull
    public final TextView skinSelectionTitle;

    @NonNull
    public final Guideline skinTitleLineEnd;

    @NonNull
    public final View skinTitleLineLeft;

    @NonNull
    public final View skinTitleLineRight;

    @NonNull
    public final Guideline skinTitleLineStart;

    @NonNull
    public final Guideline skinTitleTop;

    @NonNull
    public final View skinTopFade;

    /**
     * Reachable only from bind, after every argument has been checked for null.
     */
    private ActivitySkinSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View skinBottomFade, @NonNull FrameLayout skinConfirmButton,
            @NonNull Guideline skinConfirmStart, @NonNull Guideline skinConfirmTop,
            @NonNull Guideline skinLeftArrowStart, @NonNull Guideline skinLeftArrowTop,
            @NonNull ImageButton skinNextButton, @NonNull ImageButton skinPreviousButton,
            @NonNull Guideline skinRightArrowStart, @NonNull Guideline skinRightArrowTop,
            @NonNull ConstraintLayout skinSelectionRoot, @NonNull TextView skinSelectionTitle,
            @NonNull Guideline skinTitleLineEnd, @NonNull View skinTitleLineLeft,
            @NonNull View skinTitleLineRight, @NonNull Guideline skinTitleLineStart,
            @NonNull Guideline skinTitleTop, @NonNull View skinTopFade) {
        this.rootView = rootView;
        this.skinBottomFade = skinBottomFade;
        this.skinConfirmButton = skinConfirmButton;
        this.skinConfirmStart = skinConfirmStart;
        this.skinConfirmTop = skinConfirmTop;
        this.skinLeftArrowStart = skinLeftArrowStart;
        this.skinLeftArrowTop = skinLeftArrowTop;
        this.skinNextButton = skinNextButton;
        this.skinPreviousButton = skinPreviousButton;
        this.skinRightArrowStart = skinRightArrowStart;
        this.skinRightArrowTop = skinRightArrowTop;
        this.skinSelectionRoot = skinSelectionRoot;
        this.skinSelectionTitle = skinSelectionTitle;
        this.skinTitleLineEnd = skinTitleLineEnd;
        this.skinTitleLineLeft = skinTitleLineLeft;
        this.skinTitleLineRight = skinTitleLineRight;
        this.skinTitleLineStart = skinTitleLineStart;
        this.skinTitleTop = skinTitleTop;
        this.skinTopFade = skinTopFade;
    }

    /**
     * Returns the top view of the inflated layout, the one that inflate attaches to a parent when
     * requested.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from the layout's root attributes and
     * stays detached.
     */
    @NonNull
    public static ActivitySkinSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkinSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the call returns the layout's own root, which bind
        // expects. Passing parent still lets the root get layout params that suit that parent.
        View root = inflater.inflate(R.layout.activity_skin_selection, parent, false);
        // A true flag with a null parent fails here on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // An exception from bind leaves the root already added to parent when attaching was
        // requested.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout containing all required ids. Checks follow
     * declared order, so with several ids missing only the first one checked, here starting from
     * skinBottomFade, is reported.
     */
    @NonNull
    public static ActivitySkinSelectionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view that was not found.
        int id;
        missingId: {
            id = R.id.skinBottomFade;
            // The lookup covers descendants of rootView but not rootView itself, and the result is
            // cast to the declared type without a check.
            View skinBottomFade = ViewBindings.findChildViewById(rootView, id);
            if (skinBottomFade == null) {
                break missingId;
            }

            id = R.id.skinConfirmButton;
            FrameLayout skinConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (skinConfirmButton == null) {
                break missingId;
            }

            id = R.id.skinConfirmStart;
            Guideline skinConfirmStart = ViewBindings.findChildViewById(rootView, id);
            if (skinConfirmStart == null) {
                break missingId;
            }

            id = R.id.skinConfirmTop;
            Guideline skinConfirmTop = ViewBindings.findChildViewById(rootView, id);
            if (skinConfirmTop == null) {
                break missingId;
            }

            id = R.id.skinLeftArrowStart;
            Guideline skinLeftArrowStart = ViewBindings.findChildViewById(rootView, id);
            if (skinLeftArrowStart == null) {
                break missingId;
            }

            id = R.id.skinLeftArrowTop;
            Guideline skinLeftArrowTop = ViewBindings.findChildViewById(rootView, id);
            if (skinLeftArrowTop == null) {
                break missingId;
            }

            id = R.id.skinNextButton;
            ImageButton skinNextButton = ViewBindings.findChildViewById(rootView, id);
            if (skinNextButton == null) {
                break missingId;
            }

            id = R.id.skinPreviousButton;
            ImageButton skinPreviousButton = ViewBindings.findChildViewById(rootView, id);
            if (skinPreviousButton == null) {
                break missingId;
            }

            id = R.id.skinRightArrowStart;
            Guideline skinRightArrowStart = ViewBindings.findChildViewById(rootView, id);
            if (skinRightArrowStart == null) {
                break missingId;
            }

            id = R.id.skinRightArrowTop;
            Guideline skinRightArrowTop = ViewBindings.findChildViewById(rootView, id);
            if (skinRightArrowTop == null) {
                break missingId;
            }

            // The root is not visible to findChildViewById, so it is cast directly. This throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout skinSelectionRoot = (ConstraintLayout) rootView;

            id = R.id.skinSelectionTitle;
            TextView skinSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (skinSelectionTitle == null) {
                break missingId;
            }

            id = R.id.skinTitleLineEnd;
            Guideline skinTitleLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (skinTitleLineEnd == null) {
                break missingId;
            }

            id = R.id.skinTitleLineLeft;
            View skinTitleLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (skinTitleLineLeft == null) {
                break missingId;
            }

            id = R.id.skinTitleLineRight;
            View skinTitleLineRight = ViewBindings.findChildViewById(rootView, id);
            if (skinTitleLineRight == null) {
                break missingId;
            }

            id = R.id.skinTitleLineStart;
            Guideline skinTitleLineStart = ViewBindings.findChildViewById(rootView, id);
            if (skinTitleLineStart == null) {
                break missingId;
            }

            id = R.id.skinTitleTop;
            Guideline skinTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (skinTitleTop == null) {
                break missingId;
            }

            id = R.id.skinTopFade;
            View skinTopFade = ViewBindings.findChildViewById(rootView, id);
            if (skinTopFade == null) {
                break missingId;
            }

            // Runs only once all lookups have found their views.
            return new ActivitySkinSelectionBinding((ConstraintLayout) rootView, skinBottomFade, skinConfirmButton, skinConfirmStart, skinConfirmTop, skinLeftArrowStart, skinLeftArrowTop, skinNextButton, skinPreviousButton, skinRightArrowStart, skinRightArrowTop, skinSelectionRoot, skinSelectionTitle, skinTitleLineEnd, skinTitleLineLeft, skinTitleLineRight, skinTitleLineStart, skinTitleTop, skinTopFade);
        }
        // Only a break reaches here. id holds the failing constant, which getResourceName turns
        // into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, which passes unchanged to
        // callers of bind and inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
