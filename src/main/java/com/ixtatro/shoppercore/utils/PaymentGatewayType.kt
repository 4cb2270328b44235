package com.ixtatro.shoppercore.utils

/**
 * Enum defining the types of payment gateways supported by the application
 * 
 * @property value The integer representation of the gateway type
 */
enum class PaymentGatewayType(val value: Int) {
    /**
     * EPG payment gateway
     */
    EPG_GATEWAY(1),
    
    /**
     * Adyen payment gateway
     */
    ADYEN_GATEWAY(2)
}
