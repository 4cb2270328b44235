/*
 * Binds a list of products to product cards in a RecyclerView, refreshing each card's quantity
 * from BasketManager on every bind and sending basket taps through addItems or removeItems to the
 * OnItemClickListener. The type chosen at construction sets the mode. TYPE_ALTERNATE_VIEW adds a
 * trailing "more" row and sends add events with the query id and list position. That type and
 * TYPE_CAROUSEL also make a tap on the product image add the item instead of opening an image
 * dialog. className, compared against simple class names, picks the tracking event names and
 * switches cards to the store-search layout. Quantity taps update txtQty at once, and the listener
 * is only called when the follow-up animation completes.
 */
package com.velrivik.shopper.ui.adapter;

import com.google.gson.Gson;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivik.shopper.R;
import com.velrivik.shopper.application.MyApplication;
import com.velrivik.shopper.database.BasketManager;
import com.velrivik.shopper.dialogs.ImageDialog;
import com.velrivik.shopper.eventLogging.AlgoliaEvents;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.interfaces.GeneralCallback;
import com.velrivik.shopper.interfaces.OnItemClickListener;
import com.velrivik.shopper.model.products.ProductModel;
import com.velrivik.shopper.ui.custom.StoreSearchesView;
import com.velrivik.shopper.ui.fragment.AllProductsFragment;
import com.velrivik.shopper.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.velrivik.shopper.utils.DatabaseManager;
import com.velrivik.shopper.utils.FontActivity;
import com.velrivik.shopper.utils.ImageLoader;
import com.velrivik.shopper.utils.StringUtils;
import com.velrivik.shopper.utils.UiUtils;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

	/**
	 * View modes passed as the constructor's last argument and stored in type; they change the row
	 * count, the image tap behaviour and add-event logging, not the layout inflated.
	 */
	public static final int TYPE_ALL = 1;
	public static final int TYPE_ALTERNATE_VIEW = 2;



	public static final int TYPE_CAROUSEL = 3;
	/**
	 * The holder reads entries by adapter position, and onBindViewHolder writes basket quantities
	 * back into these same objects.
	 */
	public ArrayList<ProductModel> listProductData;
	private Context context;
	private OnItemClickListener onItemClickListener;
	private final boolean isGrid;
	private FontActivity fontActivity;
	private int type;

	/**
	 * Compared with the simple names of AllProductsFragment and StoreSearchesView to pick tracking
	 * event names and the store-search card layout.
	 */
	private String className = "";

	/**
	 * Sent with add events only in TYPE_ALTERNATE_VIEW; it stays empty until setQueryId is called.
	 */
	private String queryId = "";

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	/**
	 * Uses TYPE_ALL, so no "more" row is added and image taps open the image dialog.
	 */
	public ProductAdapter(final Context context, final OnItemClickListener mCallback,
						  ArrayList<ProductModel> listProductData, String className, boolean isGrid) {
		this(context, mCallback, listProductData, className, isGrid, TYPE_ALL);
	}

	public ProductAdapter(final Context context, final OnItemClickListener mCallback,
						  ArrayList<ProductModel> listProductData, String className, boolean isGrid, int TYPE) {
		this.listProductData = listProductData;
		this.context = context;
		this.className = className;
		onItemClickListener = mCallback;
		this.isGrid = isGrid;
		fontActivity = new FontActivity();
		this.type = TYPE;
		// Called once here with the list as given; nothing else in this adapter calls it again.
		EventLoggerFactory.INSTANCE.limitedStockItems(listProductData);
	}

	/**
	 * Shared by every add-style tap; tracking is skipped when context is null, but the listener is
	 * still called.
	 */
	private void addItems(Context context, ProductModel productModel, View v) {
		if(context != null){
			if(className.equals(AllProductsFragment.class.getSimpleName())) {
				MyApplication.getInstance().sendTracking("add_item_to_cart_from_all");
			}
			else {
				MyApplication.getInstance().sendTracking("add_item_to_cart_sub_categories");
			}
		}
		if(type == TYPE_ALTERNATE_VIEW){
			// The position comes from getPosition, matched by product id, and is -1 if the product
			// is no longer in the list.
			AlgoliaEvents.Companion.getInstance().addItem(queryId, Integer.toString(productModel.getId()), getPosition(productModel));
		}
		// The view passed lets the listener tell which control fired.
		onItemClickListener.onItemClick(productModel,v);
		// Gson serialises the product and reads it back as the shoppercore ProductModel, so only
		// fields whose JSON names match carry over to the limit check.
		AppUtils.showLimitExceedMessage(new Gson().fromJson(new Gson().toJson(productModel), com.ixtatro.shoppercore.model.products.ProductModel.class));
	}

	/**
	 * Mirrors addItems but sends no search event and shows no limit message.
	 */
	private void removeItems(Context context, ProductModel product, View view) {
		if(context != null){
			if(className.equals(AllProductsFragment.class.getSimpleName())) {
				MyApplication.getInstance().sendTracking("remove_item_to_cart_from_all");
			}
			else {
				MyApplication.getInstance().sendTracking("remove_item_to_cart_sub_categories");
			}
		}
		onItemClickListener.onItemClick(product,view);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = type == TYPE_CAROUSEL ? LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_product, parent, false) :

				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.row_product, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// The trailing "more" row is bound to item 0 so its click listener has a product.
		// getItemCount leaves this row out when the list is empty.
		if (type == TYPE_ALTERNATE_VIEW && position == listProductData.size()) {
			holder.imgMore.setVisibility(View.VISIBLE);
			holder.flProductView.setVisibility(View.GONE);
			holder.bind(listProductData.get(0), position);
			return;
		}
		holder.imgMore.setVisibility(View.GONE);
		holder.flProductView.setVisibility(View.VISIBLE);


		final ProductModel productModel = listProductData.get(position);
		// Syncs the row's model with the basket on each bind; availableQuantity is only
		// overwritten when the basket holds the product.
		ProductModel matchedProduct = BasketManager.getProductById(productModel.getId());
		if (null != matchedProduct) {
			productModel.setQuantity(matchedProduct.getQuantity());
			productModel.setAvailableQuantity(matchedProduct.availableQuantity);
		} else {
			productModel.setQuantity(0);
		}
		String name = listProductData.get(position).getName();

		holder.txtProductName.setText(name);
		holder.tvAddToCart.setContentDescription(name+" add-to-cart");
		holder.imgAdd.setContentDescription(name+" add-item");

		// The out-of-stock overlay covers the card whenever the product is not publish-available,
		// and it has its own click handler in bind.
		holder.clOutOfStock.setVisibility(productModel.isPublishAvailable() ? View.GONE : View.VISIBLE);


		String price = "" + productModel.getFullItemPrice();

		holder.txtPrice.setText(price );
		// Falls back to the app's AED currency string when the product has none.
		String currency = productModel.currency==null? context.getString(R.string.currency_aed):productModel.currency;
		holder.txtCurrency.setText(currency );
		holder.txtSponsored.setVisibility(productModel.isSponsored()? View.VISIBLE:View.GONE);

		if (productModel.isPromotion()){
			AppUtils.loadPromotionImage(holder.imgPromotion);
		}else {
			holder.imgPromotion.setVisibility(View.GONE);
		}
		// Store-search cards hide both promotion and limited-stock views; other cards let UiUtils
		// lay them out from the product.
		if (className.equals(StoreSearchesView.class.getSimpleName())){
			holder.promoView.setVisibility(View.GONE);
			holder.limitedStock.setVisibility(View.GONE);
		}else {
			UiUtils.INSTANCE.setPromotionLayout(productModel, (ViewGroup) holder.itemView);
		}

		if (TextUtils.isEmpty(productModel.getSizeUnit())) {
			// INVISIBLE rather than GONE keeps the size row's space reserved.
			holder.llSizeUnit.setVisibility(View.INVISIBLE);
		} else {
			holder.llSizeUnit.setVisibility(View.VISIBLE);
			holder.txtSize.setText(productModel.getSizeUnit());
		}

		holder.bind(productModel, position);

		// This second lookup also requires the basket entry to belong to the selected retailer and
		// to have a positive quantity before the card shows the counter. For example, quantity 1
		// shows the delete icon and 3 shows the minus icon.
		ProductModel model = BasketManager.getProductById(listProductData.get(position).getId());
		if (null != model && model.getRetailerId()==DatabaseManager.getSelectedRetailerId() && model.getQuantity() > 0) {
			holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_product_footer_background));
			holder.txtQty.setText(StringUtils.toString(model.getQuantity()));
			if (model.getQuantity() == 1)
				holder.imgSub.setImageResource(R.drawable.ic_delete_item);
			else
				holder.imgSub.setImageResource(R.drawable.ic_minus);

			holder.rlQty.setVisibility(View.VISIBLE);
			holder.tvAddToCart.setVisibility(View.GONE);
		} else {
			// Resetting every view here matters because recycled holders keep whatever the
			// previous product set.
			holder.flProductView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
			holder.txtQty.setText("0");
			holder.rlQty.setVisibility(View.GONE);
			holder.tvAddToCart.setVisibility(View.VISIBLE);
		}

		// The placeholder drawable shows until the image URL loads or if it fails.
		ImageLoader.getInstance().load(listProductData.get(position).getImageUrl(),
				holder.imgProduct, false, false,R.drawable.product_placeholder);
	}

	private int convertIntoInteger(String totalItems) {
		if (null == totalItems || totalItems.isEmpty()) {
			return 0;
		}

		return Integer.parseInt(totalItems);
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		// For example, 5 products in TYPE_ALTERNATE_VIEW give 6 rows, while an empty list gives 0
		// rows in every mode.
		return (listProductData.size() + (type == TYPE_ALTERNATE_VIEW && !listProductData.isEmpty() ? 1 : 0));
	}

	/**
	 * Linear search by id that returns the first match, or -1 when none matches.
	 */
	private int getPosition(ProductModel item) {
		for (int i = 0 ; i < listProductData.size() ; i ++){
			if (listProductData.get(i).getId() == item.getId()){
				return  i;
			}
		}
		return -1;
	}



	class MyViewHolder extends RecyclerView.ViewHolder {
		ImageView imgProduct, imgSub, imgAdd, imgPromotion;
		ConstraintLayout imgMore;
		TextView txtProductName, txtPrice, txtCurrency, txtSize,txtSizeUnit, txtPromoPrice, txtPromoCurrency, txtQty, txtAddCart
				, txtSponsored, tvAddToCart, tvShopInStore, txtActualPrice,tvPercentageOff;
		LinearLayout llSizeUnit;
		CardView flProductView;
		ConstraintLayout rlQty;
		ConstraintLayout llContainer,llContainerParent;
		View promoView, limitedStock;
		View clOutOfStock;
		boolean hidePriceView;

		MyViewHolder(View view) {
			super(view);
			imgProduct = (ImageView) view.findViewById(R.id.imgProduct);
			imgSub = (ImageView) view.findViewById(R.id.imgSub);
			imgAdd = (ImageView) view.findViewById(R.id.imgAdd);
			imgMore = (ConstraintLayout) view.findViewById(R.id.ivViewMoreArrowParent);
			imgPromotion = (ImageView) view.findViewById(R.id.ivPromotion);
			txtProductName = (TextView) view.findViewById(R.id.txtProductName);
			txtSize = (TextView) view.findViewById(R.id.txtSize);
			txtSizeUnit = (TextView) view.findViewById(R.id.txtSizeUnit);
			llSizeUnit = (LinearLayout) view.findViewById(R.id.llSizeUnit);
			txtPrice = (TextView) view.findViewById(R.id.txtPrice);
			txtCurrency = (TextView) view.findViewById(R.id.txtCurrency);

			txtAddCart = (TextView) view.findViewById(R.id.txtAddCart);
			txtQty = (TextView) view.findViewById(R.id.txtQty);
			tvAddToCart = (TextView) view.findViewById(R.id.tvAddToCart);
			tvShopInStore = (TextView) view.findViewById(R.id.tvShopInStore);
			txtSponsored = (TextView) view.findViewById(R.id.tvSponsored);
			rlQty = (ConstraintLayout) view.findViewById(R.id.clQty);
			llContainer = (ConstraintLayout) view.findViewById(R.id.llContainer);
			llContainerParent = (ConstraintLayout) view.findViewById(R.id.llContainerParent);
			flProductView = (CardView) view.findViewById(R.id.flProductView);

			promoView  = view.findViewById(R.id.promoView);
			limitedStock  = view.findViewById(R.id.tvLimitedStock);

			// In grid mode the card wraps its content instead of keeping the layout's width.
			if (isGrid) {
				ViewGroup.LayoutParams params = flProductView.getLayoutParams();
				params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				flProductView.setLayoutParams(params);
			}

			clOutOfStock = view.findViewById(R.id.clItemNotAvail);


			// In bind this flag only decides whether an image tap adds the item or opens the image
			// dialog.
			hidePriceView = type == TYPE_ALTERNATE_VIEW || type == TYPE_CAROUSEL;

			rlQty.setVisibility(View.VISIBLE);
			// Store-search cards show only the "shop in store" action and keep price space without
			// showing it.
			if (className.equals(StoreSearchesView.class.getSimpleName())){
				rlQty.setVisibility(View.GONE);
				tvAddToCart.setVisibility(View.GONE);
				tvShopInStore.setVisibility(View.VISIBLE);
				txtPrice.setVisibility(View.INVISIBLE);
				txtCurrency.setVisibility(View.INVISIBLE);

			}

		}

		/**
		 * Listeners are set again on every bind and capture this item and position, so taps always
		 * act on the product last bound to the holder.
		 */
		void bind(final ProductModel item, int position) {
			imgProduct.setOnClickListener(view -> {
				if (hidePriceView) {
					addItems(context, item, view);
				} else {
					if (!className.equals(StoreSearchesView.class.getSimpleName())){
						// The dialog callback rebinds the position captured at bind time.
						ImageDialog.show(context, item, (model, adapterPosition) -> notifyItemChanged(position));
					}
				}
			});

			llContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addItems(context, item, v);
				}
			});

			llContainerParent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addItems(context, item, v);
				}
			});

			txtAddCart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addItems(context, item, v);
				}
			});
			imgAdd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                        // The count shown rises at once, but the basket change runs only through
                        // addItems once the animation ends.
                        txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) + 1));

						// The bound quantity of 1 is about to become 2, so the delete icon turns
						// back into a minus.
						if (item.getQuantity() == 1) {
							imgSub.setImageResource(R.drawable.ic_minus);
							imgSub.startAnimation(AppUtils.getAnimation(null));
						}

						txtQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
							@Override
							public void actionCompleted() {
								addItems(context, item, v);
							}
						}));
				}
			});

			tvAddToCart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						if (className.equals(StoreSearchesView.class.getSimpleName())){
							onItemClickListener.onItemClick(item, v);
						}else {
							// Until the preference reports confirmation, a restricted product
							// opens the dialog, and its callback runs this same handler again.
							if (!AppPreferences.isPg18Confirmed() && item.isProductPg18()) {
								AppUtils.showPg18Dialog(() -> onClick(v));
								return;
							} else {
								tvAddToCart.setVisibility(View.GONE);
								rlQty.setVisibility(View.VISIBLE);
								txtQty.setText("1");

								rlQty.startAnimation(AppUtils.getAnimation(new GeneralCallback() {
									@Override
									public void actionCompleted() {
										// imgAdd is passed as the source view, so the listener
										// sees this like a plus tap, not a tap on tvAddToCart.
										addItems(context, item, imgAdd);
									}
								}));
							}
					}
				}
			});

			tvShopInStore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClickListener.onItemClick(item, v);
				}
			});
			imgSub.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Animation animation = AppUtils.getAnimation(new GeneralCallback() {
						@Override
						public void actionCompleted() {
							removeItems(context, item, view);
						}
					});

					// Removing the last unit swaps the counter back to the add button; the removal
					// call waits for that button's animation.
					if (item.getQuantity() == 1) {
						tvAddToCart.setVisibility(View.VISIBLE);
						rlQty.setVisibility(View.GONE);
						tvAddToCart.startAnimation(animation);
					}else {
						txtQty.setText("" + (Integer.parseInt(txtQty.getText().toString()) - 1));


						// Going from 2 to 1 shows the delete icon, so the next minus tap removes
						// the item.
						if (item.getQuantity() == 2) {
							imgSub.setImageResource(R.drawable.ic_delete_item);
							imgSub.startAnimation(AppUtils.getAnimation(null));
						}
						txtQty.startAnimation(animation);
					}

				}
			});

			clOutOfStock.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClickListener.onItemClick(item, v);
				}
			});

			imgMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClickListener.onItemClick(item,v);
				}
			});


		}

	}


}
