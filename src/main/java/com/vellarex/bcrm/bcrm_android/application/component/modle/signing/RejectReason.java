/*
 * Declares no fields or methods, so deserializing into it keeps nothing.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

public class RejectReason {
}
