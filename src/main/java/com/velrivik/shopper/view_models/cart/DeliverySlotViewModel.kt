/*
 * Loads a retailer's delivery slots and chooses which slot starts selected, sharing state through
 * SessionManager's slot fields. getDeliverySlots calls DeliverySlotApiCall. On success it sorts
 * the returned slots, sets the first session slot's isRetailerOpen flag, runs setInitialSlot and
 * then posts the session slot list. A failure is posted to errorModel instead.
 */
package com.velrivik.shopper.view_models.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrivik.shopper.api_calls.DeliverySlotApiCall
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.model.retailer.RetailerDeliveryZone
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlot
import com.velrivik.shopper.model.retailer_delivery_slots.RetailerDeliverySlotsResponse
import com.velrivik.shopper.utils.TimeUtils
import com.velrivik.shopper.webcalls.MyCallback

class DeliverySlotViewModel : ViewModel(){

    private val apiCall = DeliverySlotApiCall()
    val deliverySlots : MutableLiveData<List<RetailerDeliverySlot>> = MutableLiveData()
    val slotSnatchedMessage : MutableLiveData<String> = MutableLiveData()
    val selectedDeliverySlot : MutableLiveData<RetailerDeliverySlot> = MutableLiveData()
    val errorModel : MutableLiveData<ElErrorModel> = MutableLiveData()

    fun getDeliverySlots(retailerId: String, itemsCount : Int, deliveryZone: RetailerDeliveryZone?, forCheckOut : Boolean){
        apiCall.getDeliverySlots(retailerId,itemsCount,deliveryZone, forCheckOut,object : MyCallback<RetailerDeliverySlotsResponse>(){
            override fun onSuccess(response: RetailerDeliverySlotsResponse) {


                TimeUtils.sortTheSlotsToShow(response.data.retailerDeliverySlot)
                // Guarded because the session list can be empty. Only its first entry receives the
                // store-open flag.
                if(SessionManager.getInstance().retailerDeliverySlots.isNotEmpty()){
                    SessionManager.getInstance().retailerDeliverySlots[0].isRetailerOpen = response.data.retailer.storeOpened
                }

                setInitialSlot(forCheckOut)
                // The posted list is SessionManager's, not response.data.retailerDeliverySlot.
                deliverySlots.postValue(SessionManager.getInstance().retailerDeliverySlots)
            }

            override fun onFail(error: ElErrorModel) {
                errorModel.postValue(error)
            }
        })
    }

    /**
     * A set orderDeliverySlot first replaces the session selection. That selection is kept if
     * TimeUtils.isSlotAvailable accepts it against the list; otherwise the first slot is used.
     * Example: if the selection is missing from a three-slot list and forCheckOut is true, this
     * posts to slotSnatchedMessage and picks slot 0.
     */
    private fun setInitialSlot(forCheckOut: Boolean){
        if(SessionManager.getInstance().orderDeliverySlot != null){
            SessionManager.getInstance().selectedDeliverySlot = SessionManager.getInstance().orderDeliverySlot
        }
        val deliverySlots = SessionManager.getInstance().retailerDeliverySlots
        var slot : RetailerDeliverySlot? = null
        // With an empty list the slot stays null, so the session selection is cleared and null is
        // posted.
        if(deliverySlots.isNotEmpty()){
            if(SessionManager.getInstance().selectedDeliverySlot != null){
                if(TimeUtils.isSlotAvailable(deliverySlots, SessionManager.getInstance().selectedDeliverySlot)){
                    slot = SessionManager.getInstance().selectedDeliverySlot
                }else{
                    if(forCheckOut){
                        slotSnatchedMessage.postValue("")
                    }
                    slot = deliverySlots[0]
                }
            }else{
                slot = deliverySlots[0]
            }
        }
        SessionManager.getInstance().selectedDeliverySlot = slot
        selectedDeliverySlot.postValue(slot)
    }
}
