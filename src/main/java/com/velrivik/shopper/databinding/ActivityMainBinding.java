/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree without attaching
 * it, optionally adds it to a parent, and hands it to bind. bind looks up each required child by
 * resource ID in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names that ID. The root view must be a LinearLayout, because it is cast to that type and
 * stored both as the binding root and as mainLauncherParent. Instances are made only through bind,
 * so every field is non-null once a binding exists.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivik.shopper.R;

@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as mainLauncherParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressId;

  @NonNull
  public final EditText etDeepLink;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etLoyaltyId;

  @NonNull
  public final EditText etNotificationData;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final Spinner languageSelector;

  /**
   * Not found by an ID lookup: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout mainLauncherParent;

  @NonNull
  public final ScrollView parentScroll;

  @NonNull
  public final Spinner paymentMethodSelector;

  @NonNull
  public final TextView tvAedText;

  @NonNull
  public final TextView tvChangeURL;

  @NonNull
  public final TextView tvLaunchRetailer;

  @NonNull
  public final TextView tvLaunchSearch;

  @NonNull
  public final TextView tvLaunchShopper;

  @NonNull
  public final TextView tvLaunchSingleStore;

  @NonNull
  public final TextView tvSynsNewNumber;

  /**
   * Private, so a binding can only be built by bind, after every view has been checked for null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etAddressId, @NonNull EditText etDeepLink, @NonNull EditText etLatitude,
      @NonNull EditText etLongitude, @NonNull EditText etLoyaltyId,
      @NonNull EditText etNotificationData, @NonNull EditText etNumber,
      @NonNull Spinner languageSelector, @NonNull LinearLayout mainLauncherParent,
      @NonNull ScrollView parentScroll, @NonNull Spinner paymentMethodSelector,
      @NonNull TextView tvAedText, @NonNull TextView tvChangeURL,
      @NonNull TextView tvLaunchRetailer, @NonNull TextView tvLaunchSearch,
      @NonNull TextView tvLaunchShopper, @NonNull TextView tvLaunchSingleStore,
      @NonNull TextView tvSynsNewNumber) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAddressId = etAddressId;
    this.etDeepLink = etDeepLink;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etLoyaltyId = etLoyaltyId;
    this.etNotificationData = etNotificationData;
    this.etNumber = etNumber;
    this.languageSelector = languageSelector;
    this.mainLauncherParent = mainLauncherParent;
    this.parentScroll = parentScroll;
    this.paymentMethodSelector = paymentMethodSelector;
    this.tvAedText = tvAedText;
    this.tvChangeURL = tvChangeURL;
    this.tvLaunchRetailer = tvLaunchRetailer;
    this.tvLaunchSearch = tvLaunchSearch;
    this.tvLaunchShopper = tvLaunchShopper;
    this.tvLaunchSingleStore = tvLaunchSingleStore;
    this.tvSynsNewNumber = tvSynsNewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are generated and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given, so the parent only supplies layout
    // params; attaching is done separately by addView. When attachToParent is true the parent must
    // be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path. For example, if etLatitude is absent, etAddress, etAddressId and
    // etDeepLink are found first, and id still holds R.id.etLatitude when the message is built.
    missingId: {
      id = R.id.etAddress;
      // Returns null when no matching view is found, which is the only failure case checked here.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressId;
      EditText etAddressId = ViewBindings.findChildViewById(rootView, id);
      if (etAddressId == null) {
        break missingId;
      }

      id = R.id.etDeepLink;
      EditText etDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (etDeepLink == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etLoyaltyId;
      EditText etLoyaltyId = ViewBindings.findChildViewById(rootView, id);
      if (etLoyaltyId == null) {
        break missingId;
      }

      id = R.id.etNotificationData;
      EditText etNotificationData = ViewBindings.findChildViewById(rootView, id);
      if (etNotificationData == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.languageSelector;
      Spinner languageSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSelector == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the later IDs are checked.
      LinearLayout mainLauncherParent = (LinearLayout) rootView;

      // The resource entry is parent_scroll while the field is parentScroll; renaming either must
      // keep this mapping.
      id = R.id.parent_scroll;
      ScrollView parentScroll = ViewBindings.findChildViewById(rootView, id);
      if (parentScroll == null) {
        break missingId;
      }

      id = R.id.paymentMethodSelector;
      Spinner paymentMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelector == null) {
        break missingId;
      }

      id = R.id.tvAedText;
      TextView tvAedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAedText == null) {
        break missingId;
      }

      id = R.id.tvChangeURL;
      TextView tvChangeURL = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeURL == null) {
        break missingId;
      }

      id = R.id.tvLaunchRetailer;
      TextView tvLaunchRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchRetailer == null) {
        break missingId;
      }

      id = R.id.tvLaunchSearch;
      TextView tvLaunchSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchSearch == null) {
        break missingId;
      }

      id = R.id.tvLaunchShopper;
      TextView tvLaunchShopper = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchShopper == null) {
        break missingId;
      }

      id = R.id.tvLaunchSingleStore;
      TextView tvLaunchSingleStore = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchSingleStore == null) {
        break missingId;
      }

      id = R.id.tvSynsNewNumber;
      TextView tvSynsNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSynsNewNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to LinearLayout a second
      // time here for the rootView field.
      return new ActivityMainBinding((LinearLayout) rootView, etAddress, etAddressId, etDeepLink,
          etLatitude, etLongitude, etLoyaltyId, etNotificationData, etNumber, languageSelector,
          mainLauncherParent, parentScroll, paymentMethodSelector, tvAedText, tvChangeURL,
          tvLaunchRetailer, tvLaunchSearch, tvLaunchShopper, tvLaunchSingleStore, tvSynsNewNumber);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
