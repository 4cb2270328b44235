/*
 * Empty class carrying only the BindingBuildInfo annotation for data binding.
 */
package com.velrivik.shopper;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
