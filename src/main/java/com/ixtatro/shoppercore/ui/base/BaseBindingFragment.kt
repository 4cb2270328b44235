package com.ixtatro.shoppercore.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.ixtatro.shoppercore.ui.common.BaseViewModel

/**
 * Abstract fragment that house common functionalities of all other fragments.
 * You can extend it in your child fragments to get rid of the boilerplate
 * code for each fragment.
 *
 * [VB] is generally your XML layout file name in PascalCase with "Binding" word attached at the end.
 * For example if your XML layout file name is "fragment_main.xml", then
 * the generated class name will be "FragmentMainBinding" when viewBinding = true;
 *
 * [V] For eg. ExampleViewModel
 */
abstract class BaseBindingFragment<VB : ViewBinding, V : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    abstract val viewModel: V
    abstract val viewBinding: VB
    /**
     * inflater and container are not used here, so the viewBinding getter must inflate the layout
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Read once per view creation, so binding is replaced whenever the view is recreated;
        // reading it before onCreateView throws.
        binding = viewBinding
        return binding.root
    }

}
