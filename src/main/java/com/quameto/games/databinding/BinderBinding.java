/*
 * Binds the binder layout to typed fields: an add row with an input, a button and a success icon,
 * two help texts, an exit icon and a BouncyRecyclerView list. Inflation goes through bind, which
 * requires each listed child and builds the instance only when all are present. Otherwise bind
 * throws a NullPointerException naming the first missing ID in lookup order. The root doubles as
 * binderMainLayout and must be a ConstraintLayout.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.factor.bouncy.BouncyRecyclerView;

public final class BinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final EditText addInput;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final TextView binderHelpText1;

  @NonNull
  public final TextView binderHelpText2;

  @NonNull
  public final ConstraintLayout binderMainLayout;

  @NonNull
  public final ImageView bindingAddSuccess;

  @NonNull
  public final ImageView exitButton;

  /**
   * Declared as BouncyRecyclerView, so the layout's recycler element must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BouncyRecyclerView recycler;

  @NonNull
  public final TextView textView;

  private BinderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addButton,
      @NonNull EditText addInput, @NonNull ConstraintLayout addLayout,
      @NonNull TextView binderHelpText1, @NonNull TextView binderHelpText2,
      @NonNull ConstraintLayout binderMainLayout, @NonNull ImageView bindingAddSuccess,
      @NonNull ImageView exitButton, @NonNull BouncyRecyclerView recycler,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addInput = addInput;
    this.addLayout = addLayout;
    this.binderHelpText1 = binderHelpText1;
    this.binderHelpText2 = binderHelpText2;
    this.binderMainLayout = binderMainLayout;
    this.bindingAddSuccess = bindingAddSuccess;
    this.exitButton = exitButton;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the parent only
    // supplies layout params here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it naming the
    // absent view for the message after this block.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addInput;
      EditText addInput = ViewBindings.findChildViewById(rootView, id);
      if (addInput == null) {
        break missingId;
      }

      id = R.id.addLayout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.binderHelpText1;
      TextView binderHelpText1 = ViewBindings.findChildViewById(rootView, id);
      if (binderHelpText1 == null) {
        break missingId;
      }

      id = R.id.binderHelpText2;
      TextView binderHelpText2 = ViewBindings.findChildViewById(rootView, id);
      if (binderHelpText2 == null) {
        break missingId;
      }

      // The root is reused as binderMainLayout without a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout binderMainLayout = (ConstraintLayout) rootView;

      id = R.id.bindingAddSuccess;
      ImageView bindingAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bindingAddSuccess == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      BouncyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new BinderBinding((ConstraintLayout) rootView, addButton, addInput, addLayout,
          binderHelpText1, binderHelpText2, binderMainLayout, bindingAddSuccess, exitButton,
          recycler, textView);
    }
    // Reached only by a break; converts the failing numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
