/*
 * Builds the "shop by category" strip on the store page. populate takes the selected retailer's
 * categories, or the session's categories when that list is empty. It then adds or removes a
 * recipe entry at the front and gives the result to a new inner Adapter. Each row styles the
 * recipe entry differently. A tap on the recipe row opens a recipe fragment through the hosting
 * context, and a tap on any other row goes to the click listener, behind a PG18 dialog when
 * needed. setOnCategoryClickListener must run before populate, because the adapter keeps the
 * listener it was built with.
 */
package com.velrivik.shopper.ui.store.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.databinding.LayoutStoreCategoriesBinding
import com.velrivik.shopper.interfaces.FragmentBehavior
import com.velrivik.shopper.interfaces.StoreCategoryClickListener
import com.velrivik.shopper.ui.recipe.RecipeBoutiqueFragment
import com.velrivik.shopper.ui.store.model.entity.local.RetailerSubCategories
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.utils.ImageLoader

class StorePageCategoriesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    val binding = LayoutStoreCategoriesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setOnCategoryClickListener is called; taps are then silently ignored
     * through the safe calls.
     */
    private var categoryClickListener: StoreCategoryClickListener? = null
    val subCategories = ArrayList<RetailerSubCategories>()

    /**
     * Safe to call again when the recipe flag changes. add and removeAt act on the list object it
     * fetched, and the id check keeps that list from getting a second recipe entry.
     */
    fun populate(isShowRecipe: Boolean){

            binding.tvTitle.text = resources.getString(R.string.shop_by_category)
            // Two nulls mean no particular sub category was chosen.
            binding.tvCategoriesViewAll.setOnClickListener {
                categoryClickListener?.onSubCatClicked(null,null)
            }
            val retailer = DatabaseManager.getSelectedRetailer()
            var categoriesList = retailer.categoriesList
            // The session's categories are used only when the selected retailer has none.
            if (categoriesList.isEmpty()){
                categoriesList = SessionManager.getInstance().retailerCategories
            }


        // The recipe entry is marked with id 0 and kept at the top of the list
        if (isShowRecipe && categoriesList.firstOrNull()?.id != 0){
            val recipeItem = RetailerSubCategories()
            recipeItem.subCategoryName = context.resources.getString(R.string.recipe_bottom_nav)
            recipeItem.id = 0
            categoriesList.add(0,recipeItem)
        }else if (!isShowRecipe && categoriesList.firstOrNull()?.id == 0){
            categoriesList.removeAt(0)
        }

            // A fresh adapter is built on each call, and it captures the listener value as it is
            // at this moment.
            val adapter = Adapter(categoriesList,categoryClickListener)
            binding.rvCategories.adapter = adapter

    }

    fun setOnCategoryClickListener(listener: StoreCategoryClickListener) {
        categoryClickListener = listener
    }

    inner class Adapter(
        private val categories: ArrayList<RetailerSubCategories>,
        private val onItemClick: StoreCategoryClickListener?
    ) : RecyclerView.Adapter<Adapter.StoreCategoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCategoryViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_store_category, parent, false)
            return StoreCategoryViewHolder(view)
        }

        override fun onBindViewHolder(holder: StoreCategoryViewHolder, position: Int) {
            holder.bindView(position)
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        /**
         * Ids are just positions, so they do not follow an item if the list is reordered.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Each position is its own view type, so a holder is never reused for a different
         * position; five categories give five view types.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        inner class StoreCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val layoutCategory: ConstraintLayout = itemView.findViewById(R.id.layoutCategory)
            private val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
            private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            private val card: CardView = itemView.findViewById(R.id.card)


            /**
             * The recipe row uses 16dp padding, a fixed fork-and-knife drawable and a green
             * background. Every other row uses 10dp padding, its own image and a transparent
             * background.
             */
            fun bindView(position: Int) {
                val category = categories[position]
                val isRecipe = category.id == 0
                tvTitle.text = category.subCategoryName
                card.radius = context.resources.getDimension(R.dimen.dp_8)

                var padding = context.resources.getDimension(R.dimen.dp_10).toInt()
                var image: Any? = category.subCategoryImage
                var color = R.color.transparent
                if (isRecipe){
                    padding = context.resources.getDimension(R.dimen.dp_16).toInt()
                    image = R.drawable.ic_recipe_fork_knife
                    color = R.color.app_green
                }

                ivCategory.setPadding(padding,padding,padding,padding)
                // image holds either the category's image value or a drawable resource id,
                // depending on the row.
                ImageLoader.getInstance().load(image!!, ivCategory)

                layoutCategory.setBackgroundColor(ContextCompat.getColor(context,color))

                itemView.setOnClickListener {
                    if (isRecipe){
                        // The recipe fragment gets a one-item list holding only the selected
                        // retailer's id. The cast needs the hosting context to implement
                        // FragmentBehavior.
                        val retailerId = DatabaseManager.getSelectedRetailerId()
                        val list = arrayListOf(retailerId)
                        (context as FragmentBehavior).iReplaceFragment(
                            RecipeBoutiqueFragment.instance(
                                list,
                                false,
                            )
                        )
                    }else {
                        // If the category is PG18 and the user has not confirmed yet, the listener
                        // runs only from the dialog's callback. Otherwise it is called right away.
                        if (!AppPreferences.isPg18Confirmed() && category.isPg18) { AppUtils.showPg18Dialog { onItemClick?.onSubCatClicked(category, null) } }
                        else
                            onItemClick?.onSubCatClicked(category, null)
                    }
                }

            }
        }
    }


}
