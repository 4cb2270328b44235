/*
 * Binds the views of the frag_my_account layout to typed fields so callers can reach them without
 * their own lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or from bind directly on a root inflated elsewhere. bind looks up each required
 * view by id, and the private constructor only stores what bind found. Every field is final, so an
 * instance keeps the same view references for its whole life.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class FragMyAccountBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so the root
     * of this layout must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnEditProfileLL;

    @NonNull
    public final LinearLayout btnNewAddressLL;

    @NonNull
    public final LinearLayout btnShopNowLL;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView tvEditProfile;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewAddress;

    @NonNull
    public final TextView tvPhoneNo;

    @NonNull
    public final TextView tvShopNow;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragMyAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEditProfileLL,
            @NonNull LinearLayout btnNewAddressLL, @NonNull LinearLayout btnShopNowLL,
            @NonNull TextView textEmail, @NonNull TextView textName, @NonNull TextView textPhone,
            @NonNull TextView tvEditProfile, @NonNull TextView tvEmail, @NonNull TextView tvName,
            @NonNull TextView tvNewAddress, @NonNull TextView tvPhoneNo, @NonNull TextView tvShopNow) {
        this.rootView = rootView;
        this.btnEditProfileLL = btnEditProfileLL;
        this.btnNewAddressLL = btnNewAddressLL;
        this.btnShopNowLL = btnShopNowLL;
        this.textEmail = textEmail;
        this.textName = textName;
        this.textPhone = textPhone;
        this.tvEditProfile = tvEditProfile;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvNewAddress = tvNewAddress;
        this.tvPhoneNo = tvPhoneNo;
        this.tvShopNow = tvShopNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the caller
     * must add it to a view tree.
     */
    @NonNull
    public static FragMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it. Attaching is done
        // separately by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds all twelve ids. findViewById checks rootView itself
     * and every descendant, so a view nested at any depth is found.
     */
    @NonNull
    public static FragMyAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A break skips the return and falls through to the throw below. Lookups run in the order
        // written, so when several views are missing only the first in this order is reported.
        missingId: {
            id = R.id.btnEditProfileLL;
            LinearLayout btnEditProfileLL = rootView.findViewById(id);
            if (btnEditProfileLL == null) {
                break missingId;
            }

            id = R.id.btnNewAddressLL;
            LinearLayout btnNewAddressLL = rootView.findViewById(id);
            if (btnNewAddressLL == null) {
                break missingId;
            }

            id = R.id.btnShopNowLL;
            LinearLayout btnShopNowLL = rootView.findViewById(id);
            if (btnShopNowLL == null) {
                break missingId;
            }

            id = R.id.textEmail;
            TextView textEmail = rootView.findViewById(id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textPhone;
            TextView textPhone = rootView.findViewById(id);
            if (textPhone == null) {
                break missingId;
            }

            id = R.id.tvEditProfile;
            TextView tvEditProfile = rootView.findViewById(id);
            if (tvEditProfile == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNewAddress;
            TextView tvNewAddress = rootView.findViewById(id);
            if (tvNewAddress == null) {
                break missingId;
            }

            id = R.id.tvPhoneNo;
            TextView tvPhoneNo = rootView.findViewById(id);
            if (tvPhoneNo == null) {
                break missingId;
            }

            id = R.id.tvShopNow;
            TextView tvShopNow = rootView.findViewById(id);
            if (tvShopNow == null) {
                break missingId;
            }

            // The cast is only reached after all twelve lookups succeed. A root of another type
            // then throws ClassCastException rather than the missing-view error.
            return new FragMyAccountBinding((LinearLayout) rootView, btnEditProfileLL, btnNewAddressLL,
                    btnShopNowLL, textEmail, textName, textPhone, tvEditProfile, tvEmail, tvName,
                    tvNewAddress, tvPhoneNo, tvShopNow);
        }
        // getResourceName returns the full package:type/entry name. If tvEmail is absent, id holds
        // R.id.tvEmail and the message ends with id/tvEmail after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
