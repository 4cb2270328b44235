/*
 * Fills a vertical list of brand rows, each with its own horizontal list of that brand's products.
 * Binding a row either hides it (a banner in the first position) or shows the brand name, a
 * view-all link and the products. Products come from the row's preloaded list, or through
 * callAlgolia when the session configuration turns Algolia on. callAlgolia reuses preloaded
 * products for the first page and otherwise browses remotely and merges in sponsored slots. A
 * scroll listener on each row asks callAlgolia for later pages, which are appended to the same
 * BrandProducts list. Child adapters report completions back through the shared GeneralCallback,
 * gated by a parent position kept in the SessionManager singleton.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.database.tmpDB.SessionManager;
import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.interfaces.HandleCallback;
import com.ixtatro.shoppercore.model.algoliaModels.AlgoliaProductResponse;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.model.products.brandProducts.BrandProducts;
import com.ixtatro.shoppercore.ui.activity.BaseActivity;
import com.ixtatro.shoppercore.ui.common.BaseFragment;
import com.ixtatro.shoppercore.utils.AppUtils;
import com.ixtatro.shoppercore.utils.DatabaseManager;
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener;
import com.ixtatro.shoppercore.utils.LogUtil;
import com.ixtatro.shoppercore.webcalls.AlgoliaCallback;
import com.ixtatro.shoppercore.webcalls.RestClientManager;
import com.ixtatro.shoppercore.webcalls.TopSortProductsSlots;

import java.util.ArrayList;

public class RvBrandsProductAdapter extends RecyclerView.Adapter<RvBrandsProductAdapter.VHProducts> {
    private final BaseFragment fragment;
    private final Context mContext;
    /**
     * Overwritten on every row bind and on each first-page load, so it holds the child adapter
     * created most recently, not the one for any particular row.
     */
    public ChildProductsAdapter childAdapter;
    private final int category_id, retailer_id, subCategoryID;
    private final HandleCallback mCallback;
    public ArrayList<BrandProducts> listBrandProducts;
    private GeneralCallback generalCallback;
    /**
     * Set from the last page received by any row: true when that page came back full, for example
     * 20 products with a limit of 20, and false for 12 of 20 or when products are preloaded.
     */
    private Boolean hasMoreResults;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Read with a default of false, so a position with no entry runs the full bind below.
     */
    private SparseBooleanArray loadedViews = new SparseBooleanArray();

    public RvBrandsProductAdapter(BaseFragment fragment, ArrayList<BrandProducts> listBrandProducts,
                                  int category_id, int sub_category_id, int retailer_id, HandleCallback handleCallback, GeneralCallback generalCallback) {
        this.mContext = fragment.getContext();
        this.listBrandProducts = listBrandProducts;
        this.fragment = fragment;
        this.mCallback = handleCallback;
        this.category_id = category_id;
        this.retailer_id = retailer_id;
        this.subCategoryID = sub_category_id;
        this.generalCallback = generalCallback;
        // Resets the shared adding state so that no row counts as the one currently adding; -1
        // matches no adapter position, so the first completion from any row is forwarded.
        SessionManager.getInstance().setBrandAdapterProductAdding(0,-1);
        SessionManager.getInstance().setBrandAdapterProductAddingParentPosition(-1);
    }

    @Override
    public VHProducts onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eg_row_subcategory_brand_products_pager, parent, false);
        return new VHProducts(view);
    }

    @Override
    public void onBindViewHolder(VHProducts holder, @SuppressLint("RecyclerView") int position) {
        if (!loadedViews.get(position)) {
            BrandProducts listBrandPro = listBrandProducts.get(position);

            /// First row holding a banner: hide the product tile
            if (position == 0 && listBrandPro.getBanner() != null) {
                holder.rvChildProducts.setVisibility(View.GONE);
                holder.topLayout.setVisibility(View.GONE);
            } else {
                /// Show Products in 1 tile
                holder.rvChildProducts.setVisibility(View.VISIBLE);
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.brandNameTextView.setText(listBrandPro.getBrandName());
                // The click listener captures this row's BrandProducts and position, and a holder
                // stays with one position because each position has its own view type.
                holder.tvBrandViewAll.setOnClickListener(v -> openAllProducts(listBrandPro, position));
                // The configuration is read on every bind, so a change affects how rows bound
                // afterwards load their products.
                if (SessionManager.getInstance().getConfigurations().getFetchFromAlgolia()) {
                    holder.startShimmer();
                    int page = 1;
                    // Asking for page 1 lets callAlgolia reuse the row's preloaded products, when
                    // there are any, instead of calling the network.
                    callAlgolia(page, holder, position, listBrandPro);

                } else {
                    // In this mode the preloaded products are the whole set, so no later page is
                    // expected.
                    hasMoreResults = false;
                    ArrayList<ProductModel> listProducts = listBrandPro.getBrandProducts();
                    childAdapter = new ChildProductsAdapter(mContext, fragment, listProducts, listBrandPro, category_id, subCategoryID, position,
                            retailer_id + "", mCallback, new GeneralCallback() {
                        @Override
                        public void actionCompleted() {
                            // Unlike the Algolia path, this check does not record the position, so
                            // every completion from this row is forwarded while the stored parent
                            // position belongs to a different row.
                            if (SessionManager.getInstance().getBrandAdapterProductAddingParentPosition() != position) {
                                generalCallback.actionCompleted();
                            }
                        }
                    });
                    holder.rvChildProducts.setAdapter(childAdapter);
                }
                // Only one scroll listener is kept in the field. Any listener already on this
                // holder's list is detached before a new one is attached, so a rebound list does
                // not page twice through an old listener.
                holder.rvChildProducts.clearOnScrollListeners();
                // The cast relies on the horizontal LinearLayoutManager set in the holder's
                // constructor.
                endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) holder.rvChildProducts.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int pageI, int totalItemsCount, RecyclerView view) {
                        // Checked at scroll time: with Algolia off, the preloaded list is complete
                        // and reaching its end loads nothing.
                        if (!SessionManager.getInstance().getConfigurations().getFetchFromAlgolia()) {
                            return;
                        }
                        LogUtil.debug("BRAND_API", "calling for page : " + pageI + " itemCount: " + listBrandProducts.size());
                        // pageI comes from the scroll listener; values above 1 always go to the
                        // network and are appended to this row's list.
                        callAlgolia(pageI, holder, position, listBrandPro);
                    }
                };

                holder.rvChildProducts.addOnScrollListener(endlessRecyclerViewScrollListener);
            }
        }
    }

    private void callAlgolia(int pageI, VHProducts holderProducts, int pos, BrandProducts listBrandPro) {
        // Only the first slot entry is read, both for the page limit here and for the sponsored
        // slots below, so the slot list must hold at least one entry.
        ArrayList<TopSortProductsSlots> topSortProductsSlots = SessionManager.getInstance().getTopSortData().getProductsSlots();
        int limit = topSortProductsSlots.get(0).getAlgoliaLimitsBrand();
        // A first page whose products are already present is served from memory. For example, 20
        // preloaded products with a limit of 20 set hasMoreResults to true and are shown without a
        // request. An empty list, or any later page, goes on to the remote browse.
        if (pageI <= 1 && !AppUtils.isEmpty(listBrandPro.getBrandProducts())) {
            hasMoreResults = listBrandPro.getBrandProducts().size() == limit;
            holderProducts.stopShimmer();
            childAdapter = new ChildProductsAdapter(mContext, fragment, listBrandPro.getBrandProducts(), listBrandPro, category_id
                    , subCategoryID, pos, retailer_id + "", mCallback, new GeneralCallback() {
                @Override
                public void actionCompleted() {
                    if (SessionManager.getInstance().getBrandAdapterProductAddingParentPosition() != pos) {
                        // Recording this row before forwarding lets only the first completion from
                        // a row reach generalCallback. Example: the stored value is -1 and row 3
                        // completes, so the stored value becomes 3 and the callback fires; a
                        // second completion from row 3 finds 3 and does nothing until another row
                        // stores its own position.
                        SessionManager.getInstance().setBrandAdapterProductAddingParentPosition(pos);
                        generalCallback.actionCompleted();
                    }
                }
            });
            holderProducts.rvChildProducts.setAdapter(childAdapter);
        } else {
            RestClientManager repository = (RestClientManager) RestClientManager.Companion.getInstance(mContext);
            // Passes the brand limit, the sub-category, 0, the brand id, the currently selected
            // retailer id and the requested page, plus two empty lists.
            repository.browseAlgoliaProducts(limit, subCategoryID, 0, listBrandPro.getBrandId(),
                    DatabaseManager.getSelectedRetailerId(), pageI, new AlgoliaCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            AlgoliaProductResponse response = (AlgoliaProductResponse) o;
                            ArrayList<ProductModel> productModels = response.getProductModels();

                            // The list update waits until sponsored products are merged into
                            // productModels, so the row refreshes only once that callback runs.
                            AppUtils.getSponsoredProducts(SessionManager.getInstance().getTopSortData().getProductsSlots().get(0).getSlotsOnBrand(), productModels, new GeneralCallback() {
                                @Override
                                public void actionCompleted() {
                                    hasMoreResults = productModels.size() == limit;
                                    holderProducts.stopShimmer();
                                    // A page-1 response replaces the row: the shared list is
                                    // cleared and a fresh child adapter is attached over that same
                                    // list, which the addAll below then fills.
                                    if (pageI == 1){
                                        listBrandPro.getBrandProducts().clear();
                                        childAdapter = new ChildProductsAdapter(mContext, fragment, listBrandPro.getBrandProducts(), listBrandPro, category_id, subCategoryID, pos,
                                                retailer_id + "", mCallback, new GeneralCallback() {
                                            @Override
                                            public void actionCompleted() {
                                                int brandPosition = SessionManager.getInstance().getBrandAdapterProductAddingParentPosition();
                                                if (brandPosition!= pos){
                                                    generalCallback.actionCompleted();
                                                }
                                            }
                                        });
                                        holderProducts.rvChildProducts.setAdapter(childAdapter);
                                    }
                                    // Later pages append to the list that the attached child
                                    // adapter already holds, so a full data-set refresh is enough
                                    // to show them.
                                    listBrandPro.getBrandProducts().addAll(productModels);
                                    // The adapter is taken from the view rather than from the
                                    // childAdapter field, because by now the field may hold
                                    // another row's adapter.
                                    RecyclerView.Adapter<?> rowAdapter = holderProducts.rvChildProducts.getAdapter();
                                    if (rowAdapter != null) {
                                        rowAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                        @Override
                        public void onFail(Object o) {
                            // On failure the row only leaves the skeleton; its list and adapter
                            // stay as they were.
                            holderProducts.stopShimmer();
                        }
                    }, new ArrayList<>(), new ArrayList<>());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (listBrandProducts != null && listBrandProducts.size() > 0)
            return listBrandProducts.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position, and a row's child list, listeners and captured position stay with that row.
        return position;
    }

    private void openAllProducts(BrandProducts listBrandPro, int position) {
        // Returns early for an empty row, since the brand image URL below is read from the first
        // product.
        if (listBrandPro.getBrandProducts().isEmpty()) {
            return;
        }
        BaseActivity.instance.isFromBrandDetail = true;
        // The cast requires the fragment's context to be an Activity.
        AppUtils.hideKeyboard((Activity) mContext);
        Bundle bundle = new Bundle();
        bundle.putInt("brandId", listBrandPro.getBrandId());
        bundle.putString("brandName", listBrandPro.getBrandName());
        bundle.putString("brandSlug", listBrandPro.getBrandSlug());
        bundle.putString("imageUrl", listBrandPro.getBrandProducts().get(0).getProductBrand().getImageUrl());
        bundle.putBoolean("isShowBrand", true);
        bundle.putString("category_id", category_id + "");
        bundle.putString("retailer_id", retailer_id + "");
        bundle.putInt("sub_category_id", subCategoryID);
        bundle.putInt("brandPosition", position);
        // Handle code 28 hands the bundle to the HandleCallback; the category and retailer ids
        // travel as strings, while the brand and sub-category ids are ints.
        mCallback.onHandle(28, bundle);
    }

    /**
     * Each holder pairs a product list with a skeleton list in the same spot, and the shimmer
     * methods show one of them at a time.
     */
    public class VHProducts extends RecyclerView.ViewHolder {
        public ArrayList<ProductModel> products;
        private final ConstraintLayout topLayout;
        TextView brandNameTextView;
        TextView tvBrandViewAll;
        private final RecyclerView recyclerViewShimmer;
        private final RecyclerView rvChildProducts;

        public VHProducts(View itemView) {
            super(itemView);
            products = new ArrayList<>();
            topLayout = itemView.findViewById(R.id.topLayout);
            brandNameTextView = itemView.findViewById(R.id.brandNameTextView);
            tvBrandViewAll = itemView.findViewById(R.id.tvBrandViewAll);
            rvChildProducts = itemView.findViewById(R.id.rvChildProducts);
            // Both lists scroll horizontally; the endless scroll listener is also built on the
            // product list's LinearLayoutManager.
            rvChildProducts.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recyclerViewShimmer = itemView.findViewById(R.id.rvSkeleton);
            recyclerViewShimmer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        }

        /**
         * A new skeleton adapter is set each time loading starts. The product list stays hidden
         * until stopShimmer, which runs for preloaded products, a successful page or a failure.
         */
        private void startShimmer() {
            rvChildProducts.setVisibility(View.GONE);
            recyclerViewShimmer.setVisibility(View.VISIBLE);
            recyclerViewShimmer.setAdapter(new MySkeletonAdapter());
        }
        private void stopShimmer(){
            recyclerViewShimmer.setVisibility(View.GONE);
            rvChildProducts.setVisibility(View.VISIBLE);

        }
    }
}
