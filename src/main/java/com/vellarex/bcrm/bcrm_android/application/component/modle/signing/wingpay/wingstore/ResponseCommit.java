/*
 * Declares an empty class with no fields, methods or explicit superclass.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay.wingstore;

public class ResponseCommit {
}
