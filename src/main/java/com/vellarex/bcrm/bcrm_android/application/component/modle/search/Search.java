package com.vellarex.bcrm.bcrm_android.application.component.modle.search;

/**
 * Type of the search page's binding variable "search". The layout reads nothing from it, so it
 * carries no fields.
 */
public class Search {
}
