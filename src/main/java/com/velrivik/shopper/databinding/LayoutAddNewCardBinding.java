/*
 * Gives typed, final references to the 31 child views of the layout_add_new_card layout. These
 * form a card form with number, expiry month and year, first and last name and security code
 * inputs; each input is a TextInputEditText with its own TextInputLayout, alongside several
 * TextViews, a checkbox, a progress bar and a scroll view. inflate builds the tree from that
 * resource and hands the root to bind. bind looks up every child by id in the order the fields are
 * declared and passes them to the private constructor. A missing child stops bind with a
 * NullPointerException naming its resource; the root is cast to RelativeLayout only after all
 * lookups succeed.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutAddNewCardBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot(); unlike the children, it is not looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxAgreeTerms;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Found by id like the others; because findViewById checks rootView before its descendants, a
   * root carrying this id would itself be returned here.
   */
  @NonNull
  public final RelativeLayout emptySpace;

  /**
   * The editable field and its TextInputLayout wrapper are looked up by separate ids, so bind does
   * not check that one sits inside the other; the same holds for the other five input pairs.
   */
  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputLayout etCardNumberLayout;

  @NonNull
  public final TextInputEditText etExpiryMonth;

  @NonNull
  public final TextInputLayout etExpiryMonthLayout;

  @NonNull
  public final TextInputEditText etExpiryYear;

  @NonNull
  public final TextInputLayout etExpiryYearLayout;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputLayout etFirstNameLayout;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout etLastNameLayout;

  /**
   * The lookup uses R.id.etSecurityCod while its wrapper uses etSecurityCodeLayout, so renaming
   * either id in the layout also requires changing bind.
   */
  @NonNull
  public final TextInputEditText etSecurityCod;

  @NonNull
  public final TextInputLayout etSecurityCodeLayout;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final LinearLayout llCardNumber;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llHolderName;

  @NonNull
  public final ConstraintLayout llTerms;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  /**
   * Typed only as View, so callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View slider;

  @NonNull
  public final TextView tv1AEDMsg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCardLabel;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvLast4;

  /**
   * Private so every instance comes from bind with all 31 children already found non-null; it only
   * stores them.
   */
  private LayoutAddNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxAgreeTerms, @NonNull ConstraintLayout clCard,
      @NonNull RelativeLayout emptySpace, @NonNull TextInputEditText etCardNumber,
      @NonNull TextInputLayout etCardNumberLayout, @NonNull TextInputEditText etExpiryMonth,
      @NonNull TextInputLayout etExpiryMonthLayout, @NonNull TextInputEditText etExpiryYear,
      @NonNull TextInputLayout etExpiryYearLayout, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputLayout etFirstNameLayout, @NonNull TextInputEditText etLastName,
      @NonNull TextInputLayout etLastNameLayout, @NonNull TextInputEditText etSecurityCod,
      @NonNull TextInputLayout etSecurityCodeLayout, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivCross, @NonNull LinearLayout llCardDetails,
      @NonNull LinearLayout llCardNumber, @NonNull LinearLayout llExpiryDate,
      @NonNull LinearLayout llHolderName, @NonNull ConstraintLayout llTerms,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scroll, @NonNull View slider,
      @NonNull TextView tv1AEDMsg, @NonNull TextView tvAdd, @NonNull TextView tvAddCardLabel,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvHolderName, @NonNull TextView tvLast4) {
    this.rootView = rootView;
    this.checkBoxAgreeTerms = checkBoxAgreeTerms;
    this.clCard = clCard;
    this.emptySpace = emptySpace;
    this.etCardNumber = etCardNumber;
    this.etCardNumberLayout = etCardNumberLayout;
    this.etExpiryMonth = etExpiryMonth;
    this.etExpiryMonthLayout = etExpiryMonthLayout;
    this.etExpiryYear = etExpiryYear;
    this.etExpiryYearLayout = etExpiryYearLayout;
    this.etFirstName = etFirstName;
    this.etFirstNameLayout = etFirstNameLayout;
    this.etLastName = etLastName;
    this.etLastNameLayout = etLastNameLayout;
    this.etSecurityCod = etSecurityCod;
    this.etSecurityCodeLayout = etSecurityCodeLayout;
    this.ivCardIcon = ivCardIcon;
    this.ivCross = ivCross;
    this.llCardDetails = llCardDetails;
    this.llCardNumber = llCardNumber;
    this.llExpiryDate = llExpiryDate;
    this.llHolderName = llHolderName;
    this.llTerms = llTerms;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.slider = slider;
    this.tv1AEDMsg = tv1AEDMsg;
    this.tvAdd = tvAdd;
    this.tvAddCardLabel = tvAddCardLabel;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHolderName = tvHolderName;
    this.tvLast4 = tvLast4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so LayoutInflater ignores the root's XML layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to addView below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_add_new_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is used here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves this block by break with id holding the failed id; reaching
    // the return means all 31 were found.
    missingId: {
      // Lookups run in field order, so if checkBoxAgreeTerms and tvLast4 were both absent, the
      // error would name checkBoxAgreeTerms.
      id = R.id.checkBoxAgreeTerms;
      CheckBox checkBoxAgreeTerms = rootView.findViewById(id);
      if (checkBoxAgreeTerms == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      RelativeLayout emptySpace = rootView.findViewById(id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      TextInputEditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCardNumberLayout;
      TextInputLayout etCardNumberLayout = rootView.findViewById(id);
      if (etCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.etExpiryMonth;
      TextInputEditText etExpiryMonth = rootView.findViewById(id);
      if (etExpiryMonth == null) {
        break missingId;
      }

      id = R.id.etExpiryMonthLayout;
      TextInputLayout etExpiryMonthLayout = rootView.findViewById(id);
      if (etExpiryMonthLayout == null) {
        break missingId;
      }

      id = R.id.etExpiryYear;
      TextInputEditText etExpiryYear = rootView.findViewById(id);
      if (etExpiryYear == null) {
        break missingId;
      }

      id = R.id.etExpiryYearLayout;
      TextInputLayout etExpiryYearLayout = rootView.findViewById(id);
      if (etExpiryYearLayout == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etFirstNameLayout;
      TextInputLayout etFirstNameLayout = rootView.findViewById(id);
      if (etFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etLastNameLayout;
      TextInputLayout etLastNameLayout = rootView.findViewById(id);
      if (etLastNameLayout == null) {
        break missingId;
      }

      id = R.id.etSecurityCod;
      TextInputEditText etSecurityCod = rootView.findViewById(id);
      if (etSecurityCod == null) {
        break missingId;
      }

      id = R.id.etSecurityCodeLayout;
      TextInputLayout etSecurityCodeLayout = rootView.findViewById(id);
      if (etSecurityCodeLayout == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      ImageView ivCardIcon = rootView.findViewById(id);
      if (ivCardIcon == null) {
        break missingId;
      }

      // The lookup id is iv_cross while the field is ivCross; the layout must define iv_cross.
      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llCardDetails;
      LinearLayout llCardDetails = rootView.findViewById(id);
      if (llCardDetails == null) {
        break missingId;
      }

      id = R.id.llCardNumber;
      LinearLayout llCardNumber = rootView.findViewById(id);
      if (llCardNumber == null) {
        break missingId;
      }

      id = R.id.llExpiryDate;
      LinearLayout llExpiryDate = rootView.findViewById(id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.llHolderName;
      LinearLayout llHolderName = rootView.findViewById(id);
      if (llHolderName == null) {
        break missingId;
      }

      id = R.id.llTerms;
      ConstraintLayout llTerms = rootView.findViewById(id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.slider;
      View slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv1AEDMsg;
      TextView tv1AEDMsg = rootView.findViewById(id);
      if (tv1AEDMsg == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddCardLabel;
      TextView tvAddCardLabel = rootView.findViewById(id);
      if (tvAddCardLabel == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = rootView.findViewById(id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvLast4;
      TextView tvLast4 = rootView.findViewById(id);
      if (tvLast4 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a layout whose root isn't a
      // RelativeLayout but has all 31 children fails with ClassCastException rather than the
      // missing-id error.
      return new LayoutAddNewCardBinding((RelativeLayout) rootView, checkBoxAgreeTerms, clCard,
          emptySpace, etCardNumber, etCardNumberLayout, etExpiryMonth, etExpiryMonthLayout,
          etExpiryYear, etExpiryYearLayout, etFirstName, etFirstNameLayout, etLastName,
          etLastNameLayout, etSecurityCod, etSecurityCodeLayout, ivCardIcon, ivCross, llCardDetails,
          llCardNumber, llExpiryDate, llHolderName, llTerms, progressBar, scroll, slider,
          tv1AEDMsg, tvAdd, tvAddCardLabel, tvExpiryDate, tvHolderName, tvLast4);
    }
    // Turns the int id left by the failed lookup into its full resource name for the message; a
    // missing tvLast4 yields a name ending in id/tvLast4.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time instead of leaving a null field to
    // fail later where it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
