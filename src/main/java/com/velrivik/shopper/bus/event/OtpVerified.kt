/*
 * Empty marker class whose type alone carries meaning, with no data.
 */
package com.velrivik.shopper.bus.event

class OtpVerified {
}
