/*
 * Builds image-pipeline cache keys in which a URL containing "&Signature" is cut at its "?", so
 * differently signed links to one image share cache entries. Every key method passes the URI
 * through getCacheKeySourceUri and then getImageName before wrapping it. Bitmap keys also carry
 * resize, rotation and decode options, and the postprocessed variant adds the postprocessor's key
 * and class name; encoded keys use the stripped URL alone.
 */
package com.pelviro.product.common.util;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;

public class AppCacheKeyFactory implements CacheKeyFactory {
    private static AppCacheKeyFactory sInstance = null;

    /**
     * Lazily creates the shared instance; synchronization stops two threads from each creating
     * one.
     */
    public synchronized static AppCacheKeyFactory getInstance() {
        if (sInstance == null) {
            sInstance = new AppCacheKeyFactory();
        }

        return sInstance;
    }

    @Override
    public CacheKey getBitmapCacheKey(ImageRequest imageRequest, Object callerContext) {
        // Passes null for both postprocessor fields; getPostprocessedBitmapCacheKey fills them
        // when the request has a postprocessor.
        return new BitmapMemoryCacheKey(getImageName(getCacheKeySourceUri(imageRequest.getSourceUri()).toString()),
                imageRequest.getResizeOptions(), imageRequest.getRotationOptions(),
                imageRequest.getImageDecodeOptions(), null, null, callerContext);
    }

    @Override
    public CacheKey getPostprocessedBitmapCacheKey(ImageRequest imageRequest, Object callerContext) {
        Postprocessor postprocessor = imageRequest.getPostprocessor();
        final CacheKey postprocessorCacheKey;
        final String postprocessorName;
        if (postprocessor != null) {
            postprocessorCacheKey = postprocessor.getPostprocessorCacheKey();
            postprocessorName = postprocessor.getClass().getName();
        } else {
            postprocessorCacheKey = null;
            postprocessorName = null;
        }
        return new BitmapMemoryCacheKey(getImageName(getCacheKeySourceUri(imageRequest.getSourceUri()).toString()),
                imageRequest.getResizeOptions(), imageRequest.getRotationOptions(),
                imageRequest.getImageDecodeOptions(), postprocessorCacheKey, postprocessorName, callerContext);

    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Object callerContext) {
        return new SimpleCacheKey(getImageName(getCacheKeySourceUri(request.getSourceUri()).toString()));
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, Uri sourceUri, Object callerContext) {
        // Keys on the given sourceUri rather than the request's own URI.
        return new SimpleCacheKey(getImageName(getCacheKeySourceUri(sourceUri).toString()));
    }

    public String getImageName(String url) {
        if (url.contains("&Signature")) {
            return url.substring(0, url.indexOf("?"));
        }
        return url;
    }

    /**
     * Identity hook; subclasses can override it to rewrite the URI before it is keyed.
     */
    protected Uri getCacheKeySourceUri(Uri sourceUri) {
        return sourceUri;
    }
}
