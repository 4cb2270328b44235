package com.ixtatro.shoppercore.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Abstract activity that house common functionalities of all other activities.
 * You can extend it in your child activities to get rid of the boilerplate
 * code for each activity.
 *
 * [VB] is generally your XML layout file name in PascalCase with "Binding" word attached at the end.
 * For example if your XML layout file name is "activity_main.xml", then
 * the generated class name will be "ActivityMainBinding" when viewBinding = true;
 *
 * [V] For eg. ExampleViewModel
 */
abstract class BaseActivity<VB : ViewBinding, V : ViewModel> : AppCompatActivity() {
    lateinit var binding: VB

    abstract val viewModel: V
    /**
     * Read only once, in onCreate; use binding afterwards so the content view and binding stay the
     * same object.
     */
    abstract val viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; reading binding before this point throws
        // UninitializedPropertyAccessException.
        binding = viewBinding
        setContentView(binding.root)

    }
}
