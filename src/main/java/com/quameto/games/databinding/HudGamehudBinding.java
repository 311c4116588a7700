/*
 * Binds the hud_gamehud layout to typed view references. inflate builds the view tree from the
 * layout resource, and bind walks that tree looking up each required child by id. Only when every
 * lookup succeeds does the private constructor store the views in final fields. The root must be a
 * ConstraintLayout; it is kept both as the private rootView returned by getRoot and as the public
 * hudgamehudroot field. A binding holds nothing but these references, so callers read and change
 * the views directly through its fields, and a layout lacking any listed id makes bind throw
 * instead of returning a partial binding.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HudGamehudBinding implements ViewBinding {
  /**
   * Same object as hudgamehudroot; kept private so the ViewBinding contract is met through
   * getRoot, which exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are ConstraintLayout positioning helpers that draw nothing, yet each is
   * still a required lookup in bind, so removing one from the layout makes bind throw unless its
   * field, parameter and lookup are removed together.
   */
  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline311;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline371;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView hudAmmo;

  @NonNull
  public final TextView hudAmmoinclip;

  /**
   * hudAr, hudEa and hudHp use the third-party CircularProgressBar class rather than a platform
   * widget, so the layout must declare them with that class or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressBar hudAr;

  @NonNull
  public final ImageView hudBg;

  @NonNull
  public final ImageView hudBgAr;

  @NonNull
  public final ImageView hudBgea;

  @NonNull
  public final ImageView hudCam2;

  @NonNull
  public final ImageView hudCashicon;

  @NonNull
  public final TextView hudCashtext;

  @NonNull
  public final ImageView hudClock;

  @NonNull
  public final TextView hudCustomGameText;

  /**
   * A platform TextClock, which formats and refreshes its own text from the system clock, unlike
   * the plain TextView fields.
   */
  @NonNull
  public final TextClock hudDatatime;

  @NonNull
  public final CircularProgressBar hudEa;

  @NonNull
  public final ImageView hudFist;

  @NonNull
  public final ImageView hudFistbg;

  @NonNull
  public final ImageView hudFistsubbg;

  @NonNull
  public final CircularProgressBar hudHp;

  @NonNull
  public final ImageView hudIcar;

  @NonNull
  public final ImageView hudIcea;

  @NonNull
  public final ImageView hudIchp;

  /**
   * The hudQuick*Button fields are typed TextView, so only TextView methods are reachable through
   * them; changing the element's class in the layout needs the field type, constructor parameter
   * and local in bind changed together.
   */
  @NonNull
  public final TextView hudQuickAltButton;

  @NonNull
  public final LinearLayout hudQuickButtonsContainer;

  @NonNull
  public final TextView hudQuickCloseButton;

  @NonNull
  public final LinearLayout hudQuickExpandedButtons;

  @NonNull
  public final TextView hudQuickLctrlButton;

  @NonNull
  public final TextView hudQuickNButton;

  @NonNull
  public final TextView hudQuickOpenButton;

  @NonNull
  public final TextView hudQuickYButton;

  @NonNull
  public final ImageView hudStar1;

  @NonNull
  public final ImageView hudStar2;

  @NonNull
  public final ImageView hudStar3;

  @NonNull
  public final ImageView hudStar4;

  @NonNull
  public final ImageView hudStar5;

  @NonNull
  public final TextView hudTextar;

  @NonNull
  public final TextView hudTextea;

  @NonNull
  public final TextView hudTexthp;

  /**
   * Found by id below the root and distinct from it, even though both are ConstraintLayout
   * instances.
   */
  @NonNull
  public final ConstraintLayout hudWantedframe;

  /**
   * Not looked up by id: bind fills it by casting the view passed in, so it is the same object as
   * rootView and the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout hudgamehudroot;

  /**
   * The only ImageButton; every other image field is a plain ImageView.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final TextView logoInfo;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView nameServer;

  @NonNull
  public final ImageView prlogo;

  @NonNull
  public final ImageView prlogo2;

  @NonNull
  public final LinearLayout prsublogo;

  @NonNull
  public final ImageView wantedBg;

  /**
   * Stores each view as given, by position; many neighbouring parameters share a type, so two
   * swapped arguments in bind still compile yet wire the wrong view to a field.
   */
  private HudGamehudBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline31,
      @NonNull Guideline guideline311, @NonNull Guideline guideline37,
      @NonNull Guideline guideline371, @NonNull Guideline guideline38, @NonNull TextView hudAmmo,
      @NonNull TextView hudAmmoinclip, @NonNull CircularProgressBar hudAr,
      @NonNull ImageView hudBg, @NonNull ImageView hudBgAr, @NonNull ImageView hudBgea,
      @NonNull ImageView hudCam2, @NonNull ImageView hudCashicon, @NonNull TextView hudCashtext,
      @NonNull ImageView hudClock, @NonNull TextView hudCustomGameText,
      @NonNull TextClock hudDatatime, @NonNull CircularProgressBar hudEa, @NonNull ImageView hudFist,
      @NonNull ImageView hudFistbg, @NonNull ImageView hudFistsubbg, @NonNull CircularProgressBar hudHp,
      @NonNull ImageView hudIcar, @NonNull ImageView hudIcea, @NonNull ImageView hudIchp,
      @NonNull TextView hudQuickAltButton, @NonNull LinearLayout hudQuickButtonsContainer,
      @NonNull TextView hudQuickCloseButton, @NonNull LinearLayout hudQuickExpandedButtons,
      @NonNull TextView hudQuickLctrlButton, @NonNull TextView hudQuickNButton,
      @NonNull TextView hudQuickOpenButton, @NonNull TextView hudQuickYButton,
      @NonNull ImageView hudStar1, @NonNull ImageView hudStar2, @NonNull ImageView hudStar3,
      @NonNull ImageView hudStar4, @NonNull ImageView hudStar5, @NonNull TextView hudTextar,
      @NonNull TextView hudTextea, @NonNull TextView hudTexthp,
      @NonNull ConstraintLayout hudWantedframe, @NonNull ConstraintLayout hudgamehudroot,
      @NonNull ImageButton imageButton, @NonNull ImageView imageView37, @NonNull ImageView imageView48,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout22,
      @NonNull LinearLayout linearLayout23, @NonNull TextView logoInfo, @NonNull ImageView map,
      @NonNull TextView nameServer, @NonNull ImageView prlogo, @NonNull ImageView prlogo2,
      @NonNull LinearLayout prsublogo, @NonNull ImageView wantedBg) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline311 = guideline311;
    this.guideline37 = guideline37;
    this.guideline371 = guideline371;
    this.guideline38 = guideline38;
    this.hudAmmo = hudAmmo;
    this.hudAmmoinclip = hudAmmoinclip;
    this.hudAr = hudAr;
    this.hudBg = hudBg;
    this.hudBgAr = hudBgAr;
    this.hudBgea = hudBgea;
    this.hudCam2 = hudCam2;
    this.hudCashicon = hudCashicon;
    this.hudCashtext = hudCashtext;
    this.hudClock = hudClock;
    this.hudCustomGameText = hudCustomGameText;
    this.hudDatatime = hudDatatime;
    this.hudEa = hudEa;
    this.hudFist = hudFist;
    this.hudFistbg = hudFistbg;
    this.hudFistsubbg = hudFistsubbg;
    this.hudHp = hudHp;
    this.hudIcar = hudIcar;
    this.hudIcea = hudIcea;
    this.hudIchp = hudIchp;
    this.hudQuickAltButton = hudQuickAltButton;
    this.hudQuickButtonsContainer = hudQuickButtonsContainer;
    this.hudQuickCloseButton = hudQuickCloseButton;
    this.hudQuickExpandedButtons = hudQuickExpandedButtons;
    this.hudQuickLctrlButton = hudQuickLctrlButton;
    this.hudQuickNButton = hudQuickNButton;
    this.hudQuickOpenButton = hudQuickOpenButton;
    this.hudQuickYButton = hudQuickYButton;
    this.hudStar1 = hudStar1;
    this.hudStar2 = hudStar2;
    this.hudStar3 = hudStar3;
    this.hudStar4 = hudStar4;
    this.hudStar5 = hudStar5;
    this.hudTextar = hudTextar;
    this.hudTextea = hudTextea;
    this.hudTexthp = hudTexthp;
    this.hudWantedframe = hudWantedframe;
    this.hudgamehudroot = hudgamehudroot;
    this.imageButton = imageButton;
    this.imageView37 = imageView37;
    this.imageView48 = imageView48;
    this.linearLayout12 = linearLayout12;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.logoInfo = logoInfo;
    this.map = map;
    this.nameServer = nameServer;
    this.prlogo = prlogo;
    this.prlogo2 = prlogo2;
    this.prsublogo = prsublogo;
    this.wantedBg = wantedBg;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * constraint methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent the root's layout_ attributes get no container to
   * build parameters from, and nothing is added to any hierarchy until the caller does it.
   */
  @NonNull
  public static HudGamehudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent only supplies layout parameters.
   */
  @NonNull
  public static HudGamehudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so root is always the layout's
    // own root; with true the returned view would be parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.hud_gamehud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout resource lacking a required id makes
    // inflate throw too.
    return bind(root);
  }

  /**
   * The caller must pass the layout's root ConstraintLayout; anything else fails, either as a
   * missing id or at the cast further down.
   */
  @NonNull
  public static HudGamehudBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    // A break skips straight to the single throw after the block, carrying whatever id was stored
    // last, so one exception site serves every lookup.
    missingId: {
      // id is set before each lookup, so a break reports the view that was not found; a new lookup
      // that skipped this assignment would blame the previous id. If rootView is not a ViewGroup
      // at all, this first lookup already returns null and guideline31 is the id reported.
      id = R.id.guideline31;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // on no match and the first match in child order when an id repeats; its generic result is
      // cast to the local's type, so an id on a different widget class throws ClassCastException
      // instead of breaking.
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline311;
      Guideline guideline311 = ViewBindings.findChildViewById(rootView, id);
      if (guideline311 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline371;
      Guideline guideline371 = ViewBindings.findChildViewById(rootView, id);
      if (guideline371 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.hud_ammo;
      TextView hudAmmo = ViewBindings.findChildViewById(rootView, id);
      if (hudAmmo == null) {
        break missingId;
      }

      id = R.id.hud_ammoinclip;
      TextView hudAmmoinclip = ViewBindings.findChildViewById(rootView, id);
      if (hudAmmoinclip == null) {
        break missingId;
      }

      id = R.id.hud_ar;
      CircularProgressBar hudAr = ViewBindings.findChildViewById(rootView, id);
      if (hudAr == null) {
        break missingId;
      }

      id = R.id.hud_bg;
      ImageView hudBg = ViewBindings.findChildViewById(rootView, id);
      if (hudBg == null) {
        break missingId;
      }

      id = R.id.hud_bg_ar;
      ImageView hudBgAr = ViewBindings.findChildViewById(rootView, id);
      if (hudBgAr == null) {
        break missingId;
      }

      id = R.id.hud_bgea;
      ImageView hudBgea = ViewBindings.findChildViewById(rootView, id);
      if (hudBgea == null) {
        break missingId;
      }

      id = R.id.hud_cam2;
      ImageView hudCam2 = ViewBindings.findChildViewById(rootView, id);
      if (hudCam2 == null) {
        break missingId;
      }

      id = R.id.hud_cashicon;
      ImageView hudCashicon = ViewBindings.findChildViewById(rootView, id);
      if (hudCashicon == null) {
        break missingId;
      }

      id = R.id.hud_cashtext;
      TextView hudCashtext = ViewBindings.findChildViewById(rootView, id);
      if (hudCashtext == null) {
        break missingId;
      }

      id = R.id.hud_clock;
      ImageView hudClock = ViewBindings.findChildViewById(rootView, id);
      if (hudClock == null) {
        break missingId;
      }

      id = R.id.hudCustomGameText;
      TextView hudCustomGameText = ViewBindings.findChildViewById(rootView, id);
      if (hudCustomGameText == null) {
        break missingId;
      }

      id = R.id.hud_datatime;
      TextClock hudDatatime = ViewBindings.findChildViewById(rootView, id);
      if (hudDatatime == null) {
        break missingId;
      }

      id = R.id.hud_ea;
      CircularProgressBar hudEa = ViewBindings.findChildViewById(rootView, id);
      if (hudEa == null) {
        break missingId;
      }

      id = R.id.hud_fist;
      ImageView hudFist = ViewBindings.findChildViewById(rootView, id);
      if (hudFist == null) {
        break missingId;
      }

      id = R.id.hud_fistbg;
      ImageView hudFistbg = ViewBindings.findChildViewById(rootView, id);
      if (hudFistbg == null) {
        break missingId;
      }

      id = R.id.hud_fistsubbg;
      ImageView hudFistsubbg = ViewBindings.findChildViewById(rootView, id);
      if (hudFistsubbg == null) {
        break missingId;
      }

      id = R.id.hud_hp;
      CircularProgressBar hudHp = ViewBindings.findChildViewById(rootView, id);
      if (hudHp == null) {
        break missingId;
      }

      id = R.id.hud_icar;
      ImageView hudIcar = ViewBindings.findChildViewById(rootView, id);
      if (hudIcar == null) {
        break missingId;
      }

      id = R.id.hud_icea;
      ImageView hudIcea = ViewBindings.findChildViewById(rootView, id);
      if (hudIcea == null) {
        break missingId;
      }

      id = R.id.hud_ichp;
      ImageView hudIchp = ViewBindings.findChildViewById(rootView, id);
      if (hudIchp == null) {
        break missingId;
      }

      id = R.id.hudQuickAltButton;
      TextView hudQuickAltButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickAltButton == null) {
        break missingId;
      }

      id = R.id.hudQuickButtonsContainer;
      LinearLayout hudQuickButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickButtonsContainer == null) {
        break missingId;
      }

      id = R.id.hudQuickCloseButton;
      TextView hudQuickCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickCloseButton == null) {
        break missingId;
      }

      id = R.id.hudQuickExpandedButtons;
      LinearLayout hudQuickExpandedButtons = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickExpandedButtons == null) {
        break missingId;
      }

      id = R.id.hudQuickLctrlButton;
      TextView hudQuickLctrlButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickLctrlButton == null) {
        break missingId;
      }

      id = R.id.hudQuickNButton;
      TextView hudQuickNButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickNButton == null) {
        break missingId;
      }

      id = R.id.hudQuickOpenButton;
      TextView hudQuickOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickOpenButton == null) {
        break missingId;
      }

      id = R.id.hudQuickYButton;
      TextView hudQuickYButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickYButton == null) {
        break missingId;
      }

      // Example: if the layout lacks hud_star_3, the lookups for hud_star_1 and hud_star_2
      // succeed, id then holds R.id.hud_star_3, the null check breaks, and the message names that
      // entry; later ids such as hud_textar are never checked.
      id = R.id.hud_star_1;
      ImageView hudStar1 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar1 == null) {
        break missingId;
      }

      id = R.id.hud_star_2;
      ImageView hudStar2 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar2 == null) {
        break missingId;
      }

      id = R.id.hud_star_3;
      ImageView hudStar3 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar3 == null) {
        break missingId;
      }

      id = R.id.hud_star_4;
      ImageView hudStar4 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar4 == null) {
        break missingId;
      }

      id = R.id.hud_star_5;
      ImageView hudStar5 = ViewBindings.findChildViewById(rootView, id);
      if (hudStar5 == null) {
        break missingId;
      }

      id = R.id.hud_textar;
      TextView hudTextar = ViewBindings.findChildViewById(rootView, id);
      if (hudTextar == null) {
        break missingId;
      }

      id = R.id.hud_textea;
      TextView hudTextea = ViewBindings.findChildViewById(rootView, id);
      if (hudTextea == null) {
        break missingId;
      }

      id = R.id.hud_texthp;
      TextView hudTexthp = ViewBindings.findChildViewById(rootView, id);
      if (hudTexthp == null) {
        break missingId;
      }

      id = R.id.hud_wantedframe;
      ConstraintLayout hudWantedframe = ViewBindings.findChildViewById(rootView, id);
      if (hudWantedframe == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById only looks below rootView; this cast
      // throws ClassCastException if rootView is not a ConstraintLayout, and it runs only after
      // the lookups above have passed.
      ConstraintLayout hudgamehudroot = (ConstraintLayout) rootView;

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.logo_info;
      TextView logoInfo = ViewBindings.findChildViewById(rootView, id);
      if (logoInfo == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nameServer;
      TextView nameServer = ViewBindings.findChildViewById(rootView, id);
      if (nameServer == null) {
        break missingId;
      }

      id = R.id.prlogo;
      ImageView prlogo = ViewBindings.findChildViewById(rootView, id);
      if (prlogo == null) {
        break missingId;
      }

      id = R.id.prlogo2;
      ImageView prlogo2 = ViewBindings.findChildViewById(rootView, id);
      if (prlogo2 == null) {
        break missingId;
      }

      id = R.id.prsublogo;
      LinearLayout prsublogo = ViewBindings.findChildViewById(rootView, id);
      if (prsublogo == null) {
        break missingId;
      }

      // Last lookup; once it passes, every argument given to the constructor below is non-null.
      id = R.id.wantedBg;
      ImageView wantedBg = ViewBindings.findChildViewById(rootView, id);
      if (wantedBg == null) {
        break missingId;
      }

      // The cast of rootView cannot fail here because the same cast already succeeded for
      // hudgamehudroot. The arguments must follow the constructor's parameter order exactly.
      return new HudGamehudBinding((ConstraintLayout) rootView, guideline31, guideline311,
          guideline37, guideline371, guideline38, hudAmmo, hudAmmoinclip, hudAr, hudBg, hudBgAr,
          hudBgea, hudCam2, hudCashicon, hudCashtext, hudClock, hudCustomGameText, hudDatatime,
          hudEa, hudFist, hudFistbg, hudFistsubbg, hudHp, hudIcar, hudIcea, hudIchp,
          hudQuickAltButton, hudQuickButtonsContainer, hudQuickCloseButton,
          hudQuickExpandedButtons, hudQuickLctrlButton, hudQuickNButton, hudQuickOpenButton,
          hudQuickYButton, hudStar1, hudStar2, hudStar3, hudStar4, hudStar5, hudTextar, hudTextea,
          hudTexthp, hudWantedframe, hudgamehudroot, imageButton, imageView37, imageView48,
          linearLayout12, linearLayout22, linearLayout23, logoInfo, map, nameServer, prlogo,
          prlogo2, prsublogo, wantedBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message names the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures from bind and inflate surface as NullPointerException, so a caller catching them
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
