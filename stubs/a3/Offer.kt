// Renamed-name adapter, not outside code: the release build's readable name for the Play Billing
// product details the free-trial screen shows (the value of BillingRepository.productDetailsFlow).
package a3

typealias Offer = com.android.billingclient.api.ProductDetails
