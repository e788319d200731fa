/*
 * Specializes Response with an Object payload type and adds no members of its own.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay.wingstore;

import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;

public class ResponseDeleteWingStore extends Response<Object> {
}
