/*
 * Shopper profile and invoice address that Gson reads from JSON, with each field's key set by
 * @SerializedName and its inclusion by @Expose. When the object is built through its constructor,
 * fields start as empty strings, zero, false or -1, so a key missing from the JSON leaves that
 * default. Six text getters turn a null field into an empty string, while the rest return the
 * stored value unchanged, null included. Values change only through the setters or
 * deserialization, and b2bVerificationStatus has no setter.
 */
package com.ixtatro.shoppercore.model.userInfo;

import com.ixtatro.shoppercore.webcalls.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "UserInfo")
public class UserInfo extends BaseResponse implements Serializable
{
	@Expose
	@SerializedName("id")
	private int id = 0;

	@Expose
	@SerializedName("email")
	private String email = "";

	@Expose
	@SerializedName("name")
	private String name = "";

	@Expose
	@SerializedName("phone_number")
	private String phone_number = "";

	@Expose
	@SerializedName("authentication_token")
	private String authentication_token = "";

	@Expose
	@SerializedName("invoice_city")
	private String invoice_city = "";

	@Expose
	@SerializedName("invoice_street")
	private String invoice_street = "";

	@Expose
	@SerializedName("invoice_building_name")
	private String invoice_building_name = "";

	@Expose
	@SerializedName("invoice_apartment_number")
	private String invoice_apartment_number = "";

	/**
	 * Stored as an int, so a floor of 0 cannot be told apart from a reply that left the key out;
	 * the same holds for invoice_location_id below.
	 */
	@Expose
	@SerializedName("invoice_floor_number")
	private int invoice_floor_number = 0;

	@Expose
	@SerializedName("invoice_location_id")
	private int invoice_location_id = 0;

	@Expose
	@SerializedName("invoice_location_name")
	private String invoice_location_name = "";

	@Expose
	@SerializedName("referral_code")
	private String referral_code = "";

	@Expose
	@SerializedName("language")
	private String language = "";

	/**
	 * Boxed Boolean, so setIs_new(null) makes Is_new() return null rather than false.
	 */
	@Expose
	@SerializedName("is_new")
	private Boolean is_new = false;

	/** EmailVerificationStatus value; -1 when the reply has none. */
	@Expose
	@SerializedName("b2b_verification_status")
	private int b2bVerificationStatus = -1;


	/**
	 * Null and empty both give "", and any other text comes back unchanged, so callers of this and
	 * the next five getters never receive null; for example, null gives "" while "3B" gives "3B".
	 */
	public String getInvoice_apartment_number() {
		try {
			return (invoice_apartment_number == null || invoice_apartment_number.isEmpty()) ? "" : invoice_apartment_number;
		} catch (Exception e) {
			return  "";
		}
	}

	public String getInvoice_building_name() {
		try {
			return (invoice_building_name == null || invoice_building_name.isEmpty()) ? "" : invoice_building_name;
		} catch (Exception e) {
			return  "";
		}
	}

	public String getInvoice_city() {
		try {
			return (invoice_city == null || invoice_city.isEmpty()) ? "" : invoice_city;
		} catch (Exception e) {
			return  "";
		}
	}

	public String getInvoice_location_name() {
		try {
			return (invoice_location_name == null || invoice_location_name.isEmpty()) ? "" : invoice_location_name;
		} catch (Exception e) {
			return  "";
		}
	}

	public String getInvoice_street() {
		try {
			return (invoice_street == null || invoice_street.isEmpty()) ? "" : invoice_street;
		} catch (Exception e) {
			return  "";
		}
	}

	public String getName() {
		try {
			return (name == null || name.isEmpty()) ? "" : name;
		} catch (Exception e) {
			return  "";
		}
	}

	/**
	 * Prints the raw stored values, so a null string shows as null; the authentication token is
	 * printed as stored, and b2bVerificationStatus is left out.
	 */
	@Override
	public String toString() {
		return "{" +
				"id='" + id + '\'' +
				", email='" + email + '\'' +
				", name='" + name + '\'' +
				", phone_number='" + phone_number + '\'' +
				", authentication_token='" + authentication_token + '\'' +
				", invoice_city='" + invoice_city + '\'' +
				", invoice_street='" + invoice_street + '\'' +
				", invoice_building_name='" + invoice_building_name + '\'' +
				", invoice_apartment_number='" + invoice_apartment_number + '\'' +
				", invoice_floor_number='" + invoice_floor_number + '\'' +
				", invoice_location_id='" + invoice_location_id + '\'' +
				", invoice_location_name='" + invoice_location_name + '\'' +
				", referral_code='" + referral_code + '\'' +
				", language='" + language + '\'' +
				", is_new='" + is_new + '\'' +
				'}';
	}

	/**
	 * This and the plain getters below return fields unchanged, so a null stored through a setter
	 * reaches the caller.
	 */
	public Boolean Is_new() {
		return is_new;
	}

	public String getAuthentication_token() {
		return authentication_token;
	}

	public String getEmail() {
		return email;
	}

	public int getId() {
		return id;
	}

	public int getInvoice_floor_number() {
		return invoice_floor_number;
	}

	public int getInvoice_location_id() {
		return invoice_location_id;
	}

	public String getLanguage() {
		return language;
	}

	public String getPhone_number() {
		return phone_number;
	}

	/**
	 * No setter exists, so this value changes only through deserialization.
	 */
	public int getB2bVerificationStatus() {
		return b2bVerificationStatus;
	}

	public String getReferral_code() {
		return referral_code;
	}

	/**
	 * Setters store values as given, with no null check; the six null-safe getters above absorb a
	 * null, and the plain getters pass it on.
	 */
	public void setAuthentication_token(String authentication_token) {
		this.authentication_token = authentication_token;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInvoice_apartment_number(String invoice_apartment_number) {
		this.invoice_apartment_number = invoice_apartment_number;
	}

	public void setInvoice_building_name(String invoice_building_name) {
		this.invoice_building_name = invoice_building_name;
	}

	public void setInvoice_city(String invoice_city) {
		this.invoice_city = invoice_city;
	}

	public void setInvoice_floor_number(int invoice_floor_number) {
		this.invoice_floor_number = invoice_floor_number;
	}

	public void setInvoice_location_id(int invoice_location_id) {
		this.invoice_location_id = invoice_location_id;
	}

	public void setInvoice_location_name(String invoice_location_name) {
		this.invoice_location_name = invoice_location_name;
	}

	public void setInvoice_street(String invoice_street) {
		this.invoice_street = invoice_street;
	}

	public void setIs_new(Boolean is_new) {
		this.is_new = is_new;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}

	public void setReferral_code(String referral_code) {
		this.referral_code = referral_code;
	}
}
