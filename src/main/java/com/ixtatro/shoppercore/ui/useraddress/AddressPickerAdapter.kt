/*
 * Backs a list where the user picks a delivery address: one row per saved UserAddress, plus a
 * final row for choosing a new location on the map. Clicks go to the AddressPickerListener. The
 * last row calls onNewAddressClick. An address row calls onAddressSelected directly when
 * isFromHome is true. Otherwise it first asks RestClientManager for retailers near that address,
 * and passes the address on only if one of them has the id DatabaseManager holds as the selected
 * retailer. If none does, the row is greyed out and its position is recorded in map, so later
 * binds keep it marked.
 */
package com.ixtatro.shoppercore.ui.useraddress

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.interfaces.GeneralCallback
import com.ixtatro.shoppercore.model.HomeStoreBean
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.UiUtils
import com.ixtatro.shoppercore.webcalls.MyCallback
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * Rows come from list in order. The activity supplies resources, the progress dialog through
 * serviceHelper, and the context for network calls.
 */
class AddressPickerAdapter(

    var activity: BaseActivity,
    var list: List<UserAddress>,
    var addressPickerListener: AddressPickerListener,
    var isFromHome: Boolean

    ) : RecyclerView.Adapter<AddressPickerAdapter.MyViewHolder>() {


    private var isDefaultLocationShown = false

    var selectedStore: SelectedStore? = null

    /**
     * Maps an adapter position to the id of an address whose lookup found no matching retailer. A
     * row is greyed out only if the id stored at its position equals the address now at that
     * position, so an entry that no longer matches is ignored.
     */
    val map = HashMap<Int, String>()

    /**
     * The holder to cache the sub views of the layout.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var tvName = itemView.findViewById(R.id.tvName) as TextView

        var tvAddress = itemView.findViewById(R.id.tvAddress) as TextView

        var tvOutOfDeliveryArea = itemView.findViewById(R.id.tvOutOfDeliveryArea) as TextView

        var tvCurrentLocation = itemView.findViewById(R.id.tvCurrentLocation) as TextView

        var ivIcon = itemView.findViewById(R.id.ivIcon) as ImageView

        // Shows the progress dialog and fetches retailers for the address's coordinates. A match
        // with the saved retailer saves the list and selects the address; no match runs callback.
        fun getRetailers(userAddress: UserAddress, callback: GeneralCallback) {

            activity.serviceHelper.showDialog(activity)

            RestClientManager.getInstance(activity).getPreFetchRetailers(
                ""+userAddress.latitude,
                userAddress.longitude.toString(),
                false,
                object : MyCallback<HomeStoreBean>() {

                    // On failure only the dialog is closed; callback is not run, so the row is not
                    // marked out of area.
                    override fun onFail(error: ElErrorModel) {
                        activity.serviceHelper.dismiss()
                    }

                    override fun onSuccess(response: HomeStoreBean) {

                        // A response without data ends the lookup without selecting the address or
                        // marking it.
                        if (response.data == null) {
                            activity.serviceHelper.dismiss()
                            return
                        }

                        var isSavedStore = false

                        // Walks the retailers in order and stops at the first whose id equals the
                        // stored selected retailer's id. With no stored retailer nothing matches,
                        // and the loop runs to the end.
                        response.data!!.retailers.run {

                            for (i in indices) {

                                val dbRetailer = DatabaseManager.getSelectedRetailer()

                                if (dbRetailer != null) {

                                    if (dbRetailer.id.equals(this[i].id)) {

                                        // The whole fetched list is saved, not just the matching
                                        // retailer, and then the address is reported as selected.
                                        DatabaseManager.saveRetailers(response.data!!.retailers, true, object :
                                            GeneralCallback {
                                            override fun actionCompleted() {
                                                activity.serviceHelper.dismiss()
                                            }
                                        })

                                        addressPickerListener.onAddressSelected(userAddress)

                                        isSavedStore = true
                                        break
                                    }
                                }
                            }
                        }

                        // Closes the dialog whether or not a match was found; on a match the save
                        // callback closes it as well.
                        activity.serviceHelper.dismiss()

                        if (!isSavedStore) {
                            // Show store not available
                            callback.actionCompleted()
                        }

                    }

                })
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the new-location entry, so three saved addresses give a count of four,
        // with position 3 as that entry.
        return list.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        var view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_address_picker_location, parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // A position equal to list.size is the trailing new-location row; every smaller position
        // indexes list directly.
        if (position == list.size) {

            holder.tvAddress.setTextColor(ContextCompat.getColor(activity, UiUtils.getResIdFromAttribute(activity, R.attr.colorPrimary)))

            holder.tvAddress.text = activity.resources.getString(R.string.eg_choose_location_on_map)

            holder.tvName.text = activity.resources.getString(R.string.eg_deliver_to_different_location)

            holder.tvCurrentLocation.visibility = View.GONE
            holder.tvOutOfDeliveryArea.visibility = View.GONE

            if (ShopperInitializer.initializeShopper().isSmiles) {
                holder.ivIcon.setImageResource(R.drawable.eg_ic_add_new_address_picker_smiles)
            } else {
                holder.ivIcon.setImageResource(R.drawable.eg_ic_add_new_address_picker)
            }

            holder.itemView.setOnClickListener {

                addressPickerListener.onNewAddressClick(isFromHome)

            }
        } else {

            val userAddress = list[position]

            holder.tvAddress.setTextColor(activity.resources.getColor(R.color.font_color))

            holder.tvName.visibility = if (!TextUtils.isEmpty(userAddress.nickName)) View.VISIBLE else View.GONE
            holder.tvName.text = userAddress.nickName
            holder.tvAddress.text = userAddress.formattedAddress

            holder.tvName.visibility = if (!TextUtils.isEmpty(userAddress.nickName)) View.VISIBLE else View.GONE
            holder.tvName.text = userAddress.nickName
            holder.tvAddress.text = userAddress.formattedAddress

            // The row shows as out of the delivery area when an earlier failed lookup stored this
            // address's id at this position.
            if (map[position] != null && map[position] == userAddress.id) {

                holder.tvAddress.setTextColor(activity.resources.getColor(R.color.disabled_button))
                holder.tvName.setTextColor(activity.resources.getColor(R.color.disabled_button))
                holder.tvCurrentLocation.visibility =  View.GONE
                holder.tvOutOfDeliveryArea.visibility = View.VISIBLE

                holder.ivIcon.setImageResource(R.drawable.eg_ic_address_picker_location_gray)
            } else {

                if (ShopperInitializer.initializeShopper().isSmiles) {
                    holder.ivIcon.setImageResource(R.drawable.eg_ic_address_picker_location_smiles)
                } else {
                    holder.ivIcon.setImageResource(R.drawable.eg_ic_address_picker_location)
                }

                holder.tvAddress.setTextColor(activity.resources.getColor(R.color.font_color))
                holder.tvName.setTextColor(activity.resources.getColor(R.color.font_color))
                holder.tvCurrentLocation.visibility = if (userAddress.isDefaultAddress) View.VISIBLE else View.GONE
                holder.tvOutOfDeliveryArea.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {

                // From home the address is chosen without checking retailers; elsewhere it must
                // match the saved retailer first.
                if (isFromHome) {

                    addressPickerListener.onAddressSelected(userAddress)

                } else {
                    // No matching store for this address: mark it as out of the delivery area
                    holder.getRetailers(userAddress, GeneralCallback {
                        holder.tvAddress.setTextColor(activity.resources.getColor(R.color.disabled_button))
                        holder.tvName.setTextColor(activity.resources.getColor(R.color.disabled_button))
                        holder.tvCurrentLocation.visibility = View.GONE
                        holder.tvOutOfDeliveryArea.visibility = View.VISIBLE

                        holder.ivIcon.setImageResource(R.drawable.eg_ic_address_picker_location_gray)

                        // Storing the id keeps the grey state when the row is bound again, since
                        // onBindViewHolder rechecks map.
                        map[position] = userAddress.id
                    })
                }

            }
        }

    }

    /**
     * Uses the position as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Return the view type of the item at position for the purposes of view recycling.
     */
    override fun getItemViewType(position: Int): Int {
        // Every row gets its own view type, so a holder is reused only for the row at the same
        // position.
        return position
    }

    /**
     * Pairs a row with a position; it is the type of the adapter's selectedStore field.
     */
    class SelectedStore(val row: Int, val position: Int)

}
