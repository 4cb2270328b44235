/*
 * Wraps one product tile layout in typed fields: the product card and image, name, price,
 * currency, size and unit texts, add-to-cart text, out-of-stock and sponsored labels, and a
 * divider view. All of them sit under a ConstraintLayout root. The inflate overloads build the
 * view tree and hand it to bind. bind looks up the fourteen children one after another and stops
 * at the first one that is missing. Because the fields are public and final, adapter code can
 * reach them directly, and it cannot swap one for another view after construction.
 */
package com.ixtatro.shoppercore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtatro.shoppercore.R;

public final class EgLayoutProductOutOfStockItemBinding implements ViewBinding {

	public final ConstraintLayout clItemNotAvail;
	public final CardView flProductView;
	public final ImageView imgProduct;
	/**
	 * Typed only as View, so any widget with this id satisfies the lookup and nothing
	 * view-specific is assumed.
	 */
	public final View line2;
	public final ConstraintLayout llContainerParent;
	public final LinearLayout llSizeUnit;
	public final TextView tvOutOfStock;
	public final TextView tvSponsored;
	public final TextView txtAddCart;
	public final TextView txtCurrency;
	public final TextView txtPrice;
	public final TextView txtProductName;
	public final TextView txtSize;
	public final TextView txtSizeUnit;

	/**
	 * Private, so instances come only from bind, which guarantees that no argument is null.
	 */
	private EgLayoutProductOutOfStockItemBinding(ConstraintLayout rootView,
												 ConstraintLayout clItemNotAvail, CardView flProductView, ImageView imgProduct,
												 View line2, ConstraintLayout llContainerParent, LinearLayout llSizeUnit,
												 TextView tvOutOfStock, TextView tvSponsored, TextView txtAddCart,
												 TextView txtCurrency, TextView txtPrice, TextView txtProductName,
												 TextView txtSize, TextView txtSizeUnit) {
		this.rootView = rootView;
		this.clItemNotAvail = clItemNotAvail;
		this.flProductView = flProductView;
		this.imgProduct = imgProduct;
		this.line2 = line2;
		this.llContainerParent = llContainerParent;
		this.llSizeUnit = llSizeUnit;
		this.tvOutOfStock = tvOutOfStock;
		this.tvSponsored = tvSponsored;
		this.txtAddCart = txtAddCart;
		this.txtCurrency = txtCurrency;
		this.txtPrice = txtPrice;
		this.txtProductName = txtProductName;
		this.txtSize = txtSize;
		this.txtSizeUnit = txtSizeUnit;
	}

	@NonNull
	public static EgLayoutProductOutOfStockItemBinding bind(@NonNull View rootView) {
		int id;
		// The lookups run in field order, so when several views are missing, the error names the
		// earliest one in this sequence, not every one.
		missingId: {
			id = R.id.clItemNotAvail;
			ConstraintLayout clItemNotAvail = ViewBindings.findChildViewById(rootView, id);
			if (clItemNotAvail == null) {
				break missingId;
			}

			id = R.id.flProductView;
			CardView flProductView = ViewBindings.findChildViewById(rootView, id);
			if (flProductView == null) {
				break missingId;
			}

			id = R.id.imgProduct;
			ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
			if (imgProduct == null) {
				break missingId;
			}

			id = R.id.line2;
			View line2 = ViewBindings.findChildViewById(rootView, id);
			if (line2 == null) {
				break missingId;
			}

			id = R.id.llContainerParent;
			// Despite the ll prefix, this view is looked up and stored as a ConstraintLayout; the
			// declared type is what counts when changing the layout.
			ConstraintLayout llContainerParent = ViewBindings.findChildViewById(rootView, id);
			if (llContainerParent == null) {
				break missingId;
			}

			id = R.id.llSizeUnit;
			// Each findChildViewById result is cast to the local's declared type, so a view whose
			// class does not match throws ClassCastException instead of being reported as missing.
			LinearLayout llSizeUnit = ViewBindings.findChildViewById(rootView, id);
			if (llSizeUnit == null) {
				break missingId;
			}

			id = R.id.tvOutOfStock;
			TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
			if (tvOutOfStock == null) {
				break missingId;
			}

			id = R.id.tvSponsored;
			TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
			if (tvSponsored == null) {
				break missingId;
			}

			id = R.id.txtAddCart;
			TextView txtAddCart = ViewBindings.findChildViewById(rootView, id);
			if (txtAddCart == null) {
				break missingId;
			}

			id = R.id.txtCurrency;
			TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
			if (txtCurrency == null) {
				break missingId;
			}

			id = R.id.txtPrice;
			TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
			if (txtPrice == null) {
				break missingId;
			}

			id = R.id.txtProductName;
			TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
			if (txtProductName == null) {
				break missingId;
			}

			id = R.id.txtSize;
			TextView txtSize = ViewBindings.findChildViewById(rootView, id);
			if (txtSize == null) {
				break missingId;
			}

			id = R.id.txtSizeUnit;
			TextView txtSizeUnit = ViewBindings.findChildViewById(rootView, id);
			if (txtSizeUnit == null) {
				break missingId;
			}

			// The root must itself be a ConstraintLayout; the fourteen children are passed in the
			// same order the constructor declares them.
			return new EgLayoutProductOutOfStockItemBinding((ConstraintLayout) rootView,
					clItemNotAvail, flProductView, imgProduct, line2, llContainerParent, llSizeUnit,
					tvOutOfStock, tvSponsored, txtAddCart, txtCurrency, txtPrice, txtProductName,
					txtSize, txtSizeUnit);
		}
		// getResourceName returns the package-qualified name of the id that failed, which makes
		// the exception message point at the exact view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static EgLayoutProductOutOfStockItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and no attachment, so the returned tile is detached; a list
		// adapter would normally use the three-argument form with its parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	private final ConstraintLayout rootView;

	@NonNull
	public static EgLayoutProductOutOfStockItemBinding inflate(@NonNull LayoutInflater inflater,
															   @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here and calling addView below keeps the return value the tile root
		// whatever attachToParent is, so bind always receives the inflated layout itself.
		View root = inflater.inflate(R.layout.eg_layout_product_out_of_stock_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);

	}
}
