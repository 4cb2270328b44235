/*
 * Holds direct references to the views of the sign-up layout: the ConstraintLayout root, the email
 * and password inputs with their error labels, the password visibility toggle and the next button.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id once and stores it in a final field, so callers use fields instead of repeated lookups.
 * bind stops with a NullPointerException that names the first id it cannot find.
 */
package com.velrivik.shopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrivik.shopper.R;

public final class LayoutSignUpViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText editUser;

    @NonNull
    public final EditText etPasswordSignUp;

    @NonNull
    public final RelativeLayout layoutPassword;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final TextView tvEnterEmail;

    @NonNull
    public final TextView tvPasswordError;

    @NonNull
    public final AppCompatImageView visibleToggle;

    private LayoutSignUpViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull EditText editUser, @NonNull EditText etPasswordSignUp,
            @NonNull RelativeLayout layoutPassword, @NonNull TextView tvEmailError,
            @NonNull TextView tvEnterEmail, @NonNull TextView tvPasswordError,
            @NonNull AppCompatImageView visibleToggle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.editUser = editUser;
        this.etPasswordSignUp = etPasswordSignUp;
        this.layoutPassword = layoutPassword;
        this.tvEmailError = tvEmailError;
        this.tvEnterEmail = tvEnterEmail;
        this.tvPasswordError = tvPasswordError;
        this.visibleToggle = visibleToggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSignUpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container-derived layout params and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params for the root from the parent's type. Attaching
        // here would make inflate return parent instead of the layout root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_sign_up_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSignUpViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Each step sets id before calling findViewById, and any null result breaks out of the
        // labeled block. Control reaches the constructor only when all eight views are found, so
        // leaving the block always means id names a missing view.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.editUser;
            EditText editUser = rootView.findViewById(id);
            if (editUser == null) {
                break missingId;
            }

            id = R.id.etPasswordSignUp;
            EditText etPasswordSignUp = rootView.findViewById(id);
            if (etPasswordSignUp == null) {
                break missingId;
            }

            id = R.id.layoutPassword;
            RelativeLayout layoutPassword = rootView.findViewById(id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.tvEmailError;
            TextView tvEmailError = rootView.findViewById(id);
            if (tvEmailError == null) {
                break missingId;
            }

            id = R.id.tvEnterEmail;
            TextView tvEnterEmail = rootView.findViewById(id);
            if (tvEnterEmail == null) {
                break missingId;
            }

            id = R.id.tvPasswordError;
            TextView tvPasswordError = rootView.findViewById(id);
            if (tvPasswordError == null) {
                break missingId;
            }

            id = R.id.visibleToggle;
            AppCompatImageView visibleToggle = rootView.findViewById(id);
            if (visibleToggle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new LayoutSignUpViewBinding((ConstraintLayout) rootView, btnNext, editUser,
                    etPasswordSignUp, layoutPassword, tvEmailError, tvEnterEmail, tvPasswordError,
                    visibleToggle);
        }
        // getResourceName gives the full package:type/entry form, for example
        // com.velrivik.shopper:id/btnNext when the button is absent. Because the checks run in a
        // fixed order, only the first missing view is reported, and views later in the order are
        // not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
