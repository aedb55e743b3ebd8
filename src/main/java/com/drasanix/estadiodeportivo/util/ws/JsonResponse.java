/*
 * Holds a response code and body text, set once in the constructor and only read afterwards; the
 * code is a boxed Integer and may be null.
 */
package com.drasanix.estadiodeportivo.util.ws;

public class JsonResponse {

    private Integer responseCode;
    private String responseBody;

    public JsonResponse(Integer responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
