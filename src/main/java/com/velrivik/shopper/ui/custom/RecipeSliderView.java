/*
 * Shows recipes as a paged carousel with a page indicator, one RecipeView per page, and no
 * auto-sliding. setRecipes logs the first recipe and refills the list that the new adapter shares.
 * It then sets a new adapter, which makes the pager rebuild its pages. Each page selection after
 * that updates the indicator and logs the selected recipe as viewed.
 */
package com.velrivik.shopper.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrivik.shopper.R;
import com.velrivik.shopper.eventLogging.EventLoggerFactory;
import com.velrivik.shopper.model.recipe.RecipeInfo;
import com.velrivik.shopper.ui.recipe.view.RecipeView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public class RecipeSliderView extends FrameLayout {
    private ViewPager viewPager;
    private PageIndicatorView pageIndicatorView;
    /**
     * Owned by this view and passed by reference to the adapter; setRecipes refills it in place.
     */
    private ArrayList<RecipeInfo> recipes = new ArrayList<>();
    /**
     * Read when each page is created, so setRecipes sets it before building the adapter.
     */
    private boolean isFromHome = false;

    public RecipeSliderView(@NonNull Context context, AttributeSet set) {
        this(context, set, -1);
    }

    public RecipeSliderView(@NonNull Context context) {
        this(context, null);
    }

    public RecipeSliderView(@NonNull Context context, AttributeSet set, int defStyleRes) {
        super(context, set, defStyleRes);
        init();
    }

    private void init() {

        // Reuses the banner slider layout, which supplies the pager and the page indicator.
        View view = View.inflate(getContext(), R.layout.banner_slider_layout, null);
        addView(view);

        viewPager = view.findViewById(R.id.viewPager);
        int margin = (int) getResources().getDimension(R.dimen.dp_8);
        viewPager.setPageMargin(margin);
        viewPager.setClipToPadding(true);
        pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        viewPager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Logs each newly selected page; the first page is logged in setRecipes,
                        // because it appears without a selection change.
                        pageIndicatorView.setSelected(position);
                        RecipeInfo recipeInfo = recipes.get(position);
                        EventLoggerFactory.INSTANCE.viewRecipe(recipeInfo);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    public void setRecipes(ArrayList<RecipeInfo> recipes, boolean isFromHome) {
        this.isFromHome = isFromHome;

        // The first recipe is logged before the list is replaced; a null or empty list logs
        // nothing here.
        if (recipes != null && !recipes.isEmpty()) {
            EventLoggerFactory.INSTANCE.viewRecipe(recipes.get(0));
        }

        // Cleared and refilled in place, so the same list object goes to each new adapter.
        this.recipes.clear();
        this.recipes.addAll(recipes);

        if (viewPager != null) {
            viewPager.setAdapter(new CustomPagerAdapter(this.recipes));

            pageIndicatorView.setViewPager(viewPager);
            // The indicator is hidden only for exactly one recipe.
            if (this.recipes.size() == 1)
                pageIndicatorView.setVisibility(View.GONE);
            else {
                pageIndicatorView.setVisibility(View.VISIBLE);
                pageIndicatorView.setSelected(viewPager.getCurrentItem());
            }
        }
    }

    /**
     * Enables the view again 1500 ms later on the calling thread.
     */
    private void enableView(View view) {
        new Handler().postDelayed(() -> view.setEnabled(true), 1500);
    }

    class CustomPagerAdapter extends PagerAdapter {
        private final ArrayList<RecipeInfo> recipes;

        CustomPagerAdapter(ArrayList<RecipeInfo> recipes) {
            this.recipes = recipes;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // Inflated with the container for layout params but not attached; it is added below
            // and returned, which isViewFromObject then matches by identity.
            ViewGroup rootLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.row_recipe, collection, false);
            RecipeView recipeView = rootLayout.findViewById(R.id.recipeView);

            recipeView.setFromHome(isFromHome);
            recipeView.setRecipe(recipes.get(position));

            collection.addView(rootLayout);
            return rootLayout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }


        @Override
        public int getCount() {
            return recipes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return recipes.get(position).getName();
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills the full pager width.
            return 1f;
        }
    }


}
