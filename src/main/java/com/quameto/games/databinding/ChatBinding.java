/*
 * Binds the chat layout, whose views are placed straight into a caller-supplied parent rather than
 * under a root of their own. inflate adds them to that parent and binds against it, so getRoot
 * returns the parent, and rootView is typed as a plain View. bind looks up fourteen children,
 * including two RecyclerViews, three Guidelines and a FadingEdgeLayout, and returns an instance
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.quameto.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quameto.games.R;
import com.quameto.games.gui.util.FadingEdgeLayout;

public final class ChatBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent; any View type is
   * accepted because nothing is cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout binderButton;

  @NonNull
  public final RecyclerView chat;

  @NonNull
  public final ConstraintLayout chatBoxLayout;

  @NonNull
  public final ConstraintLayout chatButtLayout;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final FadingEdgeLayout chatFadeBox;

  @NonNull
  public final ConstraintLayout chatInputLayout;

  @NonNull
  public final Guideline chatTopGl;

  @NonNull
  public final RecyclerView cmdRecycler;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final Guideline endChatGl;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final Guideline startChatGl;

  @NonNull
  public final ImageView upButton;

  private ChatBinding(@NonNull View rootView, @NonNull ConstraintLayout binderButton,
      @NonNull RecyclerView chat, @NonNull ConstraintLayout chatBoxLayout,
      @NonNull ConstraintLayout chatButtLayout, @NonNull EditText chatEditText,
      @NonNull FadingEdgeLayout chatFadeBox, @NonNull ConstraintLayout chatInputLayout,
      @NonNull Guideline chatTopGl, @NonNull RecyclerView cmdRecycler,
      @NonNull ImageView downButton, @NonNull Guideline endChatGl, @NonNull TextView followingText,
      @NonNull Guideline startChatGl, @NonNull ImageView upButton) {
    this.rootView = rootView;
    this.binderButton = binderButton;
    this.chat = chat;
    this.chatBoxLayout = chatBoxLayout;
    this.chatButtLayout = chatButtLayout;
    this.chatEditText = chatEditText;
    this.chatFadeBox = chatFadeBox;
    this.chatInputLayout = chatInputLayout;
    this.chatTopGl = chatTopGl;
    this.cmdRecycler = cmdRecycler;
    this.downButton = downButton;
    this.endChatGl = endChatGl;
    this.followingText = followingText;
    this.startChatGl = startChatGl;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, and it requires a parent: the inflated views are attached to it and
   * later searched through it.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since the annotation alone does not stop a null argument at runtime; a null
    // parent throws before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent whenever parent is non-null,
    // so bind can then find them there.
    inflater.inflate(R.layout.chat, parent);
    // Binds parent rather than the inflate result, so the lookups search all of parent, including
    // any views it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the absent view's ID available for the
    // message.
    missingId: {
      id = R.id.binderButton;
      ConstraintLayout binderButton = ViewBindings.findChildViewById(rootView, id);
      if (binderButton == null) {
        break missingId;
      }

      id = R.id.chat;
      RecyclerView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatBoxLayout;
      ConstraintLayout chatBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxLayout == null) {
        break missingId;
      }

      id = R.id.chatButtLayout;
      ConstraintLayout chatButtLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatButtLayout == null) {
        break missingId;
      }

      id = R.id.chatEditText;
      EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chat_fade_box;
      // chat_fade_box must be the app's FadingEdgeLayout; another class with this ID fails with
      // ClassCastException.
      FadingEdgeLayout chatFadeBox = ViewBindings.findChildViewById(rootView, id);
      if (chatFadeBox == null) {
        break missingId;
      }

      id = R.id.chatInputLayout;
      ConstraintLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chatTopGl;
      Guideline chatTopGl = ViewBindings.findChildViewById(rootView, id);
      if (chatTopGl == null) {
        break missingId;
      }

      id = R.id.cmdRecycler;
      RecyclerView cmdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cmdRecycler == null) {
        break missingId;
      }

      id = R.id.downButton;
      ImageView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.endChatGl;
      Guideline endChatGl = ViewBindings.findChildViewById(rootView, id);
      if (endChatGl == null) {
        break missingId;
      }

      id = R.id.followingText;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.startChatGl;
      Guideline startChatGl = ViewBindings.findChildViewById(rootView, id);
      if (startChatGl == null) {
        break missingId;
      }

      id = R.id.upButton;
      ImageView upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, nothing is cast here: rootView is passed as
      // it is.
      return new ChatBinding(rootView, binderButton, chat, chatBoxLayout, chatButtLayout,
          chatEditText, chatFadeBox, chatInputLayout, chatTopGl, cmdRecycler, downButton,
          endChatGl, followingText, startChatGl, upButton);
    }
    // Reached only by a break; resolves the missing numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
