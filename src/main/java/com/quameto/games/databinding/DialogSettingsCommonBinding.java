/*
 * Wraps the dialog_settings_common layout, a LinearLayoutCompat root holding a numeric text field
 * with two text buttons beside it and seven SwitchCompat toggles. Both inflate overloads create
 * the tree and pass its root to bind. bind fetches each child by id in a fixed order, casts the
 * root once partway through, and returns a binding only when every view has been found. Any
 * missing view sends control to one exception path that names the id. Each field is final and
 * non-null once constructed, so callers can read the views without null checks.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class DialogSettingsCommonBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView fpsDecButt;

  @NonNull
  public final AppCompatTextView fpsPlusButt;

  @NonNull
  public final EditText fpsText;

  /**
   * The same instance as rootView, assigned in bind by casting the root and not by an id search.
   */
  @NonNull
  public final LinearLayoutCompat settingsRootLayout;

  @NonNull
  public final SwitchCompat switch3dtextShow;

  @NonNull
  public final SwitchCompat switchAndroidkeyboard;

  @NonNull
  public final SwitchCompat switchDamageinformer;

  @NonNull
  public final SwitchCompat switchFpsCounter;

  @NonNull
  public final SwitchCompat switchInfoBar;

  @NonNull
  public final SwitchCompat switchNickDisplay;

  @NonNull
  public final SwitchCompat switchOutfitWeapons;

  /**
   * Private: only bind calls it, and only after all ten child lookups and the root cast have
   * succeeded.
   */
  private DialogSettingsCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView fpsDecButt, @NonNull AppCompatTextView fpsPlusButt,
      @NonNull EditText fpsText, @NonNull LinearLayoutCompat settingsRootLayout,
      @NonNull SwitchCompat switch3dtextShow, @NonNull SwitchCompat switchAndroidkeyboard,
      @NonNull SwitchCompat switchDamageinformer, @NonNull SwitchCompat switchFpsCounter,
      @NonNull SwitchCompat switchInfoBar, @NonNull SwitchCompat switchNickDisplay,
      @NonNull SwitchCompat switchOutfitWeapons) {
    this.rootView = rootView;
    this.fpsDecButt = fpsDecButt;
    this.fpsPlusButt = fpsPlusButt;
    this.fpsText = fpsText;
    this.settingsRootLayout = settingsRootLayout;
    this.switch3dtextShow = switch3dtextShow;
    this.switchAndroidkeyboard = switchAndroidkeyboard;
    this.switchDamageinformer = switchDamageinformer;
    this.switchFpsCounter = switchFpsCounter;
    this.switchInfoBar = switchInfoBar;
    this.switchNickDisplay = switchNickDisplay;
    this.switchOutfitWeapons = switchOutfitWeapons;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, because an attaching inflate returns the parent,
    // and bind must get the settings root. attachToParent true is only valid with a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_settings_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsCommonBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // The three fps views are resolved first, so a missing fps view is reported before any
      // problem with the root type or the switches.
      id = R.id.fps_dec_butt;
      AppCompatTextView fpsDecButt = ViewBindings.findChildViewById(rootView, id);
      if (fpsDecButt == null) {
        break missingId;
      }

      id = R.id.fps_plus_butt;
      AppCompatTextView fpsPlusButt = ViewBindings.findChildViewById(rootView, id);
      if (fpsPlusButt == null) {
        break missingId;
      }

      id = R.id.fps_text;
      EditText fpsText = ViewBindings.findChildViewById(rootView, id);
      if (fpsText == null) {
        break missingId;
      }

      // Cast between the fps lookups and the switch lookups. If the root is not a
      // LinearLayoutCompat, a ClassCastException is thrown here once the fps views are found,
      // before any switch is checked.
      LinearLayoutCompat settingsRootLayout = (LinearLayoutCompat) rootView;

      // Seven switches follow, checked strictly in this order. If all are present except
      // switch_info_bar, the break fires at switch_info_bar, and switch_nick_display and
      // switch_outfit_weapons are never looked up.
      id = R.id.switch_3dtext_show;
      SwitchCompat switch3dtextShow = ViewBindings.findChildViewById(rootView, id);
      if (switch3dtextShow == null) {
        break missingId;
      }

      id = R.id.switch_androidkeyboard;
      SwitchCompat switchAndroidkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (switchAndroidkeyboard == null) {
        break missingId;
      }

      id = R.id.switch_damageinformer;
      SwitchCompat switchDamageinformer = ViewBindings.findChildViewById(rootView, id);
      if (switchDamageinformer == null) {
        break missingId;
      }

      id = R.id.switch_fps_counter;
      SwitchCompat switchFpsCounter = ViewBindings.findChildViewById(rootView, id);
      if (switchFpsCounter == null) {
        break missingId;
      }

      id = R.id.switch_info_bar;
      SwitchCompat switchInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (switchInfoBar == null) {
        break missingId;
      }

      id = R.id.switch_nick_display;
      SwitchCompat switchNickDisplay = ViewBindings.findChildViewById(rootView, id);
      if (switchNickDisplay == null) {
        break missingId;
      }

      id = R.id.switch_outfit_weapons;
      SwitchCompat switchOutfitWeapons = ViewBindings.findChildViewById(rootView, id);
      if (switchOutfitWeapons == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field; the settingsRootLayout cast
      // above has already succeeded, so this one cannot fail.
      return new DialogSettingsCommonBinding((LinearLayoutCompat) rootView, fpsDecButt, fpsPlusButt,
          fpsText, settingsRootLayout, switch3dtextShow, switchAndroidkeyboard,
          switchDamageinformer, switchFpsCounter, switchInfoBar, switchNickDisplay,
          switchOutfitWeapons);
    }
    // Only a break gets here. For example, when switch_info_bar is missing, id equals
    // R.id.switch_info_bar, and getResourceName makes the message end with "id/switch_info_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
