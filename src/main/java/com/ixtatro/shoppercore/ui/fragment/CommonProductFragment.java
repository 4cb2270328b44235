/*
 * Shows a two-column grid of products from one of four remote lists, chosen by an integer type,
 * and loads further pages as the user scrolls. Items can be added to or removed from the basket.
 * onViewCreated runs init, which reads the type, sets up the grid and builds the one response
 * callback, and then setTitle. onResume posts header events on the event bus and starts the first
 * fetch when the list is empty. Each successful response is appended to listProducts, which the
 * adapter shares, and the grid is refreshed. An empty page sets hasNext to false, which ends
 * paging until onReload resets it.
 */
package com.ixtatro.shoppercore.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.SharedHelpers;
import com.ixtatro.shoppercore.ShopperInitializer;
import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.Header;
import com.ixtatro.shoppercore.bus.event.HomeHeaderText;
import com.ixtatro.shoppercore.bus.event.HomeLeftIcons;
import com.ixtatro.shoppercore.bus.event.HomeRightIcons;
import com.ixtatro.shoppercore.bus.event.OnCartUpdate;
import com.ixtatro.shoppercore.database.BasketManager;
import com.ixtatro.shoppercore.dialogs.ErrorBasketAdd;
import com.ixtatro.shoppercore.interfaces.OnItemClickListener;
import com.ixtatro.shoppercore.model.errors.ElErrorModel;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.TopProductsResponse;
import com.ixtatro.shoppercore.model.products.brandProducts.BrandProductsResponse;
import com.ixtatro.shoppercore.model.search.SearchProductModel;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.activity.AlternateProductActivity;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.activity.Home;
import com.ixtatro.shoppercore.ui.adapter.ProductAdapter;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppPreferences;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.webcalls.MyCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;

import app.annotations.RuntimeAnnotation;

import java.util.ArrayList;

public class CommonProductFragment extends BaseFragment {
	public static final String LIST    = "LIST";
	public static final String TYPE    = "TYPE";
	/**
	 * Key under which newInstance nests the caller's bundle; init reads TYPE from that inner
	 * bundle, not from the arguments themselves.
	 */
	public static final String BUNDLE_DATA = "BUNDLE_DATA";

	private RecyclerView rvProducts;
	private ProgressBar progressBar;
	/**
	 * When true, setRecyclerView reattaches the existing adapter instead of only notifying it,
	 * then clears this flag.
	 */
	private boolean isFragmentSelected;
	/**
	 * Chooses the request: 3 top selling, 4 trending, 5 featured, 7 previously purchased; any
	 * other value sends no request.
	 */
	private int type;
	private String title;
	/**
	 * Set when a request starts and cleared on failure or when results are shown; onResume checks
	 * it so a running first load is not started twice.
	 */
	boolean isInProgress = false;
	private ProductAdapter adapter;

	private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
	private MyCallback<TopProductsResponse> callback;
	/**
	 * The same list object is handed to ProductAdapter, so appending here and notifying the
	 * adapter is enough to show new rows.
	 */
	private ArrayList<ProductModel> listProducts = new ArrayList<>();
	private boolean hasNext = true;

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );
		// With the adapter cleared, init always builds a fresh one through setRecyclerView for
		// this new view.
		adapter = null;
		init( view );
		setTitle();

		// The host must be Home, since the cast throws ClassCastException for any other activity.
		Home homeActivity = (Home) getActivity();
		if ( homeActivity != null ) {
			homeActivity.headerView.showSmilesAddressChangePopUp( false );
		}

	}

	public static CommonProductFragment newInstance( Bundle bundle ){
		CommonProductFragment commonProductFragment = new CommonProductFragment();
		Bundle args = new Bundle();
		args.putBundle( BUNDLE_DATA, bundle );
		commonProductFragment.setArguments( args );
		return commonProductFragment;
	}

	/**
	 * itemCount is the number of products already held, 0 for the first page, and is passed on to
	 * the request for the chosen type.
	 */
	private void getProducts( int itemCount, boolean isDialogEnable ){
		BaseActivity.instance.isFromBrandDetail = false;

        // This returns before isInProgress is set, so a finished list leaves the progress flag
        // untouched.
        if (!hasNext) return;

        // The blocking dialog appears only when the caller asks for it and the fragment is
        // visible; scroll-triggered loads pass false and show only the progress bar.
        if ( isDialogEnable && getUserVisibleHint() ) {
            serviceHelper.showDialog(getContext());
        }
        progressBar.setVisibility( View.VISIBLE );
		isInProgress = true;
		// The title mapping repeats setTitle, so the header text matches the list being fetched.
		switch ( type ) {
		case 3:
			title = AppUtils.getStringValue( R.string.eg_top_selling );
			((RestClientManager) RestClientManager.Companion.getInstance(getActivity())).getTopSelling(0, itemCount, callback);
			break;
		case 4:
			title = AppUtils.getStringValue( R.string.eg_trending_near_you );
			((RestClientManager) RestClientManager.Companion.getInstance(getContext())).getTrending(itemCount, callback);
			break;
		case 5:
			title = AppUtils.getStringValue( R.string.eg_featured_products );
			((RestClientManager) RestClientManager.Companion.getInstance(getActivity())).getFeatured(itemCount, callback);
			break;
		case 7:
			title = AppUtils.getStringValue( R.string.eg_recommended_for_you );
			((RestClientManager) RestClientManager.Companion.getInstance(getActivity())).getPreviouslyPurchasedItems(itemCount, callback);

			break;

		default:
			break;
		}

	}

	/**
	 * A guest whose basket already holds a product from a different retailer gets a dialog
	 * offering to clear the basket; logged-in users, an empty basket or the same retailer add
	 * directly. The static flag stops a second dialog from stacking while one is open.
	 */
	private void addProduct( final ProductModel product, final View view ){
		ProductModel productModel = BasketManager.getFirstProduct();
		if ( !AppPreferences.isLogin() && productModel != null && DatabaseManager.getSelectedRetailerId() != productModel.getRetailerId() ) {
			if ( !BaseActivity.isClearBasketDialogOpen ) {
				BaseActivity.isClearBasketDialogOpen = true;
				ErrorBasketAdd errorBasketAdd = new ErrorBasketAdd( getActivity(), viewId -> clearAndAddItem( product, viewId ), view.getId() );
				errorBasketAdd.setProduct( product );
				errorBasketAdd.show();

			}
		} else {
			BasketManager.addItem( product );
		}
	}

	/**
	 * Empties the basket before adding, so afterwards the basket holds only this item.
	 */
	private static void clearAndAddItem( ProductModel item , int viewId) {
		BasketManager.clearItems();
		BasketManager.addItem( item );
	}

	private void init( View view ){
		// Assumes creation through newInstance; without the nested bundle, data is null and getInt
		// throws NullPointerException.
		Bundle arguments = requireArguments();
		Bundle data = arguments.getBundle( BUNDLE_DATA );
		type = data.getInt( TYPE );
		rvProducts = view.findViewById( R.id.rvBrandsProducts );
		progressBar = view.findViewById( R.id.brandsProdProgressBar );

		// The scroll listener later casts this manager to LinearLayoutManager, which works because
		// GridLayoutManager extends it.
		GridLayoutManager layoutManager = new GridLayoutManager( getContext(), 2 );
		rvProducts.setLayoutManager( layoutManager );

		if ( adapter != null ) {
			rvProducts.setAdapter( adapter );
		} else {
			setRecyclerView();
		}

		// One callback serves all four request types and is rebuilt for each new view, so its
		// closures use the current progressBar.
		callback = new MyCallback<TopProductsResponse>() {
			@Override
			public void onFail( ElErrorModel errorModel ){
				isInProgress = false;
				serviceHelper.dismiss();
				functionHelper.showShortToast( errorModel.getFormattedErrorMsg() );
				progressBar.setVisibility( View.INVISIBLE );
				LogUtil.info( TAG, errorModel.getFormattedErrorMsg() );
			}

			@Override
			public void onSuccess( TopProductsResponse topProductsResponse ){
				// Guards against a null list before appending.
				if ( listProducts == null ) listProducts = new ArrayList<>();

				ArrayList<ProductModel> productList = topProductsResponse.getProductList();

				// Pages accumulate: after two pages of 20, the list holds 40 and the next scroll
				// load passes 40.
				listProducts.addAll( productList );
				populateProductsList();
				progressBar.setVisibility( View.INVISIBLE );
				// A page with no products sets hasNext to false, which stops both onLoadMore and
				// getProducts until onReload sets it to true.
				hasNext = !productList.isEmpty();
			}
		};
	}

	/**
	 * Clears the progress flag and dismisses the dialog in both branches, but refreshes the grid
	 * only while attached to an activity.
	 */
	private void populateProductsList() {
		isInProgress = false;
		if ( getActivity() != null ) {
			setRecyclerView();
			serviceHelper.dismiss();

		} else {
			serviceHelper.dismiss();
		}
	}

	/**
	 * Creates the adapter on first use, reattaches it when the fragment was reselected, and
	 * otherwise notifies it of changed data.
	 */
	private void setRecyclerView(){
		boolean isDeliveryProduct = true;


		if ( adapter == null ) {
			adapter = new ProductAdapter( getContext(), new OnItemClickListener() {
				@Override
				public void onItemClick( UserAddress item ){

				}

				@Override
				public void onItemClick( ProductModel product, View view ){
					int id = view.getId();
                    // The add-cart button, add icon and container all add the product, the minus
                    // icon removes one, and the unavailable overlay opens the alternative-product
                    // screen.
                    if (id != R.id.txtAddCart && id != R.id.imgAdd && id != R.id.llContainer) {
                        if ( id == R.id.imgSub ) {
                            BasketManager.removeItem(product);
                        } else if ( id== R.id.clItemNotAvail ) {
                            Intent intent = AlternateProductActivity.newInstance(requireContext(), product);
                            requireContext().startActivity(intent);
                        }
                    } else {
                        addProduct(product, view);
                    }
					// Only the row for the tapped product is redrawn, found by its position in the
					// shared list.
					int position = listProducts.indexOf(product);
					adapter.notifyItemChanged(position);
				}

				@Override
				public void onItemClick(SearchProductModel product, View view) {

				}

			}, listProducts, getClass().getName(), isDeliveryProduct );
			rvProducts.setAdapter( adapter );
		} else if ( isFragmentSelected ) {
			rvProducts.setAdapter( adapter );
			isFragmentSelected = false;
		} else {
			adapter.notifyDataSetChanged();
		}

		// Removing the previous listener before adding a new one keeps a single listener, so one
		// scroll cannot fire several loads.
		if ( endlessRecyclerViewScrollListener != null ) {
			rvProducts.removeOnScrollListener( endlessRecyclerViewScrollListener );
		}

		endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener( (LinearLayoutManager) rvProducts.getLayoutManager() ) {
			@Override
			public void onLoadMore( int page, int totalItemsCount, RecyclerView view ){
				// The current list size becomes the offset for the next page, or 0 when nothing is
				// loaded yet.
				int itemCount = 0;
				if (adapter != null && !listProducts.isEmpty()) {
					itemCount = listProducts.size();
				}


				if ( hasNext ) {
					LogUtil.debug( "BRAND_API", "calling for page : " + page + " itemCound: " + itemCount );
					getProducts( itemCount, false );
				}
			}
		};

		endlessRecyclerViewScrollListener.setAnimateHeader( false );
		rvProducts.addOnScrollListener( endlessRecyclerViewScrollListener );
	}

	private void setTitle() {
		switch ( type ) {
		case 3:
			title = AppUtils.getStringValue( R.string.eg_top_selling );
			break;
		case 4:
			title = AppUtils.getStringValue( R.string.eg_trending_near_you );
			break;
		case 5:
			title = AppUtils.getStringValue( R.string.eg_featured_products );
			break;
		case 7:
			title = AppUtils.getStringValue( R.string.eg_recommended_for_you );
			break;
		default:
			break;
		}
	}


	@Override
	public void onResume(){
		super.onResume();
		// Registering here and unregistering in onPause means onCartUpdate is delivered only while
		// the fragment is resumed.
		BusProvider.getInstance().getEventBus().register( this );
		((Home) requireActivity()).showCart();
		Header header;

		// The grocery flavour gets a header with store chat and no title; other flavours hide
		// search, profile, logo and location instead.
		if (ShopperInitializer.Companion.initializeShopper().getFlavour() == ShopperInitializer.MarketType.GROCERY_SECTION) {
			header = new Header.Builder()
					.visibility(true)
					.slots(false)
					.back(true)
					.slots(false, false)
					.storeSearchVisibility(true, "")
					.title(false, "")
					.retailer(true)
					.storeChat(true).build();
		} else {
			header = new Header.Builder()

					.visibility(true)
					.back(true)
					.slots(false)
					.search(false)
					.storeSearchVisibility(true, "")
					.profileVisibility(false)
					.logo(false)
					.retailer(true)
					.storeSearchExtraPaddingVisibility(false)
					.singleStoreSlot(false)
					.location(false, false).build();
		}

		BusProvider.getInstance().getEventBus().post( header );
		SharedHelpers.postHomeNavIcon( 0 ,BusProvider.getInstance().getEventBus()).post( new HomeRightIcons( 0, View.GONE ) );
		// title was set by setTitle in onViewCreated, so the header shows the list name before any
		// response arrives.
		BusProvider.getInstance().getEventBus().post( new HomeHeaderText( title, false ) );
		BusProvider.getInstance().getEventBus().post( new HomeLeftIcons( View.GONE, View.VISIBLE, View.GONE ) );

		// Returning to the fragment reuses the loaded list; a fetch starts only when it is empty
		// and no request is running.
		if ( AppUtils.isEmpty( listProducts ) && !isInProgress ) {
			getProducts( 0, getUserVisibleHint() );
		}

		((Home) requireActivity()).reloadListener = this;
	}

	@Override
	public void onPause() {
		super.onPause();
		BusProvider.getInstance().getEventBus().unregister( this );

	}


	@RuntimeAnnotation
	public void onCartUpdate( OnCartUpdate updateEvent ){
		if ( adapter != null ) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public int getFragmentLayout(){
		return R.layout.eg_frag_sub_category_brand;
	}

	@Override
	public void onReload() {
		super.onReload();
		listProducts.clear();
		hasNext = true;

		getProducts( 0, true);

	}

	private void writeToDatabase( BrandProductsResponse response, int page, int size ){
	}
}
