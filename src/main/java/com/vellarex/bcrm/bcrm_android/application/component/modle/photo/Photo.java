/*
 * Payload of an upload reply: just the stored file's url, filled from JSON.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.photo;

/**
 * The uploaded picture as the server stores it; url is what the signing pages keep and submit.
 */
public class Photo {

    private String url;

    public String getUrl() {
        return url;
    }
}
