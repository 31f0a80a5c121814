/*
 * Builds JSON request bodies with the application/json media type, either from the string pairs
 * collected in the public mStringParams map or from a ready-made string.
 */
package com.pelviro.product.common.net.http;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyFactory {
    public Map<String, String> mStringParams = new HashMap<>();

    public RequestBody createRequestBody() {
        // Serializes the map as one flat JSON object of string values, so an empty map yields {}.
        return create(new Gson().toJson(mStringParams));
    }


    public RequestBody createRequestBody(String postdata) {

        return create(postdata);
    }


    private RequestBody create(String postdata) {
        return RequestBody.create(MediaType.parse("application/json"), postdata);
    }
}
