/*
 * Declares argument keys for a chef id, chef name and category id, and reads them back from its
 * arguments once its view is created.
 */
package com.velrivik.shopper.ui.recipe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class RecipeFilteredFragment : Fragment(){
    companion object {
        private const val keyChefId = "chefId"
        private const val keyChefName = "chefName"
        private const val keyCatId = "categoryId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, while getString returns null, so the chef
        // name needs the key present.
        val chefId = arguments?.getInt(keyChefId)!!
        val catId = arguments?.getInt(keyCatId)!!
        val chefName = arguments?.getString(keyChefName)!!

    }
}
