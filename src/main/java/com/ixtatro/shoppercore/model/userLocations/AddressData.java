/*
 * Holds the shopper's UserAddress list, which Gson reads from the key addresses because the field
 * has no @SerializedName; the getter and setter share that same list object.
 */
package com.ixtatro.shoppercore.model.userLocations;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressData implements Serializable
{
	private ArrayList<UserAddress> addresses;

	public ArrayList<UserAddress> getUserAddresses ()
	{
		return addresses;
	}

	public void setUserAddresses (ArrayList<UserAddress> userAddresses)
	{
		this.addresses = userAddresses;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [userAddresses = "+addresses+"]";
	}
}
