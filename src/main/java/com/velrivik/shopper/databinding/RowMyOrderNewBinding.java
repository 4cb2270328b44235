/*
 * Binds an order card: a CardView root containing an image view, a RecyclerView and twelve text
 * views from R.layout.row_my_order_new. inflate builds that tree and delegates to bind, which
 * resolves all fourteen children one at a time and constructs the binding only when none is
 * missing. The first absent child stops the walk and is reported by resource name. The fields of a
 * returned instance are therefore all non-null and fixed for its lifetime. The RecyclerView is
 * only referenced here; this class sets no adapter or layout manager on it.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class RowMyOrderNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView10;

  /**
   * Exposed so callers can configure the list themselves; bind only checks that a RecyclerView
   * with this ID exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textRetailerAddress;

  @NonNull
  public final TextView textUserAddress;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked.
   */
  private RowMyOrderNewBinding(@NonNull CardView rootView, @NonNull ImageView imageView10,
      @NonNull RecyclerView recyclerView, @NonNull TextView textOrderDate,
      @NonNull TextView textOrderNo, @NonNull TextView textOrderTime,
      @NonNull TextView textRetailerAddress, @NonNull TextView textUserAddress,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.recyclerView = recyclerView;
    this.textOrderDate = textOrderDate;
    this.textOrderNo = textOrderNo;
    this.textOrderTime = textOrderTime;
    this.textRetailerAddress = textRetailerAddress;
    this.textUserAddress = textUserAddress;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the CardView root its layout params from the container; false defers
    // attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.row_my_order_new, parent, false);
    // With attachToParent true and a null parent, addView would throw NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyOrderNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fixed: imageView10, recyclerView, then the order date, number, time,
    // retailer address and user address texts, then textView20 through textView30. If
    // text_order_time and textView26 were both absent, id would hold text_order_time when the
    // block breaks, so only that one is reported.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Several resource IDs here use underscores while the field names are camel case; bind is
      // what ties, for example, R.id.text_order_date to textOrderDate.
      id = R.id.text_order_date;
      TextView textOrderDate = rootView.findViewById(id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = rootView.findViewById(id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_order_time;
      TextView textOrderTime = rootView.findViewById(id);
      if (textOrderTime == null) {
        break missingId;
      }

      id = R.id.textRetailerAddress;
      TextView textRetailerAddress = rootView.findViewById(id);
      if (textRetailerAddress == null) {
        break missingId;
      }

      id = R.id.text_user_address;
      TextView textUserAddress = rootView.findViewById(id);
      if (textUserAddress == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, matching getRoot's return type.
      return new RowMyOrderNewBinding((CardView) rootView, imageView10, recyclerView, textOrderDate,
          textOrderNo, textOrderTime, textRetailerAddress, textUserAddress, textView20, textView22,
          textView25, textView26, textView28, textView29, textView30);
    }
    // Produces a message such as Missing required view with ID: followed by a
    // package:id/text_order_no style name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
