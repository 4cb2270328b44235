/*
 * Binds the views of the eg_frag_forgot_new_design layout to typed fields, so callers reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate method,
 * and both end in bind. A caller can also pass an already inflated root straight to bind. bind
 * checks every required child in a fixed order and calls the private constructor only after all of
 * them are found, so a finished binding never holds a null field. On the first missing child it
 * throws a NullPointerException that names that child's resource.
 */
package com.ixtatro.shoppercore.databinding;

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

import com.ixtatro.shoppercore.R;

/**
 * Each reference is final and set once. Because the constructor is private, bind is the only way
 * to get an instance, and bind has already checked each reference against null.
 */
public final class EgFragForgotNewDesignBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout. It is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public fields from here on directly. Each field's type must match the view
   * class the layout declares for that id. bind assigns each lookup result to a variable of that
   * type, so a mismatch fails with a ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnReturnToBack;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ConstraintLayout clEmailCheck;

  @NonNull
  public final ConstraintLayout clForgotPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout inputArea;

  @NonNull
  public final ConstraintLayout llLaunchChatHolder;

  @NonNull
  public final ImageView logoIvLoginFragment;

  @NonNull
  public final TextView titleForgotPassword;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvInstructionsSent;

  @NonNull
  public final TextView tvInstructionsSentMsg;

  @NonNull
  public final TextView tvLaunchLiveChat;

  @NonNull
  public final TextView tvLaunchLiveChat2;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The constructor takes the references in the same order bind found them. It checks nothing
   * itself and relies on bind having already turned away any null.
   */
  private EgFragForgotNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReturnToBack, @NonNull TextView buttonSubmit,
      @NonNull ConstraintLayout clEmailCheck, @NonNull ConstraintLayout clForgotPassword,
      @NonNull EditText editEmail, @NonNull ConstraintLayout headerLayout, @NonNull ImageView icon,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout inputArea,
      @NonNull ConstraintLayout llLaunchChatHolder, @NonNull ImageView logoIvLoginFragment,
      @NonNull TextView titleForgotPassword, @NonNull TextView tvEmailError,
      @NonNull TextView tvEnterEmail, @NonNull TextView tvInstructionsSent,
      @NonNull TextView tvInstructionsSentMsg, @NonNull TextView tvLaunchLiveChat,
      @NonNull TextView tvLaunchLiveChat2, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnReturnToBack = btnReturnToBack;
    this.buttonSubmit = buttonSubmit;
    this.clEmailCheck = clEmailCheck;
    this.clForgotPassword = clForgotPassword;
    this.editEmail = editEmail;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.imgBack = imgBack;
    this.inputArea = inputArea;
    this.llLaunchChatHolder = llLaunchChatHolder;
    this.logoIvLoginFragment = logoIvLoginFragment;
    this.titleForgotPassword = titleForgotPassword;
    this.tvEmailError = tvEmailError;
    this.tvEnterEmail = tvEnterEmail;
    this.tvInstructionsSent = tvInstructionsSent;
    this.tvInstructionsSentMsg = tvInstructionsSentMsg;
    this.tvLaunchLiveChat = tvLaunchLiveChat;
    this.tvLaunchLiveChat2 = tvLaunchLiveChat2;
    this.tvWelcome = tvWelcome;
  }

  /**
   * This meets ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent. The inflater then builds no layout parameters for the root from a
   * container, and nothing gets attached.
   */
  @NonNull
  public static EgFragForgotNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters from it. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static EgFragForgotNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root instead of
    // parent, and that root is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.eg_frag_forgot_new_design, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the layout parameters already built from parent. This runs
      // before bind, so a failed lookup throws after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgFragForgotNewDesignBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Inside the labeled block, each failed lookup leaves with break. That skips the return and
    // lands on the throw, while id still holds the id that failed. Java keeps label names apart
    // from variable names, so the String named missingId below does not clash with the label.
    missingId: {
      // The order of these lookups decides which view gets reported when several are absent. If
      // both editEmail and tvWelcome were missing, the break at editEmail fires first, and only
      // that name appears in the message.
      id = R.id.btnReturnToBack;
      TextView btnReturnToBack = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToBack == null) {
        break missingId;
      }

      id = R.id.button_submit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cl_email_check;
      ConstraintLayout clEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (clEmailCheck == null) {
        break missingId;
      }

      id = R.id.cl_forgot_password;
      ConstraintLayout clForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (clForgotPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputArea;
      ConstraintLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.llLaunchChatHolder;
      ConstraintLayout llLaunchChatHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLaunchChatHolder == null) {
        break missingId;
      }

      id = R.id.logo_iv_login_fragment;
      ImageView logoIvLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (logoIvLoginFragment == null) {
        break missingId;
      }

      id = R.id.titleForgotPassword;
      TextView titleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvInstructionsSent;
      TextView tvInstructionsSent = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsSent == null) {
        break missingId;
      }

      id = R.id.tvInstructionsSentMsg;
      TextView tvInstructionsSentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsSentMsg == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat;
      TextView tvLaunchLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchLiveChat == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat2;
      TextView tvLaunchLiveChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchLiveChat2 == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Execution reaches this point only when all nineteen lookups returned a view. The cast
      // throws a ClassCastException if bind was handed a root that is not a ConstraintLayout, even
      // though every child was found.
      return new EgFragForgotNewDesignBinding((ConstraintLayout) rootView, btnReturnToBack,
          buttonSubmit, clEmailCheck, clForgotPassword, editEmail, headerLayout, icon, imgBack,
          inputArea, llLaunchChatHolder, logoIvLoginFragment, titleForgotPassword, tvEmailError,
          tvEnterEmail, tvInstructionsSent, tvInstructionsSentMsg, tvLaunchLiveChat,
          tvLaunchLiveChat2, tvWelcome);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry. For
    // example, the name ends in id/editEmail when that lookup failed, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and never a partly filled binding. The message is the fixed
    // prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
