/*
 * Wraps the promo code picker layout in typed fields under a RelativeLayout root. These cover a
 * dismiss image, an empty-space area, two constraint containers, an EnterPromoView, a RecyclerView
 * of codes, apply and no-codes texts and a BannerSliderView. The inflate overloads create the view
 * tree and pass it to bind. bind resolves all nine children by id before construction, so a built
 * instance never holds a null view. The project's own custom views are stored with their concrete
 * types, so callers can use their own methods without casting.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.custom.BannerSliderView;
import com.ixtatro.shoppercore.ui.custom.EnterPromoView;

public final class EgLayoutPromoCodePickerBinding implements ViewBinding {

	public final RelativeLayout emptySpace;
	public final ImageView ivCrossDialog;
	public final ConstraintLayout layoutPromoCodes;
	public final ConstraintLayout layoutPromocodePicker;
	public final EnterPromoView promoView;
	public final RecyclerView rvPromoCodes;
	public final TextView tvApplyPromoCode;
	public final TextView tvNoPromoCodeAvailable;
	public final BannerSliderView voucherBanners;

	private EgLayoutPromoCodePickerBinding(RelativeLayout rootView,
										   RelativeLayout emptySpace, ImageView ivCrossDialog,
										   ConstraintLayout layoutPromoCodes,
										   ConstraintLayout layoutPromocodePicker, EnterPromoView promoView,
										   RecyclerView rvPromoCodes, TextView tvApplyPromoCode,
										   TextView tvNoPromoCodeAvailable, BannerSliderView voucherBanners) {
		this.rootView = rootView;
		this.emptySpace = emptySpace;
		this.ivCrossDialog = ivCrossDialog;
		this.layoutPromoCodes = layoutPromoCodes;
		this.layoutPromocodePicker = layoutPromocodePicker;
		this.promoView = promoView;
		this.rvPromoCodes = rvPromoCodes;
		this.tvApplyPromoCode = tvApplyPromoCode;
		this.tvNoPromoCodeAvailable = tvNoPromoCodeAvailable;
		this.voucherBanners = voucherBanners;
	}

	@NonNull
	public static EgLayoutPromoCodePickerBinding bind(@NonNull View rootView) {
		int id;
		// Each step records the id before it looks the view up, so a break always leaves the id of
		// the view that failed in id, and the error path can name it.
		missingId: {
			id = R.id.emptySpace;
			RelativeLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
			if (emptySpace == null) {
				break missingId;
			}

			id = R.id.ivCrossDialog;
			ImageView ivCrossDialog = ViewBindings.findChildViewById(rootView, id);
			if (ivCrossDialog == null) {
				break missingId;
			}

			id = R.id.layoutPromoCodes;
			ConstraintLayout layoutPromoCodes = ViewBindings.findChildViewById(rootView, id);
			if (layoutPromoCodes == null) {
				break missingId;
			}

			id = R.id.layoutPromocodePicker;
			ConstraintLayout layoutPromocodePicker = ViewBindings.findChildViewById(rootView, id);
			if (layoutPromocodePicker == null) {
				break missingId;
			}

			id = R.id.promoView;
			// The lookup is generic, so the view found under this id must actually be an
			// EnterPromoView or the implicit cast fails.
			EnterPromoView promoView = ViewBindings.findChildViewById(rootView, id);
			if (promoView == null) {
				break missingId;
			}

			id = R.id.rvPromoCodes;
			RecyclerView rvPromoCodes = ViewBindings.findChildViewById(rootView, id);
			if (rvPromoCodes == null) {
				break missingId;
			}

			id = R.id.tvApplyPromoCode;
			TextView tvApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
			if (tvApplyPromoCode == null) {
				break missingId;
			}

			id = R.id.tvNoPromoCodeAvailable;
			TextView tvNoPromoCodeAvailable = ViewBindings.findChildViewById(rootView, id);
			if (tvNoPromoCodeAvailable == null) {
				break missingId;
			}

			id = R.id.voucherBanners;
			BannerSliderView voucherBanners = ViewBindings.findChildViewById(rootView, id);
			if (voucherBanners == null) {
				break missingId;
			}

			// Reached only after all nine lookups succeed; the root must be a RelativeLayout for
			// this cast to hold.
			return new EgLayoutPromoCodePickerBinding((RelativeLayout) rootView, emptySpace,
					ivCrossDialog, layoutPromoCodes, layoutPromocodePicker, promoView, rvPromoCodes,
					tvApplyPromoCode, tvNoPromoCodeAvailable, voucherBanners);
		}
		// Example: if rvPromoCodes is absent, the first five lookups pass, id holds
		// R.id.rvPromoCodes, and the thrown NullPointerException names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static EgLayoutPromoCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached picker with no parent layout params; the caller decides where it
		// goes.
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	private final RelativeLayout rootView;

	@NonNull
	public static EgLayoutPromoCodePickerBinding inflate(@NonNull LayoutInflater inflater,
														 @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is forced to false so the returned view is the picker root; when
		// attachToParent is true, addView then adds it to parent explicitly.
		View root = inflater.inflate(R.layout.eg_layout_promo_code_picker, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);

	}
}
