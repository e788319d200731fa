/*
 * Empty class with no members, used as the value type of a Consumer whose result carries no data.
 */
package com.vellarex.bcrm.bcrm_android.rxjava;

public class Null {
}
