/*
 * Wraps the promo code selection row in typed fields. These cover a payment-method container, a
 * selector image, change, payment, code and title texts, and an emoji-capable icon text, all under
 * a ConstraintLayout root. The inflate overloads create the view tree and route it through bind,
 * which looks up each child by id and fails on the first one missing. One field, promoRootView, is
 * not a child at all: it is the root itself. So getRoot and promoRootView hand back the same
 * object.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutPromoCodeSelectionBinding implements ViewBinding {

	public final ConstraintLayout clSelectPaymentMethod;
	public final ImageView ivSelector;
	public final ConstraintLayout promoRootView;
	public final TextView tvChange;
	public final EmojiAppCompatTextView tvIcon;
	public final TextView tvPayment;
	public final TextView tvPromoCode;
	public final TextView tvPromoCodeTitle;

	private EgLayoutPromoCodeSelectionBinding(ConstraintLayout rootView,
											  ConstraintLayout clSelectPaymentMethod, ImageView ivSelector,
											  ConstraintLayout promoRootView, TextView tvChange,
											  EmojiAppCompatTextView tvIcon, TextView tvPayment,
											  TextView tvPromoCode, TextView tvPromoCodeTitle) {
		this.rootView = rootView;
		this.clSelectPaymentMethod = clSelectPaymentMethod;
		this.ivSelector = ivSelector;
		this.promoRootView = promoRootView;
		this.tvChange = tvChange;
		this.tvIcon = tvIcon;
		this.tvPayment = tvPayment;
		this.tvPromoCode = tvPromoCode;
		this.tvPromoCodeTitle = tvPromoCodeTitle;
	}

	@NonNull
	public static EgLayoutPromoCodeSelectionBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.clSelectPaymentMethod;
			ConstraintLayout clSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
			if (clSelectPaymentMethod == null) {
				break missingId;
			}

			id = R.id.ivSelector;
			ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
			if (ivSelector == null) {
				break missingId;
			}

			// No lookup is needed because the root view carries this id, so this step can never
			// break out, and it needs no id assignment before it.
			ConstraintLayout promoRootView = (ConstraintLayout) rootView;

			id = R.id.tvChange;
			TextView tvChange = ViewBindings.findChildViewById(rootView, id);
			if (tvChange == null) {
				break missingId;
			}

			id = R.id.tvIcon;
			// The icon has to be an EmojiAppCompatTextView in the layout, since the lookup result
			// is cast to that type.
			EmojiAppCompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
			if (tvIcon == null) {
				break missingId;
			}

			id = R.id.tvPayment;
			TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
			if (tvPayment == null) {
				break missingId;
			}

			id = R.id.tvPromoCode;
			TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
			if (tvPromoCode == null) {
				break missingId;
			}

			id = R.id.tvPromoCodeTitle;
			TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvPromoCodeTitle == null) {
				break missingId;
			}

			// The root is cast a second time here, and this time the result becomes rootView, so
			// rootView and promoRootView end up the same object.
			return new EgLayoutPromoCodeSelectionBinding((ConstraintLayout) rootView,
					clSelectPaymentMethod, ivSelector, promoRootView, tvChange, tvIcon, tvPayment,
					tvPromoCode, tvPromoCodeTitle);
		}
		// Since promoRootView cannot fail, the name reported here is always one of the seven child
		// ids looked up above.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static EgLayoutPromoCodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	private final ConstraintLayout rootView;

	@NonNull
	public static EgLayoutPromoCodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so bind gets the row root; the explicit addView handles
		// attachment only when attachToParent is true.
		View root = inflater.inflate(R.layout.eg_layout_promo_code_selection, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);

	}
}
