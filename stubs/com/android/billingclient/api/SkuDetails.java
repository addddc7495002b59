// Stand-in for Play Billing's legacy SkuDetails; this app never builds one (its flow uses ProductDetails), so it only
// names the type that the launch code tests for.
package com.android.billingclient.api;

public class SkuDetails {
}
