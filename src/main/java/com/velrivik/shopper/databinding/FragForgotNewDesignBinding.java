/*
 * Binds the forgot-password layout to an object whose final fields hold its ConstraintLayout root
 * and nineteen child views: text views, an email EditText, images and nested ConstraintLayouts.
 * Both inflate overloads inflate the layout and pass the result to bind. bind looks up each child
 * in a fixed order, and only after all nineteen are found does it call the private constructor. A
 * lookup that returns null ends bind with an exception naming that id, so the fields of any
 * instance that exists are all set and never change afterwards.
 */
package com.velrivik.shopper.databinding;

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

import com.velrivik.shopper.R;

public final class FragForgotNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Reached only from bind with every view already checked for null; the constructor just copies
   * the twenty references into final fields.
   */
  private FragForgotNewDesignBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragForgotNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the returned root is detached
    // and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragForgotNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so inflate returns the layout's own root and not
    // parent; the parent is used only to shape LayoutParams.
    View root = inflater.inflate(R.layout.frag_forgot_new_design, parent, false);
    // A true attachToParent with a null parent fails inside addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragForgotNewDesignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order decides which id is reported when several are absent: if both editEmail,
    // the fifth lookup, and tvWelcome, the nineteenth, are missing, the break happens at editEmail
    // and the message names editEmail only.
    missingId: {
      id = R.id.btnReturnToBack;
      TextView btnReturnToBack = rootView.findViewById(id);
      if (btnReturnToBack == null) {
        break missingId;
      }

      id = R.id.button_submit;
      // button_submit is bound as a TextView, so a layout that declares it as any TextView
      // subclass still passes, while a view of an unrelated class throws ClassCastException here.
      TextView buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cl_email_check;
      ConstraintLayout clEmailCheck = rootView.findViewById(id);
      if (clEmailCheck == null) {
        break missingId;
      }

      id = R.id.cl_forgot_password;
      ConstraintLayout clForgotPassword = rootView.findViewById(id);
      if (clForgotPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      // editEmail must be an EditText or a subclass; a plain TextView with this id passes the null
      // check but fails the cast of findViewById's generic result.
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputArea;
      ConstraintLayout inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.llLaunchChatHolder;
      ConstraintLayout llLaunchChatHolder = rootView.findViewById(id);
      if (llLaunchChatHolder == null) {
        break missingId;
      }

      id = R.id.logo_iv_login_fragment;
      ImageView logoIvLoginFragment = rootView.findViewById(id);
      if (logoIvLoginFragment == null) {
        break missingId;
      }

      id = R.id.titleForgotPassword;
      TextView titleForgotPassword = rootView.findViewById(id);
      if (titleForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      TextView tvEmailError = rootView.findViewById(id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvEnterEmail;
      TextView tvEnterEmail = rootView.findViewById(id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvInstructionsSent;
      TextView tvInstructionsSent = rootView.findViewById(id);
      if (tvInstructionsSent == null) {
        break missingId;
      }

      id = R.id.tvInstructionsSentMsg;
      TextView tvInstructionsSentMsg = rootView.findViewById(id);
      if (tvInstructionsSentMsg == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat;
      TextView tvLaunchLiveChat = rootView.findViewById(id);
      if (tvLaunchLiveChat == null) {
        break missingId;
      }

      id = R.id.tvLaunchLiveChat2;
      // tvLaunchLiveChat and tvLaunchLiveChat2 are separate ids, each checked on its own, so both
      // must exist even if only one is shown at a time.
      TextView tvLaunchLiveChat2 = rootView.findViewById(id);
      if (tvLaunchLiveChat2 == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Executes only after all nineteen lookups are non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragForgotNewDesignBinding((ConstraintLayout) rootView, btnReturnToBack,
          buttonSubmit, clEmailCheck, clForgotPassword, editEmail, headerLayout, icon, imgBack,
          inputArea, llLaunchChatHolder, logoIvLoginFragment, titleForgotPassword, tvEmailError,
          tvEnterEmail, tvInstructionsSent, tvInstructionsSentMsg, tvLaunchLiveChat,
          tvLaunchLiveChat2, tvWelcome);
    }
    // Runs only after a break, when id names the missing view; the name is built from rootView's
    // resources so the message shows the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
