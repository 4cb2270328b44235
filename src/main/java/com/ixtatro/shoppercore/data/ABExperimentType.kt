/*
 * Closed set of experiment kinds, where each object fixes the string passed as experimentType.
 */
package com.ixtatro.shoppercore.data

sealed class ABExperimentType(val experimentType: String){
    object Home : ABExperimentType(experimentType = "home")
    object StorePage : ABExperimentType(experimentType = "store")
    object Payment : ABExperimentType(experimentType = "payment")
    object placeOrder : ABExperimentType(experimentType = "placeOrder")
}
