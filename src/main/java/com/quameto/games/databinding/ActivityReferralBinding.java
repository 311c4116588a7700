/*
 * Wraps the referral screen's view tree, giving typed access to its nickname field and container,
 * error and reward text, continue and skip buttons, tooltip, logo, watermark, divider and the
 * guidelines that place them. The two inflate overloads create the tree from the activity_referral
 * layout and hand its root to bind. bind walks the ids one by one, each lookup starting again from
 * the root. Only when all thirty views are found does it build the object. A missing id aborts
 * with an exception naming that id, so a layout change that drops or renames a view surfaces the
 * first time the screen is bound, not later as a null field.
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
 * Every field is assigned once in the private constructor from values bind has already checked for
 * null, so code that reads them needs no null checks and cannot swap in other views.
 */
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Holds the same view as referralRoot; the separate private field lets getRoot satisfy
   * ViewBinding with the narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, like referralSkipButton and referralTooltip; a view with this id of
   * another class would fail with ClassCastException during the lookup rather than with the
   * missing-view message.
   */
  @NonNull
  public final FrameLayout referralContinueButton;

  @NonNull
  public final Guideline referralContinueTop;

  @NonNull
  public final View referralDivider;

  @NonNull
  public final ImageView referralDividerGlow;

  @NonNull
  public final TextView referralError;

  @NonNull
  public final Guideline referralFieldStart;

  @NonNull
  public final Guideline referralFieldTop;

  @NonNull
  public final ImageView referralFriendIcon;

  @NonNull
  public final ImageView referralLogo;

  @NonNull
  public final Guideline referralLogoStart;

  @NonNull
  public final Guideline referralLogoTop;

  /**
   * Found by id from the root, independently of referralNicknameContainer, so its lookup does not
   * depend on where it sits in the tree.
   */
  @NonNull
  public final EditText referralNickname;

  @NonNull
  public final ConstraintLayout referralNicknameContainer;

  @NonNull
  public final View referralPanel;

  @NonNull
  public final Guideline referralPanelStart;

  @NonNull
  public final TextView referralRewardText;

  @NonNull
  public final Guideline referralRewardTop;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout referralRoot;

  @NonNull
  public final FrameLayout referralSkipButton;

  @NonNull
  public final Guideline referralSkipTop;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final Guideline referralTitleCenter;

  @NonNull
  public final FrameLayout referralTooltip;

  @NonNull
  public final TextView referralTooltipFormatText;

  @NonNull
  public final Guideline referralTooltipStart;

  @NonNull
  public final Guideline referralTooltipTop;

  @NonNull
  public final ImageView referralWatermark;

  @NonNull
  public final Guideline referralWatermarkStart;

  @NonNull
  public final Guideline referralWatermarkTop;

  /**
   * Private, so bind is the single way to build an instance and its null checks cannot be
   * bypassed; the argument order must match the call at the end of bind.
   */
  private ActivityReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout referralContinueButton, @NonNull Guideline referralContinueTop,
      @NonNull View referralDivider, @NonNull ImageView referralDividerGlow,
      @NonNull TextView referralError, @NonNull Guideline referralFieldStart,
      @NonNull Guideline referralFieldTop, @NonNull ImageView referralFriendIcon,
      @NonNull ImageView referralLogo, @NonNull Guideline referralLogoStart,
      @NonNull Guideline referralLogoTop, @NonNull EditText referralNickname,
      @NonNull ConstraintLayout referralNicknameContainer, @NonNull View referralPanel,
      @NonNull Guideline referralPanelStart, @NonNull TextView referralRewardText,
      @NonNull Guideline referralRewardTop, @NonNull ConstraintLayout referralRoot,
      @NonNull FrameLayout referralSkipButton, @NonNull Guideline referralSkipTop,
      @NonNull TextView referralTitle, @NonNull Guideline referralTitleCenter,
      @NonNull FrameLayout referralTooltip, @NonNull TextView referralTooltipFormatText,
      @NonNull Guideline referralTooltipStart, @NonNull Guideline referralTooltipTop,
      @NonNull ImageView referralWatermark, @NonNull Guideline referralWatermarkStart,
      @NonNull Guideline referralWatermarkTop) {
    this.rootView = rootView;
    this.referralContinueButton = referralContinueButton;
    this.referralContinueTop = referralContinueTop;
    this.referralDivider = referralDivider;
    this.referralDividerGlow = referralDividerGlow;
    this.referralError = referralError;
    this.referralFieldStart = referralFieldStart;
    this.referralFieldTop = referralFieldTop;
    this.referralFriendIcon = referralFriendIcon;
    this.referralLogo = referralLogo;
    this.referralLogoStart = referralLogoStart;
    this.referralLogoTop = referralLogoTop;
    this.referralNickname = referralNickname;
    this.referralNicknameContainer = referralNicknameContainer;
    this.referralPanel = referralPanel;
    this.referralPanelStart = referralPanelStart;
    this.referralRewardText = referralRewardText;
    this.referralRewardTop = referralRewardTop;
    this.referralRoot = referralRoot;
    this.referralSkipButton = referralSkipButton;
    this.referralSkipTop = referralSkipTop;
    this.referralTitle = referralTitle;
    this.referralTitleCenter = referralTitleCenter;
    this.referralTooltip = referralTooltip;
    this.referralTooltipFormatText = referralTooltipFormatText;
    this.referralTooltipStart = referralTooltipStart;
    this.referralTooltipTop = referralTooltipTop;
    this.referralWatermark = referralWatermark;
    this.referralWatermarkStart = referralWatermarkStart;
    this.referralWatermarkTop = referralWatermarkTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from a parent and
    // must be given them by whoever adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout's root, which bind expects; the
    // parent is passed only so the root's layout_ attributes can be turned into LayoutParams for
    // it.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      // Runs only when asked; with attachToParent true a null parent makes this line throw
      // NullPointerException, since nothing above checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so on a break it carries the id that failed, which the code
    // after the block turns into a resource name.
    int id;
    // A labeled block stands in for thirty separate throw statements: each failed lookup breaks
    // here, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.referralContinueButton;
      // findChildViewById returns null when no view under the root has this id; that null is what
      // triggers the break.
      FrameLayout referralContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (referralContinueButton == null) {
        break missingId;
      }

      id = R.id.referralContinueTop;
      Guideline referralContinueTop = ViewBindings.findChildViewById(rootView, id);
      if (referralContinueTop == null) {
        break missingId;
      }

      id = R.id.referralDivider;
      View referralDivider = ViewBindings.findChildViewById(rootView, id);
      if (referralDivider == null) {
        break missingId;
      }

      id = R.id.referralDividerGlow;
      ImageView referralDividerGlow = ViewBindings.findChildViewById(rootView, id);
      if (referralDividerGlow == null) {
        break missingId;
      }

      id = R.id.referralError;
      TextView referralError = ViewBindings.findChildViewById(rootView, id);
      if (referralError == null) {
        break missingId;
      }

      id = R.id.referralFieldStart;
      Guideline referralFieldStart = ViewBindings.findChildViewById(rootView, id);
      if (referralFieldStart == null) {
        break missingId;
      }

      id = R.id.referralFieldTop;
      Guideline referralFieldTop = ViewBindings.findChildViewById(rootView, id);
      if (referralFieldTop == null) {
        break missingId;
      }

      id = R.id.referralFriendIcon;
      ImageView referralFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralFriendIcon == null) {
        break missingId;
      }

      id = R.id.referralLogo;
      ImageView referralLogo = ViewBindings.findChildViewById(rootView, id);
      if (referralLogo == null) {
        break missingId;
      }

      id = R.id.referralLogoStart;
      Guideline referralLogoStart = ViewBindings.findChildViewById(rootView, id);
      if (referralLogoStart == null) {
        break missingId;
      }

      id = R.id.referralLogoTop;
      Guideline referralLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (referralLogoTop == null) {
        break missingId;
      }

      id = R.id.referralNickname;
      EditText referralNickname = ViewBindings.findChildViewById(rootView, id);
      if (referralNickname == null) {
        break missingId;
      }

      id = R.id.referralNicknameContainer;
      ConstraintLayout referralNicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralNicknameContainer == null) {
        break missingId;
      }

      id = R.id.referralPanel;
      View referralPanel = ViewBindings.findChildViewById(rootView, id);
      if (referralPanel == null) {
        break missingId;
      }

      id = R.id.referralPanelStart;
      Guideline referralPanelStart = ViewBindings.findChildViewById(rootView, id);
      if (referralPanelStart == null) {
        break missingId;
      }

      id = R.id.referralRewardText;
      TextView referralRewardText = ViewBindings.findChildViewById(rootView, id);
      if (referralRewardText == null) {
        break missingId;
      }

      id = R.id.referralRewardTop;
      Guideline referralRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (referralRewardTop == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById searches the root's descendants and would
      // not find the root; if the inflated root is not a ConstraintLayout this throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout referralRoot = (ConstraintLayout) rootView;

      id = R.id.referralSkipButton;
      FrameLayout referralSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (referralSkipButton == null) {
        break missingId;
      }

      id = R.id.referralSkipTop;
      Guideline referralSkipTop = ViewBindings.findChildViewById(rootView, id);
      if (referralSkipTop == null) {
        break missingId;
      }

      id = R.id.referralTitle;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.referralTitleCenter;
      Guideline referralTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (referralTitleCenter == null) {
        break missingId;
      }

      id = R.id.referralTooltip;
      FrameLayout referralTooltip = ViewBindings.findChildViewById(rootView, id);
      if (referralTooltip == null) {
        break missingId;
      }

      id = R.id.referralTooltipFormatText;
      TextView referralTooltipFormatText = ViewBindings.findChildViewById(rootView, id);
      if (referralTooltipFormatText == null) {
        break missingId;
      }

      id = R.id.referralTooltipStart;
      Guideline referralTooltipStart = ViewBindings.findChildViewById(rootView, id);
      if (referralTooltipStart == null) {
        break missingId;
      }

      id = R.id.referralTooltipTop;
      Guideline referralTooltipTop = ViewBindings.findChildViewById(rootView, id);
      if (referralTooltipTop == null) {
        break missingId;
      }

      id = R.id.referralWatermark;
      ImageView referralWatermark = ViewBindings.findChildViewById(rootView, id);
      if (referralWatermark == null) {
        break missingId;
      }

      id = R.id.referralWatermarkStart;
      Guideline referralWatermarkStart = ViewBindings.findChildViewById(rootView, id);
      if (referralWatermarkStart == null) {
        break missingId;
      }

      id = R.id.referralWatermarkTop;
      Guideline referralWatermarkTop = ViewBindings.findChildViewById(rootView, id);
      if (referralWatermarkTop == null) {
        break missingId;
      }

      // At this point all twenty-nine lookups succeeded; the root is passed twice, as rootView and
      // as referralRoot.
      return new ActivityReferralBinding((ConstraintLayout) rootView, referralContinueButton,
          referralContinueTop, referralDivider, referralDividerGlow, referralError,
          referralFieldStart, referralFieldTop, referralFriendIcon, referralLogo,
          referralLogoStart, referralLogoTop, referralNickname, referralNicknameContainer,
          referralPanel, referralPanelStart, referralRewardText, referralRewardTop, referralRoot,
          referralSkipButton, referralSkipTop, referralTitle, referralTitleCenter, referralTooltip,
          referralTooltipFormatText, referralTooltipStart, referralTooltipTop, referralWatermark,
          referralWatermarkStart, referralWatermarkTop);
    }
    // getResourceName gives the package-qualified name; if referralTooltip were the first absent
    // view the message would end in ":id/referralTooltip". The id belongs to this layout's
    // resources, so the lookup itself is expected to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
