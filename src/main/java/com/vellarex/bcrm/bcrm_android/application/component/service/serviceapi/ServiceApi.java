/*
 * Retrofit service interface with no methods; ComponentService creates proxies of it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.service.serviceapi;

public interface ServiceApi {
}
