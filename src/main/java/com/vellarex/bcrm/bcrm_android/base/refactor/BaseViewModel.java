/*
 * Empty class with no fields or methods, so subclasses inherit nothing from it.
 */
package com.vellarex.bcrm.bcrm_android.base.refactor;

public class BaseViewModel {
}
