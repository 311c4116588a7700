/*
 * Binds the pause_settings_category_item layout, whose root is itself the settingsCategoryItem
 * view and whose one required child is the settingsCategoryText view. inflate builds the tree and
 * defers to bind, which either returns a fully set binding or throws.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;

public final class PauseSettingsCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout settingsCategoryItem;

  @NonNull
  public final TextView settingsCategoryText;

  private PauseSettingsCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsCategoryItem, @NonNull TextView settingsCategoryText) {
    this.rootView = rootView;
    this.settingsCategoryItem = settingsCategoryItem;
    this.settingsCategoryText = settingsCategoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseSettingsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseSettingsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView so that bind
    // always receives the inflated root and not the parent, which inflate would return if it
    // attached the view itself.
    View root = inflater.inflate(R.layout.pause_settings_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseSettingsCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the text view is checked. getRoot and settingsCategoryItem then
      // return the same object.
      ConstraintLayout settingsCategoryItem = (ConstraintLayout) rootView;

      id = R.id.settings_category_text;
      TextView settingsCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (settingsCategoryText == null) {
        break missingId;
      }

      return new PauseSettingsCategoryItemBinding((ConstraintLayout) rootView,
          settingsCategoryItem, settingsCategoryText);
    }
    // getResourceName turns the integer ID into its full resource name, which is what the message
    // shows. In this class only settings_category_text can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
