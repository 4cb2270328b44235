/*
 * Holds the shopper UserInfo nested in LoginModel's data field, and toString embeds that record's
 * own toString text.
 */
package com.ixtatro.shoppercore.model.userInfo;

import java.io.Serializable;

public class ShopperData implements Serializable
{
	private UserInfo shopper;
	public UserInfo getShopper ()
	{
		return shopper;
	}

	public void setShopper (UserInfo shopper)
	{
		this.shopper = shopper;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [shopper = "+shopper+"]";
	}
}
