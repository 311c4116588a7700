/*
 * Holds typed references to the views of the activity_gender_selection layout, so callers can
 * reach them without their own lookups. Both inflate methods inflate the layout and pass its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up each
 * required child by resource id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find. Only a complete set of views reaches the private constructor, so each
 * public field of a returned instance is non-null and never reassigned.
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

/** ViewBinding implementation for activity_gender_selection.xml. */
public final class ActivityGenderSelectionBinding implements ViewBinding {
    /** The root view of this layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once in the constructor from a lookup in bind. It refers
     * to the live view in the inflated hierarchy, so changes made through it apply to that view
     * directly. Guidelines are checked by bind just like visible views.
     */
    @NonNull
    public final Guideline genderCardsBottom;

    @NonNull
    public final Guideline genderCardsTop;

    /**
     * Declared as ImageButton, so the view behind this id must be an ImageButton or a subclass;
     * any other type makes bind fail with a ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final ImageButton genderFemaleCard;

    @NonNull
    public final FrameLayout genderFemaleConfirmButton;

    @NonNull
    public final Guideline genderFemaleEnd;

    @NonNull
    public final Guideline genderFemaleImageStart;

    /**
     * Declared as plain View, so any view type with this id satisfies bind, and only View methods
     * are available on it without a cast.
     */
    @NonNull
    public final View genderFemaleSelectionOverlay;

    @NonNull
    public final Guideline genderFemaleStart;

    @NonNull
    public final Guideline genderImagesBottom;

    @NonNull
    public final ImageButton genderMaleCard;

    @NonNull
    public final FrameLayout genderMaleConfirmButton;

    @NonNull
    public final Guideline genderMaleEnd;

    @NonNull
    public final Guideline genderMaleImageStart;

    @NonNull
    public final View genderMaleSelectionOverlay;

    @NonNull
    public final Guideline genderMaleStart;

    /**
     * Same object as the private rootView returned by getRoot; bind explains why it is taken from
     * the root instead of being looked up.
     */
    @NonNull
    public final ConstraintLayout genderSelectionRoot;

    @NonNull
    public final TextView genderTitle;

    @NonNull
    public final Guideline genderTitleLineEnd;

    @NonNull
    public final View genderTitleLineLeft;

    @NonNull
    public final View genderTitleLineRight;

    @NonNull
    public final Guideline genderTitleLineStart;

    @NonNull
    public final Guideline genderTitleTop;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. Many parameters
     * share the Guideline or View type, so a swapped pair in bind's call would still compile; the
     * argument order there must match this list exactly.
     */
    private ActivityGenderSelectionBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Guideline genderCardsBottom, @NonNull final Guideline genderCardsTop,
            @NonNull final ImageButton genderFemaleCard,
            @NonNull final FrameLayout genderFemaleConfirmButton,
            @NonNull final Guideline genderFemaleEnd,
            @NonNull final Guideline genderFemaleImageStart,
            @NonNull final View genderFemaleSelectionOverlay,
            @NonNull final Guideline genderFemaleStart,
            @NonNull final Guideline genderImagesBottom,
            @NonNull final ImageButton genderMaleCard,
            @NonNull final FrameLayout genderMaleConfirmButton,
            @NonNull final Guideline genderMaleEnd,
            @NonNull final Guideline genderMaleImageStart,
            @NonNull final View genderMaleSelectionOverlay, @NonNull final Guideline genderMaleStart,
            @NonNull final ConstraintLayout genderSelectionRoot,
            @NonNull final TextView genderTitle,
            @NonNull final Guideline genderTitleLineEnd,
            @NonNull final View genderTitleLineLeft,
            @NonNull final View genderTitleLineRight,
            @NonNull final Guideline genderTitleLineStart,
            @NonNull final Guideline genderTitleTop) {
        // rootView backs getRoot and is the only field not exposed directly, though
        // genderSelectionRoot holds the same object.
        this.rootView = rootView;
        this.genderCardsBottom = genderCardsBottom;
        this.genderCardsTop = genderCardsTop;
        this.genderFemaleCard = genderFemaleCard;
        this.genderFemaleConfirmButton = genderFemaleConfirmButton;
        this.genderFemaleEnd = genderFemaleEnd;
        this.genderFemaleImageStart = genderFemaleImageStart;
        this.genderFemaleSelectionOverlay = genderFemaleSelectionOverlay;
        this.genderFemaleStart = genderFemaleStart;
        this.genderImagesBottom = genderImagesBottom;
        this.genderMaleCard = genderMaleCard;
        this.genderMaleConfirmButton = genderMaleConfirmButton;
        this.genderMaleEnd = genderMaleEnd;
        this.genderMaleImageStart = genderMaleImageStart;
        this.genderMaleSelectionOverlay = genderMaleSelectionOverlay;
        this.genderMaleStart = genderMaleStart;
        this.genderSelectionRoot = genderSelectionRoot;
        this.genderTitle = genderTitle;
        this.genderTitleLineEnd = genderTitleLineEnd;
        this.genderTitleLineLeft = genderTitleLineLeft;
        this.genderTitleLineRight = genderTitleLineRight;
        this.genderTitleLineStart = genderTitleLineStart;
        this.genderTitleTop = genderTitleTop;
    }

    /**
     * Returns the layout's top-level ConstraintLayout, the view to place on screen, for example
     * with setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot turn the root's own layout_ attributes into layout
     * parameters, so whoever places the returned root must supply them.
     */
    @NonNull
    public static ActivityGenderSelectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout parameters for the root even when
     * attachToRoot is false. parent must be non-null whenever attachToRoot is true, since addView
     * is then called on it.
     */
    @NonNull
    public static ActivityGenderSelectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // Inflation itself never attaches. With attaching the inflater would return parent instead
        // of the new root, so attaching is done separately below and bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_gender_selection, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose hierarchy holds these ids, but the root must be a ConstraintLayout,
     * or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityGenderSelectionBinding bind(@NonNull final View rootView) {
        // Declared outside the labeled block and set before each lookup, so after a break it still
        // holds the id that failed.
        int id;
        // The labeled block gives one failure exit: each missing view breaks out to the exception
        // code after it, and the return at its end is the only normal way out. Lookups run in a
        // fixed order, so if several views are missing, only the first in that order is reported.
        missingId: {
            id = R.id.genderCardsBottom;
            // findChildViewById searches only below rootView and returns null when the id is
            // absent. Its result is cast to the declared type at this assignment, so a view of
            // another type throws ClassCastException here instead of being reported as missing.
            Guideline genderCardsBottom = ViewBindings.findChildViewById(rootView, id);
            if (genderCardsBottom == null) {
                break missingId;
            }

            id = R.id.genderCardsTop;
            Guideline genderCardsTop = ViewBindings.findChildViewById(rootView, id);
            if (genderCardsTop == null) {
                break missingId;
            }

            id = R.id.genderFemaleCard;
            ImageButton genderFemaleCard = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleCard == null) {
                break missingId;
            }

            id = R.id.genderFemaleConfirmButton;
            FrameLayout genderFemaleConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleConfirmButton == null) {
                break missingId;
            }

            id = R.id.genderFemaleEnd;
            Guideline genderFemaleEnd = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleEnd == null) {
                break missingId;
            }

            id = R.id.genderFemaleImageStart;
            Guideline genderFemaleImageStart = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleImageStart == null) {
                break missingId;
            }

            id = R.id.genderFemaleSelectionOverlay;
            View genderFemaleSelectionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleSelectionOverlay == null) {
                break missingId;
            }

            id = R.id.genderFemaleStart;
            Guideline genderFemaleStart = ViewBindings.findChildViewById(rootView, id);
            if (genderFemaleStart == null) {
                break missingId;
            }

            id = R.id.genderImagesBottom;
            Guideline genderImagesBottom = ViewBindings.findChildViewById(rootView, id);
            if (genderImagesBottom == null) {
                break missingId;
            }

            id = R.id.genderMaleCard;
            ImageButton genderMaleCard = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleCard == null) {
                break missingId;
            }

            id = R.id.genderMaleConfirmButton;
            FrameLayout genderMaleConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleConfirmButton == null) {
                break missingId;
            }

            id = R.id.genderMaleEnd;
            Guideline genderMaleEnd = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleEnd == null) {
                break missingId;
            }

            id = R.id.genderMaleImageStart;
            Guideline genderMaleImageStart = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleImageStart == null) {
                break missingId;
            }

            id = R.id.genderMaleSelectionOverlay;
            View genderMaleSelectionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleSelectionOverlay == null) {
                break missingId;
            }

            id = R.id.genderMaleStart;
            Guideline genderMaleStart = ViewBindings.findChildViewById(rootView, id);
            if (genderMaleStart == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child search never matches
            // rootView itself; a search for the root's id would return null and wrongly report it
            // missing.
            ConstraintLayout genderSelectionRoot = (ConstraintLayout) rootView;

            id = R.id.genderTitle;
            TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
            if (genderTitle == null) {
                break missingId;
            }

            id = R.id.genderTitleLineEnd;
            Guideline genderTitleLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (genderTitleLineEnd == null) {
                break missingId;
            }

            id = R.id.genderTitleLineLeft;
            View genderTitleLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (genderTitleLineLeft == null) {
                break missingId;
            }

            id = R.id.genderTitleLineRight;
            View genderTitleLineRight = ViewBindings.findChildViewById(rootView, id);
            if (genderTitleLineRight == null) {
                break missingId;
            }

            id = R.id.genderTitleLineStart;
            Guideline genderTitleLineStart = ViewBindings.findChildViewById(rootView, id);
            if (genderTitleLineStart == null) {
                break missingId;
            }

            id = R.id.genderTitleTop;
            Guideline genderTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (genderTitleTop == null) {
                break missingId;
            }

            // The first argument and genderSelectionRoot are the same root view, so the rootView
            // and genderSelectionRoot fields hold one object.
            return new ActivityGenderSelectionBinding((ConstraintLayout) rootView,
                    genderCardsBottom, genderCardsTop, genderFemaleCard, genderFemaleConfirmButton,
                    genderFemaleEnd, genderFemaleImageStart, genderFemaleSelectionOverlay,
                    genderFemaleStart, genderImagesBottom, genderMaleCard, genderMaleConfirmButton,
                    genderMaleEnd, genderMaleImageStart, genderMaleSelectionOverlay, genderMaleStart,
                    genderSelectionRoot, genderTitle, genderTitleLineEnd, genderTitleLineLeft,
                    genderTitleLineRight, genderTitleLineStart, genderTitleTop);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, for
        // example ending in id/genderTitle when the title lookup failed. The message therefore
        // names the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaches the caller of bind or inflate. When inflate ran with attachToRoot true, the root
        // was already added to parent before bind, so it stays there after this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
