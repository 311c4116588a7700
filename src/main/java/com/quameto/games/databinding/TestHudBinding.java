/*
 * Holds typed handles to the views of the R.layout.test_hud layout, so callers can reach each HUD
 * element without their own findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up each required child by id in a fixed order and passes all results to the private
 * constructor in one call. All fields are final and set once, so a binding stays tied to the
 * single view tree it was built from. A tree that lacks any required id yields a
 * NullPointerException naming that id, never a partly filled binding.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.quameto.games.gui.util.StrokedTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implements ViewBinding, so getRoot exposes the top ConstraintLayout while the public final
 * fields expose the children; each field is marked NonNull because bind only builds an instance
 * after all its lookups have returned a view.
 */
public final class TestHudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final Guideline figmaLeftButtonsTop;

  @NonNull
  public final Guideline figmaLeftCamera;

  @NonNull
  public final Guideline figmaLeftChat;

  @NonNull
  public final Guideline figmaLeftVoice;

  @NonNull
  public final Guideline figmaMenuStart;

  @NonNull
  public final Guideline figmaMenuTop;

  @NonNull
  public final Guideline figmaPanelX04;

  @NonNull
  public final Guideline figmaPanelX242;

  @NonNull
  public final Guideline figmaPanelX444;

  @NonNull
  public final Guideline figmaPanelX665;

  @NonNull
  public final Guideline figmaPanelY096;

  @NonNull
  public final Guideline figmaPanelY144;

  @NonNull
  public final Guideline figmaPanelY409;

  @NonNull
  public final Guideline figmaStatusPanelStart;

  @NonNull
  public final Guideline figmaStatusPanelTop;

  @NonNull
  public final LinearLayout greenZone;

  @NonNull
  public final ImageView greenZoneIcon;

  @NonNull
  public final ImageView greenZoneText;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final CircularProgressBar hudArmorProgress;

  @NonNull
  public final TextView hudArmorText;

  @NonNull
  public final ImageButton hudCameraButton;

  @NonNull
  public final TextView hudCashtext;

  @NonNull
  public final ImageButton hudChatButton;

  @NonNull
  public final ConstraintLayout hudChatContainer;

  @NonNull
  public final Guideline hudChatShiftStart;

  @NonNull
  public final ImageView hudFist;

  @NonNull
  public final CircularProgressBar hudHealthProgress;

  @NonNull
  public final TextView hudHealthText;

  @NonNull
  public final CircularProgressBar hudHungerProgress;

  @NonNull
  public final TextView hudHungerText;

  @NonNull
  public final ImageView hudMapBorder;

  @NonNull
  public final ImageView hudMapGpsIcon;

  @NonNull
  public final Guideline hudMapIconStart;

  @NonNull
  public final Guideline hudMapIconTop;

  @NonNull
  public final Guideline hudMapStart;

  @NonNull
  public final Guideline hudMapTop;

  @NonNull
  public final ConstraintLayout hudNotificationContainer;

  @NonNull
  public final StrokedTextView hudNotificationGhostTitle;

  @NonNull
  public final ImageView hudNotificationGlow;

  @NonNull
  public final TextView hudNotificationMessage;

  @NonNull
  public final Guideline hudNotificationMessageTop;

  @NonNull
  public final View hudNotificationProgressFill;

  @NonNull
  public final Guideline hudNotificationProgressTop;

  @NonNull
  public final ConstraintLayout hudNotificationProgressTrack;

  @NonNull
  public final Guideline hudNotificationStart;

  @NonNull
  public final TextView hudNotificationTitle;

  @NonNull
  public final Guideline hudNotificationTitleTop;

  @NonNull
  public final Guideline hudNotificationTop;

  @NonNull
  public final TextView hudQuickAltButton;

  @NonNull
  public final TextView hudQuickCloseButton;

  @NonNull
  public final TextView hudQuickExpandButton;

  @NonNull
  public final LinearLayout hudQuickExpandedButtons;

  @NonNull
  public final TextView hudQuickLctrlButton;

  @NonNull
  public final TextView hudQuickNButton;

  @NonNull
  public final ImageButton hudQuickOpenButton;

  @NonNull
  public final TextView hudQuickYButton;

  @NonNull
  public final ConstraintLayout hudStatusPanel;

  @NonNull
  public final ConstraintLayout hudWeaponButton;

  @NonNull
  public final ConstraintLayout hudgamehudroot;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final LinearLayout playerInfo;

  @NonNull
  public final ImageView playerLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWanted;

  @NonNull
  public final FrameLayout wantedBox;

  @NonNull
  public final ImageView wantedIcon;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (there are
   * long runs of Guideline and TextView), so a reordered argument list in bind would still compile
   * and silently put views into the wrong fields; the order here and in that call must match
   * exactly.
   */
  private TestHudBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnMenu,
      @NonNull Guideline figmaLeftButtonsTop, @NonNull Guideline figmaLeftCamera,
      @NonNull Guideline figmaLeftChat, @NonNull Guideline figmaLeftVoice,
      @NonNull Guideline figmaMenuStart, @NonNull Guideline figmaMenuTop,
      @NonNull Guideline figmaPanelX04, @NonNull Guideline figmaPanelX242,
      @NonNull Guideline figmaPanelX444, @NonNull Guideline figmaPanelX665,
      @NonNull Guideline figmaPanelY096, @NonNull Guideline figmaPanelY144,
      @NonNull Guideline figmaPanelY409, @NonNull Guideline figmaStatusPanelStart,
      @NonNull Guideline figmaStatusPanelTop, @NonNull LinearLayout greenZone,
      @NonNull ImageView greenZoneIcon, @NonNull ImageView greenZoneText,
      @NonNull Guideline guideline31, @NonNull Guideline guideline37,
      @NonNull CircularProgressBar hudArmorProgress, @NonNull TextView hudArmorText,
      @NonNull ImageButton hudCameraButton, @NonNull TextView hudCashtext,
      @NonNull ImageButton hudChatButton, @NonNull ConstraintLayout hudChatContainer,
      @NonNull Guideline hudChatShiftStart, @NonNull ImageView hudFist,
      @NonNull CircularProgressBar hudHealthProgress, @NonNull TextView hudHealthText,
      @NonNull CircularProgressBar hudHungerProgress, @NonNull TextView hudHungerText,
      @NonNull ImageView hudMapBorder, @NonNull ImageView hudMapGpsIcon,
      @NonNull Guideline hudMapIconStart, @NonNull Guideline hudMapIconTop,
      @NonNull Guideline hudMapStart, @NonNull Guideline hudMapTop,
      @NonNull ConstraintLayout hudNotificationContainer,
      @NonNull StrokedTextView hudNotificationGhostTitle, @NonNull ImageView hudNotificationGlow,
      @NonNull TextView hudNotificationMessage, @NonNull Guideline hudNotificationMessageTop,
      @NonNull View hudNotificationProgressFill, @NonNull Guideline hudNotificationProgressTop,
      @NonNull ConstraintLayout hudNotificationProgressTrack,
      @NonNull Guideline hudNotificationStart, @NonNull TextView hudNotificationTitle,
      @NonNull Guideline hudNotificationTitleTop, @NonNull Guideline hudNotificationTop,
      @NonNull TextView hudQuickAltButton, @NonNull TextView hudQuickCloseButton,
      @NonNull TextView hudQuickExpandButton, @NonNull LinearLayout hudQuickExpandedButtons,
      @NonNull TextView hudQuickLctrlButton, @NonNull TextView hudQuickNButton,
      @NonNull ImageButton hudQuickOpenButton, @NonNull TextView hudQuickYButton,
      @NonNull ConstraintLayout hudStatusPanel, @NonNull ConstraintLayout hudWeaponButton,
      @NonNull ConstraintLayout hudgamehudroot, @NonNull ImageView map,
      @NonNull ImageView moneyIcon, @NonNull LinearLayout playerInfo,
      @NonNull ImageView playerLogo, @NonNull TextView tvDate, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvServer, @NonNull TextView tvTime,
      @NonNull TextView tvWanted, @NonNull FrameLayout wantedBox, @NonNull ImageView wantedIcon) {
    // Only stores references: no view is checked or changed here, so the non-null promise on each
    // field rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.figmaLeftButtonsTop = figmaLeftButtonsTop;
    this.figmaLeftCamera = figmaLeftCamera;
    this.figmaLeftChat = figmaLeftChat;
    this.figmaLeftVoice = figmaLeftVoice;
    this.figmaMenuStart = figmaMenuStart;
    this.figmaMenuTop = figmaMenuTop;
    this.figmaPanelX04 = figmaPanelX04;
    this.figmaPanelX242 = figmaPanelX242;
    this.figmaPanelX444 = figmaPanelX444;
    this.figmaPanelX665 = figmaPanelX665;
    this.figmaPanelY096 = figmaPanelY096;
    this.figmaPanelY144 = figmaPanelY144;
    this.figmaPanelY409 = figmaPanelY409;
    this.figmaStatusPanelStart = figmaStatusPanelStart;
    this.figmaStatusPanelTop = figmaStatusPanelTop;
    this.greenZone = greenZone;
    this.greenZoneIcon = greenZoneIcon;
    this.greenZoneText = greenZoneText;
    this.guideline31 = guideline31;
    this.guideline37 = guideline37;
    this.hudArmorProgress = hudArmorProgress;
    this.hudArmorText = hudArmorText;
    this.hudCameraButton = hudCameraButton;
    this.hudCashtext = hudCashtext;
    this.hudChatButton = hudChatButton;
    this.hudChatContainer = hudChatContainer;
    this.hudChatShiftStart = hudChatShiftStart;
    this.hudFist = hudFist;
    this.hudHealthProgress = hudHealthProgress;
    this.hudHealthText = hudHealthText;
    this.hudHungerProgress = hudHungerProgress;
    this.hudHungerText = hudHungerText;
    this.hudMapBorder = hudMapBorder;
    this.hudMapGpsIcon = hudMapGpsIcon;
    this.hudMapIconStart = hudMapIconStart;
    this.hudMapIconTop = hudMapIconTop;
    this.hudMapStart = hudMapStart;
    this.hudMapTop = hudMapTop;
    this.hudNotificationContainer = hudNotificationContainer;
    this.hudNotificationGhostTitle = hudNotificationGhostTitle;
    this.hudNotificationGlow = hudNotificationGlow;
    this.hudNotificationMessage = hudNotificationMessage;
    this.hudNotificationMessageTop = hudNotificationMessageTop;
    this.hudNotificationProgressFill = hudNotificationProgressFill;
    this.hudNotificationProgressTop = hudNotificationProgressTop;
    this.hudNotificationProgressTrack = hudNotificationProgressTrack;
    this.hudNotificationStart = hudNotificationStart;
    this.hudNotificationTitle = hudNotificationTitle;
    this.hudNotificationTitleTop = hudNotificationTitleTop;
    this.hudNotificationTop = hudNotificationTop;
    this.hudQuickAltButton = hudQuickAltButton;
    this.hudQuickCloseButton = hudQuickCloseButton;
    this.hudQuickExpandButton = hudQuickExpandButton;
    this.hudQuickExpandedButtons = hudQuickExpandedButtons;
    this.hudQuickLctrlButton = hudQuickLctrlButton;
    this.hudQuickNButton = hudQuickNButton;
    this.hudQuickOpenButton = hudQuickOpenButton;
    this.hudQuickYButton = hudQuickYButton;
    this.hudStatusPanel = hudStatusPanel;
    this.hudWeaponButton = hudWeaponButton;
    this.hudgamehudroot = hudgamehudroot;
    this.map = map;
    this.moneyIcon = moneyIcon;
    this.playerInfo = playerInfo;
    this.playerLogo = playerLogo;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
    this.tvWanted = tvWanted;
    this.wantedBox = wantedBox;
    this.wantedIcon = wantedIcon;
  }

  /**
   * Returns the root handed to bind; after the one-argument inflate the caller must still place it
   * somewhere, for example by passing it to an activity's setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestHudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent, LayoutInflater does not build
    // LayoutParams from the root element's layout attributes, so the container that later receives
    // the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent, which bind needs; parent, when given, is still used to build the root's
    // LayoutParams from the XML.
    View root = inflater.inflate(R.layout.test_hud, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent has to be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing an id fails during inflate with the
    // same message bind would give.
    return bind(root);
  }

  /**
   * Looks each required view up under rootView, in the same order as the fields, and returns a
   * binding only if every lookup found a view. rootView is cast to ConstraintLayout, so the
   * layout's top element has to be a ConstraintLayout. Example: if the tree lacks R.id.tvDate but
   * has everything listed before it, the lookups run down to tvDate, break out with id ==
   * R.id.tvDate, and the thrown message ends in ":id/tvDate"; views listed after it are never
   * looked up.
   */
  @NonNull
  public static TestHudBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup rather than after, so at the moment of a break it holds the
      // id of the view that was not found.
      id = R.id.btn_menu;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id; the result type comes from the local variable, so a view of
      // another class fails the cast at this assignment.
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from this tree; breaking out skips every later lookup
      // and the constructor call.
      if (btnMenu == null) {
        break missingId;
      }

      // Guideline lookups follow the same pattern, so removing any anchor guideline from the
      // layout fails bind with that guideline's id in the message.
      id = R.id.figmaLeftButtonsTop;
      Guideline figmaLeftButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (figmaLeftButtonsTop == null) {
        break missingId;
      }

      id = R.id.figmaLeftCamera;
      Guideline figmaLeftCamera = ViewBindings.findChildViewById(rootView, id);
      if (figmaLeftCamera == null) {
        break missingId;
      }

      id = R.id.figmaLeftChat;
      Guideline figmaLeftChat = ViewBindings.findChildViewById(rootView, id);
      if (figmaLeftChat == null) {
        break missingId;
      }

      id = R.id.figmaLeftVoice;
      Guideline figmaLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (figmaLeftVoice == null) {
        break missingId;
      }

      id = R.id.figmaMenuStart;
      Guideline figmaMenuStart = ViewBindings.findChildViewById(rootView, id);
      if (figmaMenuStart == null) {
        break missingId;
      }

      id = R.id.figmaMenuTop;
      Guideline figmaMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (figmaMenuTop == null) {
        break missingId;
      }

      id = R.id.figmaPanelX04;
      Guideline figmaPanelX04 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelX04 == null) {
        break missingId;
      }

      id = R.id.figmaPanelX242;
      Guideline figmaPanelX242 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelX242 == null) {
        break missingId;
      }

      id = R.id.figmaPanelX444;
      Guideline figmaPanelX444 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelX444 == null) {
        break missingId;
      }

      id = R.id.figmaPanelX665;
      Guideline figmaPanelX665 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelX665 == null) {
        break missingId;
      }

      id = R.id.figmaPanelY096;
      Guideline figmaPanelY096 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelY096 == null) {
        break missingId;
      }

      id = R.id.figmaPanelY144;
      Guideline figmaPanelY144 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelY144 == null) {
        break missingId;
      }

      id = R.id.figmaPanelY409;
      Guideline figmaPanelY409 = ViewBindings.findChildViewById(rootView, id);
      if (figmaPanelY409 == null) {
        break missingId;
      }

      id = R.id.figmaStatusPanelStart;
      Guideline figmaStatusPanelStart = ViewBindings.findChildViewById(rootView, id);
      if (figmaStatusPanelStart == null) {
        break missingId;
      }

      id = R.id.figmaStatusPanelTop;
      Guideline figmaStatusPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (figmaStatusPanelTop == null) {
        break missingId;
      }

      // Container lookups work the same as leaf lookups; because the search covers the whole
      // subtree, a view nested inside another container is still found by its id alone.
      id = R.id.greenZone;
      LinearLayout greenZone = ViewBindings.findChildViewById(rootView, id);
      if (greenZone == null) {
        break missingId;
      }

      id = R.id.greenZoneIcon;
      ImageView greenZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenZoneIcon == null) {
        break missingId;
      }

      // Found with ImageView as the target type, matching its field, despite the Text in its name.
      id = R.id.greenZoneText;
      ImageView greenZoneText = ViewBindings.findChildViewById(rootView, id);
      if (greenZoneText == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      // R.id constants keep the layout's spelling, which mixes snake_case and camelCase, while
      // fields are always camelCase: hud_armor_progress binds to hudArmorProgress, and
      // hudChatContainer keeps its name.
      id = R.id.hud_armor_progress;
      CircularProgressBar hudArmorProgress = ViewBindings.findChildViewById(rootView, id);
      if (hudArmorProgress == null) {
        break missingId;
      }

      id = R.id.hud_armor_text;
      TextView hudArmorText = ViewBindings.findChildViewById(rootView, id);
      if (hudArmorText == null) {
        break missingId;
      }

      id = R.id.hud_camera_button;
      ImageButton hudCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (hudCameraButton == null) {
        break missingId;
      }

      id = R.id.hud_cashtext;
      TextView hudCashtext = ViewBindings.findChildViewById(rootView, id);
      if (hudCashtext == null) {
        break missingId;
      }

      id = R.id.hud_chat_button;
      ImageButton hudChatButton = ViewBindings.findChildViewById(rootView, id);
      if (hudChatButton == null) {
        break missingId;
      }

      // Container and its own children are bound side by side as siblings in the binding, so code
      // can reach inner views directly without walking through the container first.
      id = R.id.hudChatContainer;
      ConstraintLayout hudChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (hudChatContainer == null) {
        break missingId;
      }

      id = R.id.hudChatShiftStart;
      Guideline hudChatShiftStart = ViewBindings.findChildViewById(rootView, id);
      if (hudChatShiftStart == null) {
        break missingId;
      }

      id = R.id.hud_fist;
      ImageView hudFist = ViewBindings.findChildViewById(rootView, id);
      if (hudFist == null) {
        break missingId;
      }

      // Health and hunger follow the armor pattern: each progress bar has a separate TextView id,
      // and both must be present.
      id = R.id.hud_health_progress;
      CircularProgressBar hudHealthProgress = ViewBindings.findChildViewById(rootView, id);
      if (hudHealthProgress == null) {
        break missingId;
      }

      id = R.id.hud_health_text;
      TextView hudHealthText = ViewBindings.findChildViewById(rootView, id);
      if (hudHealthText == null) {
        break missingId;
      }

      id = R.id.hud_hunger_progress;
      CircularProgressBar hudHungerProgress = ViewBindings.findChildViewById(rootView, id);
      if (hudHungerProgress == null) {
        break missingId;
      }

      id = R.id.hud_hunger_text;
      TextView hudHungerText = ViewBindings.findChildViewById(rootView, id);
      if (hudHungerText == null) {
        break missingId;
      }

      id = R.id.hudMapBorder;
      ImageView hudMapBorder = ViewBindings.findChildViewById(rootView, id);
      if (hudMapBorder == null) {
        break missingId;
      }

      id = R.id.hudMapGpsIcon;
      ImageView hudMapGpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (hudMapGpsIcon == null) {
        break missingId;
      }

      id = R.id.hudMapIconStart;
      Guideline hudMapIconStart = ViewBindings.findChildViewById(rootView, id);
      if (hudMapIconStart == null) {
        break missingId;
      }

      id = R.id.hudMapIconTop;
      Guideline hudMapIconTop = ViewBindings.findChildViewById(rootView, id);
      if (hudMapIconTop == null) {
        break missingId;
      }

      id = R.id.hudMapStart;
      Guideline hudMapStart = ViewBindings.findChildViewById(rootView, id);
      if (hudMapStart == null) {
        break missingId;
      }

      id = R.id.hudMapTop;
      Guideline hudMapTop = ViewBindings.findChildViewById(rootView, id);
      if (hudMapTop == null) {
        break missingId;
      }

      // Notification views are found one id at a time like all the others; the container being
      // present does not imply its children are, so each is checked separately.
      id = R.id.hudNotificationContainer;
      ConstraintLayout hudNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationContainer == null) {
        break missingId;
      }

      id = R.id.hudNotificationGhostTitle;
      StrokedTextView hudNotificationGhostTitle = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationGhostTitle == null) {
        break missingId;
      }

      id = R.id.hudNotificationGlow;
      ImageView hudNotificationGlow = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationGlow == null) {
        break missingId;
      }

      id = R.id.hudNotificationMessage;
      TextView hudNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationMessage == null) {
        break missingId;
      }

      id = R.id.hudNotificationMessageTop;
      Guideline hudNotificationMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationMessageTop == null) {
        break missingId;
      }

      // Target type is plain View here, so this lookup accepts any view class that has the id.
      id = R.id.hudNotificationProgressFill;
      View hudNotificationProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationProgressFill == null) {
        break missingId;
      }

      id = R.id.hudNotificationProgressTop;
      Guideline hudNotificationProgressTop = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationProgressTop == null) {
        break missingId;
      }

      id = R.id.hudNotificationProgressTrack;
      ConstraintLayout hudNotificationProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationProgressTrack == null) {
        break missingId;
      }

      id = R.id.hudNotificationStart;
      Guideline hudNotificationStart = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationStart == null) {
        break missingId;
      }

      id = R.id.hudNotificationTitle;
      TextView hudNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationTitle == null) {
        break missingId;
      }

      id = R.id.hudNotificationTitleTop;
      Guideline hudNotificationTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationTitleTop == null) {
        break missingId;
      }

      id = R.id.hudNotificationTop;
      Guideline hudNotificationTop = ViewBindings.findChildViewById(rootView, id);
      if (hudNotificationTop == null) {
        break missingId;
      }

      // Several quick buttons are bound as TextView while the open button below is an ImageButton;
      // changing a view's class in the layout requires changing the type in its field, the
      // matching constructor parameter and this lookup together.
      id = R.id.hudQuickAltButton;
      TextView hudQuickAltButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickAltButton == null) {
        break missingId;
      }

      id = R.id.hudQuickCloseButton;
      TextView hudQuickCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickCloseButton == null) {
        break missingId;
      }

      id = R.id.hudQuickExpandButton;
      TextView hudQuickExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickExpandButton == null) {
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

      // Bound as ImageButton; a view of another class with this id fails the cast at this
      // assignment.
      id = R.id.hudQuickOpenButton;
      ImageButton hudQuickOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickOpenButton == null) {
        break missingId;
      }

      id = R.id.hudQuickYButton;
      TextView hudQuickYButton = ViewBindings.findChildViewById(rootView, id);
      if (hudQuickYButton == null) {
        break missingId;
      }

      id = R.id.hudStatusPanel;
      ConstraintLayout hudStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (hudStatusPanel == null) {
        break missingId;
      }

      id = R.id.hud_weapon_button;
      ConstraintLayout hudWeaponButton = ViewBindings.findChildViewById(rootView, id);
      if (hudWeaponButton == null) {
        break missingId;
      }

      // Built by casting the root instead of looking up an id, and id is not updated first; if the
      // root is not a ConstraintLayout this throws ClassCastException directly, outside the
      // missing-view path.
      ConstraintLayout hudgamehudroot = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, and id is set again, so a failure from here on still
      // reports the right view.
      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.moneyIcon;
      ImageView moneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
        break missingId;
      }

      // This container's children are bound separately in the lookups just below; finding
      // playerInfo does not stand in for them.
      id = R.id.playerInfo;
      LinearLayout playerInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerInfo == null) {
        break missingId;
      }

      id = R.id.playerLogo;
      ImageView playerLogo = ViewBindings.findChildViewById(rootView, id);
      if (playerLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWanted;
      TextView tvWanted = ViewBindings.findChildViewById(rootView, id);
      if (tvWanted == null) {
        break missingId;
      }

      // FrameLayout target type; the layout view with this id has to be a FrameLayout or subclass.
      id = R.id.wantedBox;
      FrameLayout wantedBox = ViewBindings.findChildViewById(rootView, id);
      if (wantedBox == null) {
        break missingId;
      }

      id = R.id.wantedIcon;
      ImageView wantedIcon = ViewBindings.findChildViewById(rootView, id);
      if (wantedIcon == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again for the private field, giving rootView and hudgamehudroot the same object.
      return new TestHudBinding((ConstraintLayout) rootView, btnMenu, figmaLeftButtonsTop,
          figmaLeftCamera, figmaLeftChat, figmaLeftVoice, figmaMenuStart, figmaMenuTop,
          figmaPanelX04, figmaPanelX242, figmaPanelX444, figmaPanelX665, figmaPanelY096,
          figmaPanelY144, figmaPanelY409, figmaStatusPanelStart, figmaStatusPanelTop, greenZone,
          greenZoneIcon, greenZoneText, guideline31, guideline37, hudArmorProgress, hudArmorText,
          hudCameraButton, hudCashtext, hudChatButton, hudChatContainer, hudChatShiftStart, hudFist,
          hudHealthProgress, hudHealthText, hudHungerProgress, hudHungerText, hudMapBorder,
          hudMapGpsIcon, hudMapIconStart, hudMapIconTop, hudMapStart, hudMapTop,
          hudNotificationContainer, hudNotificationGhostTitle, hudNotificationGlow,
          hudNotificationMessage, hudNotificationMessageTop, hudNotificationProgressFill,
          hudNotificationProgressTop, hudNotificationProgressTrack, hudNotificationStart,
          hudNotificationTitle, hudNotificationTitleTop, hudNotificationTop, hudQuickAltButton,
          hudQuickCloseButton, hudQuickExpandButton, hudQuickExpandedButtons, hudQuickLctrlButton,
          hudQuickNButton, hudQuickOpenButton, hudQuickYButton, hudStatusPanel, hudWeaponButton,
          hudgamehudroot, map, moneyIcon, playerInfo, playerLogo, tvDate, tvId, tvName, tvServer,
          tvTime, tvWanted, wantedBox, wantedIcon);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns that number into the readable "package:type/entry" form, so the message names the view
    // as it is spelled in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never hand back a partly bound object;
    // callers learn about a layout and binding mismatch the first time the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
