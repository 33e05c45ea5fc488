/*
 * Makes a Volley request whose result is the raw response body as bytes, for downloads of any
 * content type. Volley first calls parseNetworkResponse on a network thread, which saves the
 * headers and builds a cache entry from the HTTP caching headers. It then calls deliverResponse,
 * which passes the same bytes to the listener. Callers can read the saved headers through
 * getResponseHeaders once parsing has run.
 */
package com.pelnolin.odiapaper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InputStreamVolleyRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> listener;
    private final Map<String, String> params;
    private Map<String, String> responseHeaders;

    public InputStreamVolleyRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        Intrinsics.checkNotNullParameter(listener, "listener");
        // With caching off, the queue neither serves this request from its cache nor stores the
        // entry that parseNetworkResponse builds.
        setShouldCache(false);
        this.listener = listener;
        this.params = getParams();
    }

    @Override
    public Map<String, String> getParams() {
        return this.params;
    }

    public final Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    public final void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    @Override
    public void deliverResponse(byte[] response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // This runs after parseNetworkResponse and passes the body bytes to the listener
        // unchanged.
        this.listener.onResponse(response);
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The headers are saved for getResponseHeaders, which returns null until a response has
        // been parsed.
        this.responseHeaders = response.headers;
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        // Cache entry built from the response headers; stays null for no-cache / no-store
        com.android.volley.Cache.Entry cacheEntry = null;
        if (headers != null) {
            String dateHeader = headers.get("Date");
            // A missing Date header leaves serverDate at 0, which later turns off the lifetime
            // based on Expires.
            long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;
            String cacheControl = headers.get("Cache-Control");
            boolean hasCacheControl = false;
            boolean noCache = false;
            boolean mustRevalidate = false;
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            if (cacheControl != null) {
                hasCacheControl = true;
                // Each token is trimmed, so "max-age=60, must-revalidate" yields "max-age=60" and
                // "must-revalidate". The first no-cache or no-store token ends the scan, and no
                // cache entry is built.
                for (String part : cacheControl.split(",", 0)) {
                    String token = part.trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        noCache = true;
                        break;
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // This drops the 8-character "max-age=" prefix. A value that is not a
                            // number leaves maxAge at its earlier value, or at 0.
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception ignored) {
                            // malformed values are skipped
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // This drops the 23-character "stale-while-revalidate=" prefix, with
                            // the same fallback for a bad value.
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception ignored) {
                            // malformed values are skipped
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
            }
            if (!noCache) {
                String expiresHeader = headers.get("Expires");
                long serverExpires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
                String lastModifiedHeader = headers.get("Last-Modified");
                long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
                String serverEtag = headers.get("ETag");
                long softExpire = 0L;
                long finalExpire;
                if (hasCacheControl) {
                    // Seconds become milliseconds counted from the local clock. For example,
                    // max-age=60 at now=1,000,000 gives softExpire 1,060,000.
                    softExpire = maxAge * 1000L + now;
                    if (mustRevalidate) {
                        finalExpire = softExpire;
                    } else {
                        // Adding stale-while-revalidate=30 to that example gives a hard expiry of
                        // 1,090,000. With must-revalidate, the hard and soft expiries stay equal.
                        finalExpire = staleWhileRevalidate * 1000L + softExpire;
                    }
                } else {
                    // Without Cache-Control, the lifetime is Expires minus Date, added to the
                    // local clock. Date 5,000 and Expires 65,000 at now 1,000,000 give 1,060,000.
                    // If either header is missing, or Expires comes before Date, both expiries
                    // stay 0.
                    if (serverDate > 0L && serverExpires >= serverDate) {
                        softExpire = serverExpires - serverDate + now;
                    }
                    finalExpire = softExpire;
                }
                cacheEntry = new com.android.volley.Cache.Entry();
                cacheEntry.data = response.data;
                cacheEntry.etag = serverEtag;
                cacheEntry.softTtl = softExpire;
                cacheEntry.ttl = finalExpire;
                cacheEntry.serverDate = serverDate;
                cacheEntry.lastModified = lastModified;
                cacheEntry.responseHeaders = headers;
                cacheEntry.allResponseHeaders = response.allHeaders;
            }
        }
        // cacheEntry is null when there are no headers or caching is forbidden, but the body bytes
        // are still returned as a success.
        Response<byte[]> result = Response.success(response.data, cacheEntry);
        Intrinsics.checkNotNullExpressionValue(result, "Response.success(respons\u2026seCacheHeaders(response))");
        return result;
    }
}
