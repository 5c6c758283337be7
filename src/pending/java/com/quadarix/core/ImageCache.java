/*
 * Caches bitmaps made from image URLs, sized icons, resources, drawables, caller bitmaps and
 * layered compositions, and hands each caller a string key in place of the bitmap. keysByUrl maps
 * each key to an LruCacheKey, which carries a reload function; the bitmap itself lives in a
 * size-bounded memory cache, and some paths also write a PNG to a disk cache that opens on a
 * background thread. Loads run on BackgroundExecutor, and URL and icon downloads block that worker
 * on a CountDownLatch until the provider answers. Lookups by key fall back to a placeholder or
 * error bitmap, chosen by developer mode, when nothing comes back. pendingKeys stops a URL or icon
 * request from being loaded twice, and clear() drops both caches and the singleton.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.jakewharton.disklrucache.DiskLruCache;
import com.quadarix.core.errors.MIError;
import com.quadarix.core.errors.MIErrorEnum;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Single shared instance, reached only through getInstance; every public loader reports back with
 * a key that the lookup methods later resolve.
 */
final class ImageCache
{

    /**
     * Created lazily by getInstance and reset to null by clear; both are static synchronized, so
     * they never run at the same time.
     */
    private static ImageCache instance = null;

    /**
     * Maps the key given to callers (an MD5 hex string or an Integer hashCode string) to the
     * LruCacheKey used with memoryCache. Every access in this class synchronizes on the map
     * itself.
     */
    private final HashMap<String, LruCacheKey<Bitmap>> keysByUrl;
    /**
     * Bounded in units of 1000 bytes, as measured by getBitmapSizeKb.
     */
    private final SizedLruCache<Bitmap> memoryCache;
    /**
     * Null until openDiskCache has run on the executor, and null again after clear deletes it.
     * Every read and write holds lock and checks for null or closed first, so work done before the
     * cache opens simply skips the disk.
     */
    private DiskLruCache diskCache = null;
    private final Object lock = new Object();

    /**
     * Pixel size used as both width and height for the fallback bitmaps and for resource and
     * drawable bitmaps loaded without an explicit size.
     */
    private final int defaultSize;

    /**
     * Keys of URL and icon requests already started. A key stays here after a successful load, so
     * later identical requests get the key at once; only a load that yields no bitmap removes it.
     */
    private final HashSet<String> pendingKeys = new HashSet<>(100);
    private final Bitmap placeholderBitmap;
    private final Bitmap errorBitmap;

    /**
     * Pixel size of each loaded icon under its request key, written by loadIconInternal and read
     * by getIconSize.
     */
    private final HashMap<String, MPIconSize> iconSizes = new HashMap<>();

    /**
     * Drawn into errorBitmap, the fallback image returned in developer mode.
     */
    @DrawableRes
    static final int errorIconRes = R.drawable.misdk_ic_error_24dp;
    /**
     * Drawn into placeholderBitmap, the fallback image outside developer mode and the result of
     * composing an empty layer deque.
     */
    @DrawableRes
    static final int defaultIconRes = R.drawable.misdk_default_marker;

    /**
     * Builds the memory cache and the two fallback bitmaps on the calling thread, then only
     * schedules the disk cache to open, so diskCache is still null when the constructor returns.
     */
    private ImageCache()
    {
        defaultSize = DisplayHelper.toPixels(IconConstants.defaultIconSize.getHeight());

        // maxMemory in bytes divided by 1000 gives the heap in the same units as getBitmapSizeKb,
        // and dividing by 8 takes an eighth of it. For a 268,435,456-byte heap: 268,435 / 8 =
        // 33,554 units.
        final int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 1000) / 8;

        memoryCache = new SizedLruCache<>(cacheSize, ImageCache::getBitmapSizeKb);
        keysByUrl = new HashMap<>();

        placeholderBitmap = BitmapOps.createResourceBitmap(
                defaultIconRes, 0, defaultSize, defaultSize, true, true
        );
        errorBitmap = BitmapOps.createResourceBitmap(
                errorIconRes, 0, defaultSize, defaultSize, true, true
        );

        // Opening the disk cache does file I/O, so it runs on the executor instead of blocking
        // getInstance.
        BackgroundExecutor.submit(this::openDiskCache);
    }

    /**
     * True only when the scale is below 20 and either side exceeds 1000 pixels. For example, scale
     * 15 with 1200x800 gives true, while scale 20 with the same size gives false.
     */
    public static boolean shouldDownscale(float scale, int dimension_a, int dimension_b)
    {
        return scale < 20.0f && ((dimension_a > 1000 || dimension_b > 1000));
    }

    /**
     * Integer division truncates, so a bitmap allocating fewer than 1000 bytes counts as 0 toward
     * the memory limit.
     */
    private static int getBitmapSizeKb(Bitmap bitmap)
    {
        return bitmap.getAllocationByteCount() / 1000;
    }

    /**
     * Call to clear the memory cache and delete the disk cache
     */
    public static synchronized void clear()
    {
        if (instance != null)
        {
            if (instance.memoryCache != null)
            {
                // The key map is emptied before the bitmaps are evicted, so a concurrent lookup
                // finds no key instead of a key with no bitmap.
                synchronized (instance.keysByUrl)
                {
                    instance.keysByUrl.clear();
                }
                instance.memoryCache.evictAll();
            }

            synchronized (instance.lock)
            {
                // The library's delete closes the cache and removes its files. If it throws,
                // diskCache keeps its old reference and the error is only printed.
                if (instance.diskCache != null && !instance.diskCache.isClosed())
                {
                    try
                    {
                        instance.diskCache.delete();
                        instance.diskCache = null;
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // The next getInstance builds a fresh instance with empty maps and a newly scheduled
            // disk open.
            instance = null;
        }
    }

    /**
     * An empty key comes from computeHash of a null bitmap, from md5Hex when MD5 is unavailable,
     * or from composing no layers. Callers use this check so such keys are never registered or
     * stored.
     */
    private boolean isNonEmpty(@NonNull final String key)
    {
        return !key.isEmpty();
    }

    /**
     * This and the next three methods all read the disk entry under the given hash. Each is handed
     * to an LruCacheKey as the reload function for one kind of producer.
     */
    private Bitmap loadFromDiskForHash(final String hash)
    {
        return readDiskCache(hash);
    }

    private Bitmap loadFromDiskForSized(final String hash)
    {
        return readDiskCache(hash);
    }

    private Bitmap loadFromDiskForIcon(final String hash)
    {
        return readDiskCache(hash);
    }

    private Bitmap loadFromDiskForCombined(final String hash)
    {
        return readDiskCache(hash);
    }

    /**
     * Call to retrieve a cached {@link Bitmap} from the memory cache using the passed key.
     * If no cached {@link Bitmap} is found, a default Bitmap is returned, depending on
     * Developer Mode.
     *
     * @param key The key used to identify the cached Bitmap.
     *
     * @return A Pair containing the requested {@link Bitmap} and its key.
     */
    @NonNull
    @WorkerThread
    public Pair<Bitmap, String> getBitmapOrDefault(@NonNull final String key)
    {
        LruCacheKey<Bitmap> bitmapKey;
        synchronized (keysByUrl)
        {
            bitmapKey = keysByUrl.get(key);
        }
        // A key missing from keysByUrl, or one for which the memory cache returns nothing, falls
        // through to the default pair.
        Bitmap image = bitmapKey != null ? memoryCache.get(bitmapKey) : null;

        if (image != null)
        {
            return new Pair<>(image, key);
        }
        else
        {
            // The literal key "default" lets callers tell a fallback from a real hit.
            return new Pair<>(
                    MPDebugLog.isDeveloperMode() ? errorBitmap : placeholderBitmap,
                    "default"
            );
        }
    }

    /**
     * Call to retrieve the singleton instance of {@link ImageCache}
     *
     * @return The singleton instance of ImageCache
     */
    @NonNull
    public static synchronized ImageCache getInstance()
    {
        if (instance == null)
        {
            instance = new ImageCache();
        }

        return instance;
    }

    private void openDiskCache()
    {
        // Maximum disk cache size in bytes, passed as the last argument to DiskLruCache.open.
        final int cacheSize = 500_000_000;

        synchronized (lock)
        {
            try
            {
                // The arguments are directory, app version, values per entry and maximum size.
                // With one value per entry, reads and writes use stream index 0. The library
                // discards existing entries when the version argument changes.
                diskCache = DiskLruCache.open(
                        FileUtils.getSubDirectory("bitmaps"), 562, 1, cacheSize
                );
            }
            catch (IOException e)
            {
                // On failure diskCache stays null, so readDiskCache returns null and
                // writeDiskCache does nothing for the life of this instance.
                e.printStackTrace();
            }
        }
    }

    /**
     * Call to request a {@link Bitmap} from an Image URL that should match the supplied
     * height and width. If the same request was made before, the callback is called with
     * its key right away.
     *
     * @param url      The Url to the requested {@link Bitmap}.
     * @param width    The requested Image width.
     * @param height   The requested Image height.
     * @param fitMode  How the image is fitted to the requested size: 1 for "contain", 2 for "cover".
     * @param callback Called with the key used to identify the request, or an Error.
     */
    public void requestImage(
            @NonNull String url,
            @IntRange(from = 1) int width,
            @IntRange(from = 1) int height,
            int fitMode,
            @NonNull StringResultCallback callback
    )
    {
        // Only URLs matching IMAGE_ENDPOINT get size and fit parameters appended; other URLs are
        // fetched unchanged.
        String requestUrl = url;
        if (url != null && MPConstants.IMAGE_ENDPOINT.matcher(url).matches())
        {
            // The @IntRange annotations are not enforced at run time. A negative size sets
            // requestUrl to null, and the caller then receives a NETWORK_ERROR.
            if (height >= 0 && width >= 0)
            {
                StringBuilder sb = new StringBuilder();
                // Starts a query string with '?' when there is none, and otherwise appends with
                // '&'. For example, "…/img" with width 10, height 20 and fitMode 1 becomes
                // "…/img?height=20&width=10&fitMode=contain".
                if (url.indexOf('?') < 0)
                {
                    sb.append(url);
                    sb.append("?height=");
                    sb.append(height);
                    sb.append("&width=");
                    sb.append(width);
                    if (fitMode == 0)
                    {
                        throw new NullPointerException();
                    }
                    // fitMode is 1-based: 1 is "contain", 2 is "cover"
                    switch (fitMode - 1)
                    {
                        case 0:
                            sb.append("&fitMode=contain");
                            break;
                        case 1:
                            sb.append("&fitMode=cover");
                            break;
                        // Fit modes other than 1 and 2 add no fitMode parameter.
                        default:
                            break;
                    }
                    requestUrl = sb.toString();
                }
                else if (url.indexOf('?') >= 0)
                {
                    sb.append(url);
                    sb.append("&height=");
                    sb.append(height);
                    sb.append("&width=");
                    sb.append(width);
                    if (fitMode == 0)
                    {
                        throw new NullPointerException();
                    }
                    switch (fitMode - 1)
                    {
                        case 0:
                            sb.append("&fitMode=contain");
                            break;
                        case 1:
                            sb.append("&fitMode=cover");
                            break;
                        default:
                            break;
                    }

                    requestUrl = sb.toString();
                }
            }
            else
            {
                requestUrl = null;
            }
        }
        final String name = requestUrl;

        // The key is built from the caller's url, sizes and fit mode, not from the rewritten
        // requestUrl. For example, "a" with width 10, height 20 and fitMode 1 hashes the string
        // "a|10|20|1".
        final String key = Integer.toString((url + "|" + width + "|" + height + "|" + fitMode).hashCode());
        // The failure path reports before pendingKeys is touched, so a request with a bad size can
        // be retried.
        if (name == null)
        {
            callback.onResult(
                    null, new MIError(MIErrorEnum.NETWORK_ERROR,
                            "Could not fetch image with url: " + url + ", and the given sizes: h:" + height + " w:" + width
                    )
            );

            return;
        }

        synchronized (pendingKeys)
        {
            // A repeated key is answered at once, even while the first load is still running.
            // Until a bitmap is stored under it, lookups for that key return the default image. A
            // load that produces nothing releases the key, so a later request loads again.
            if (pendingKeys.contains(key))
            {
                callback.onResult(key, null);
                return;
            }
            else
            {
                pendingKeys.add(key);
            }
        }

        // The download and any scaling happen on the worker, and the callback is called there.
        BackgroundExecutor.execute(() ->
                loadImageInternal(name, width, height, key, callback)
        );
    }

    /**
     * Returns null for keys whose icon load has not finished or failed; only loadIconInternal
     * records sizes.
     */
    public MPIconSize getIconSize(@NonNull final String name)
    {
        if (iconSizes.containsKey(name))
        {
            return iconSizes.get(name);
        }
        else
        {
            return null;
        }
    }

    /**
     * Runs on the executor. The key is the MD5 of the rendered pixels, so identical output from
     * different resource and tint pairs shares one entry. The reload function renders the resource
     * again, and nothing is written to disk.
     */
    private void createResourceBitmapAsync(
            @DrawableRes int resourceId, @ColorInt int tint, StringResultCallback callback
    )
    {
        final Bitmap bitmap = BitmapOps.createResourceBitmap(
                resourceId, tint, defaultSize, defaultSize, true, true
        );
        final String hash = computeHash(bitmap);

        LruCacheKey<Bitmap> key = new LruCacheKey<>(hash, () -> decodeResource(resourceId, tint));

        // With an empty hash the bitmap is not stored, and notifyCallback reports the hash error.
        if (isNonEmpty(hash))
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(hash, key);
            }
            memoryCache.put(key, bitmap);
        }

        notifyCallback(hash, bitmap, callback);
    }

    /**
     * For internal use only. Do not call from the main thread!
     *
     * @param hash The key
     *
     * @return The {@link Bitmap} associated with the key
     */
    @Nullable
    private Bitmap readDiskCache(String hash)
    {
        // The whole read, decoding included, holds lock, so writes and other reads wait for it.
        synchronized (lock)
        {
            if (diskCache != null && !diskCache.isClosed())
            {
                try
                {
                    final DiskLruCache.Snapshot snapshot = diskCache.get(hash);
                    Bitmap bitmap = null;
                    if (snapshot != null)
                    {
                        // decodeStream returns null for data it cannot decode, and that null is
                        // returned as a miss.
                        bitmap = BitmapFactory.decodeStream(
                                new BufferedInputStream(snapshot.getInputStream(0), 1_000_000)
                        );
                        // The snapshot is closed once decoding has finished reading its stream.
                        snapshot.close();
                    }
                    return bitmap;
                }
                catch (IOException e)
                {
                    if (e.getMessage() != null)
                    {
                        // The exception is logged only when it has a message; either way the
                        // method ends at the final return null.
                        MPDebugLog.LogE(ImageCache.class.getSimpleName(), e.getMessage());
                    }

                }
            }
            return null;
        }
    }

    /**
     * Same flow as createResourceBitmapAsync for a Drawable, at the default size. The reload
     * function renders the same drawable object again, and only the memory cache is filled.
     */
    private void createDrawableBitmap(Drawable drawable, int tint, StringResultCallback callback)
    {
        final Bitmap bitmap = BitmapOps.renderDrawable(
                drawable, tint, defaultSize, defaultSize, true
        );

        final String hash = computeHash(bitmap);

        LruCacheKey<Bitmap> key = new LruCacheKey<>(hash, () -> decodeDrawable(drawable, tint));

        if (isNonEmpty(hash))
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(hash, key);
            }
            memoryCache.put(key, bitmap);
        }

        notifyCallback(hash, bitmap, callback);
    }

    /**
     * Reload function for URL images: it downloads again through the provider and blocks on its
     * latch.
     */
    private Bitmap fetchBitmapSized(String url, int width, int height)
    {
        return fetchFromProvider(url, width, height);
    }

    /**
     * Like createResourceBitmapAsync but with an explicit width and height and false as the last
     * rendering flag. createSolidBitmap repeats the same call, so a reload gives the same pixels.
     */
    private void createSolidBitmapAsync(
            @DrawableRes int drawable,
            @ColorInt int color,
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            StringResultCallback callback
    )
    {
        final Bitmap bitmap = BitmapOps.createResourceBitmap(
                drawable, color, width, height, true, false
        );

        final String hash = computeHash(bitmap);

        LruCacheKey<Bitmap> key = new LruCacheKey<>(
                hash,
                () -> createSolidBitmap(drawable, color, width, height)
        );

        if (isNonEmpty(hash))
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(hash, key);
            }
            memoryCache.put(key, bitmap);
        }

        notifyCallback(hash, bitmap, callback);
    }

    private void createMutatedDrawableBitmap(
            Drawable drawable,
            @ColorInt int color,
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            StringResultCallback callback
    )
    {
        // mutate() gives the drawable its own state, so the tint applied while rendering does not
        // reach other drawables loaded from the same resource. The reload function captures this
        // mutated drawable.
        final Drawable d = drawable.mutate();

        final Bitmap bitmap = BitmapOps.renderDrawable(d, color, width, height, false);

        final String hash = computeHash(bitmap);

        LruCacheKey<Bitmap> key = new LruCacheKey<>(
                hash,
                () -> renderDrawableSized(d, color, width, height)
        );

        if (isNonEmpty(hash))
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(hash, key);
            }
            memoryCache.put(key, bitmap);
        }

        notifyCallback(hash, bitmap, callback);
    }

    /**
     * Writes only when no entry exists under the key. Because keys are content hashes, an existing
     * entry already holds the same image, and its snapshot is closed to release its stream.
     */
    private void writeDiskCache(String key, Bitmap bitmap)
    {
        synchronized (lock)
        {
            if (diskCache != null && !diskCache.isClosed())
            {
                try
                {
                    final DiskLruCache.Snapshot existing = diskCache.get(key);
                    if (existing == null)
                    {
                        writeBitmapToEditor(bitmap, diskCache.edit(key));
                    }
                    else
                    {
                        existing.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Hashes the caller's bitmap, registers the key, and writes the disk entry before filling the
     * memory cache. The reload function reads that disk entry back, so the bitmap can be restored
     * from disk once the disk cache is open.
     */
    private void cacheBitmap(Bitmap bitmap, StringResultCallback callback)
    {
        final String hash = computeHash(bitmap);

        LruCacheKey<Bitmap> key = new LruCacheKey<>(hash, () -> loadFromDiskForHash(hash));

        if (isNonEmpty(hash))
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(hash, key);
            }
            writeDiskCache(key.getKey(), bitmap);
            memoryCache.put(key, bitmap);
        }

        notifyCallback(hash, bitmap, callback);
    }

    /**
     * Writes PNG, a lossless format for which the quality argument 100 has no effect. The stream
     * is flushed before commit so the entry holds the whole image, and any IOException aborts the
     * edit so no partial entry is kept.
     */
    private void writeBitmapToEditor(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException
    {
        try (OutputStream fos = new BufferedOutputStream(editor.newOutputStream(0), 1_000_000))
        {
            bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    fos);
            fos.flush();
            editor.commit();
        }
        catch (IOException ex)
        {
            editor.abort();
        }
    }

    /**
     * Resizes to the requested size, keys the result by the hash of the resized pixels, and stores
     * that result on disk and in memory. The input bitmap is not registered.
     */
    private void createResizedBitmap(Bitmap bitmap, int width, int height, StringResultCallback callback)
    {
        final Bitmap b = BitmapOps.resizeBitmap(
                bitmap, bitmap.getWidth(), bitmap.getHeight(), width, height, false
        );
        final String hash = computeHash(b);

        LruCacheKey<Bitmap> key = new LruCacheKey<>(hash, () -> loadFromDiskForSized(hash));
        if (isNonEmpty(hash))
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(hash, key);
            }
            writeDiskCache(key.getKey(), b);
            memoryCache.put(key, b);
        }

        notifyCallback(hash, b, callback);
    }

    /**
     * Checks only that the key is registered; it does not check that the memory cache still holds
     * a bitmap for it.
     */
    public boolean hasCachedBitmap(@NonNull String key)
    {
        synchronized (keysByUrl)
        {
            return keysByUrl.containsKey(key);
        }
    }

    /**
     * Reads from the disk cache on every call, not from memory. Keys whose bitmap was never
     * written to disk (resource, drawable and URL loads) resolve to the fallback image.
     */
    public Bitmap getScaledBitmap(@NonNull final String key, double zoom)
    {
        final LruCacheKey<Bitmap> bitmapKey;
        synchronized (keysByUrl)
        {
            bitmapKey = keysByUrl.get(key);
        }
        final Bitmap source = bitmapKey != null ? readDiskCache(bitmapKey.getKey()) : null;

        if (source != null)
        {
            // shouldDownscale treats its two dimensions the same way, so passing height before
            // width gives the same result.
            final boolean downscale = shouldDownscale((float) zoom, source.getHeight(), source.getWidth());

            // Downscaling cuts each side to a quarter. For example, 1600x1200 at zoom 10 becomes
            // 400x300, while at zoom 20 the source is returned as it is.
            return !downscale ?
                    source :
                    Bitmap.createScaledBitmap(
                            source,
                            source.getWidth() / 4,
                            source.getHeight() / 4,
                            true
                    );
        }

        return MPDebugLog.isDeveloperMode() ? errorBitmap : placeholderBitmap;
    }

    @NonNull
    public Pair<Bitmap, String> composeBitmaps(@NonNull Deque<ImageLayer> layers)
    {
        // With no layers the hash stays empty, so the placeholder returned is neither registered
        // nor stored.
        String hash = "";

        if (!layers.isEmpty())
        {
            ArrayList<String> hashes = new ArrayList<>(layers.size());

            for (ImageLayer layer : layers)
            {
                // Each entry reads "<md5>:<align>:<x>,<y>;", with "-" when the layer has no
                // offset.
                hashes.add(computeHash(layer.getBitmap()) + ":" + layer.getAlign() + ":"
                        + (layer.hasOffset() ? layer.getOffset().x + "," + layer.getOffset().y : "-") + ";");
            }

            // The per-layer entries keep the deque order and include each layer's alignment and
            // offset, so the same bitmaps stacked differently get different keys.

            StringBuilder builder = new StringBuilder();
            for (String h : hashes)
            {
                builder.append(h);
            }

            // Hashing the joined entries gives one key of fixed length for the whole stack.
            hash = md5Hex(builder.toString().getBytes(StandardCharsets.UTF_8));
        }

        final String key = hash;
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(
                hash, () -> loadFromDiskForCombined(key)
        );

        final boolean cached;
        // Checking and registering in one synchronized block lets only the first caller for a key
        // render it; later callers take the cached branch.
        synchronized (keysByUrl)
        {
            cached = keysByUrl.containsKey(hash);
            if (!cached && isNonEmpty(hash))
            {
                keysByUrl.put(hash, cacheKey);
            }
        }
        if (cached)
        {
            // The cached branch returns what the memory cache gives for the key and does not pop
            // the deque, whereas the render path below empties the caller's deque.
            return new Pair<>(memoryCache.get(cacheKey), hash);
        }

        Bitmap result;

        if (layers.isEmpty())
        {
            result = placeholderBitmap;
        }
        else
        {
            // Holds the largest width and height over all layers. Starting at 1 keeps this part of
            // the canvas size at least 1.
            Pair<Integer, Integer> offsets = new Pair<>(1, 1);

            for (ImageLayer layer : layers)
            {
                int w = layer.getBitmap().getWidth();
                int h = layer.getBitmap().getHeight();

                if (w > offsets.first)
                {
                    offsets = new Pair<>(w, offsets.second);
                }
                if (h > offsets.second)
                {
                    offsets = new Pair<>(offsets.first, h);
                }
            }

            final double scale = 0.7;

            // mw and mh both take the largest width among aligned layers, times 0.7 and truncated.
            // With a 100x100 unaligned base and a 50x20 aligned label: offsets (100,100), mw = mh
            // = 35, canvas 135x135.
            int mw = maxWidth(layers);
            mw *= scale;

            int mh = 0;

            for (ImageLayer layer : layers)
            {
                if (layer.getAlign() != null)
                {
                    mh = Math.max(layer.getBitmap().getWidth(), mh);
                }
            }

            mh *= scale;

            //Increase bitmap size by the combined size * some globals factor that tries to ensure
            //the label doesn't clip the size of the bitmap.
            result = Bitmap.createBitmap(offsets.first + mw, offsets.second + mh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();

            // The first layer in the deque is the bottom one. Its offset is replaced with the
            // centering offset after the key was computed, so the key reflects the offset it had
            // before. In the example above, (135 - 100) >> 1 = 17 on both axes. drawLayer applies
            // this offset only if the layer is not aligned.
            ImageLayer bottomLayer = layers.pop();
            // Move the bitmap to the center.
            PointF offset = new PointF(
                    (canvas.getWidth() - bottomLayer.getBitmap().getWidth()) >> 1,
                    (canvas.getHeight() - bottomLayer.getBitmap().getHeight()) >> 1
            );
            bottomLayer.setOffset(offset);
            drawLayer(bottomLayer, canvas, paint);

            // The rest are drawn in deque order, each on top of the ones before it.
            while (!layers.isEmpty())
            {
                ImageLayer layer = layers.pop();
                drawLayer(layer, canvas, paint);
            }
        }

        // Composites go to disk as well as memory, which lets getScaledBitmap find them.
        if (isNonEmpty(hash))
        {
            writeDiskCache(cacheKey.getKey(), result);
            memoryCache.put(cacheKey, result);
        }

        return new Pair<>(result, hash);
    }

    /**
     * Call to retrieve a {@link Bitmap} via a provided key. The lookup runs on a background
     * thread. Passes a pair of default images depending on Developer Mode if no Bitmap is cached.
     *
     * @param key      The String key associated with the {@link Bitmap}
     * @param listener Called with the Bitmap and its key
     */
    @AnyThread
    public void getBitmapAsync(@NonNull String key, @NonNull OnResultAndDataReadyListener<Pair<Bitmap, String>> listener)
    {
        // The caller's thread is recorded before the hop to the executor, so dispatchResult knows
        // where to deliver.
        boolean onMainThread = !BackgroundExecutor.isOnBackgroundThread();

        BackgroundExecutor.execute(() ->
                dispatchResult(key, onMainThread, listener));
    }

    /**
     * Looks up the bitmap on the worker. For a caller that was not on a background thread, the
     * result is posted to the main thread; otherwise the listener runs directly on the worker.
     */
    private void dispatchResult(String key, boolean onMainThread, OnResultAndDataReadyListener<Pair<Bitmap, String>> listener)
    {
        LruCacheKey<Bitmap> bitmapKey;
        synchronized (keysByUrl)
        {
            bitmapKey = keysByUrl.get(key);
        }
        final Bitmap image = bitmapKey != null ? memoryCache.get(bitmapKey) : null;
        if (onMainThread)
        {
            BackgroundExecutor.executeOnMainThread(
                    () -> notifyResult(image, listener, key)
            );
        }
        else
        {
            if (image != null)
            {
                listener.onResult(new Pair<>(image, key), null);
            }
            else
            {
                listener.onResult(
                        new Pair<>(MPDebugLog.isDeveloperMode() ? errorBitmap : placeholderBitmap, "default"),
                        null
                );
            }
        }
    }

    /**
     * Same fallback rule as getBitmapOrDefault: a missing image becomes the error or placeholder
     * bitmap with the key "default".
     */
    private void notifyResult(Bitmap image, OnResultAndDataReadyListener<Pair<Bitmap, String>> listener, String key)
    {
        if (image != null)
        {
            listener.onResult(new Pair<>(image, key), null);
        }
        else
        {
            listener.onResult(
                    new Pair<>(MPDebugLog.isDeveloperMode() ? errorBitmap : placeholderBitmap, "default"),
                    null
            );
        }
    }

    /**
     * Call to start loading a {@link Bitmap} showing the requested resource of predefined
     * dimensions.
     *
     * @param resourceId The id of the resource to be loaded.
     * @param tint       An optional color to tint the resource.
     * @param callback   Called on the background thread with the key for the requested Bitmap.
     */
    public void loadResourceAsync(@DrawableRes int resourceId, @ColorInt int tint, @NonNull StringResultCallback callback)
    {
        BackgroundExecutor.execute(() ->
                createResourceBitmapAsync(resourceId, tint, callback));
    }

    /**
     * Reload function for createResourceBitmapAsync, with the same arguments, so it produces the
     * same pixels and hash.
     */
    private Bitmap decodeResource(int resourceId, int tint)
    {
        return BitmapOps.createResourceBitmap(resourceId, tint, defaultSize, defaultSize, true, true);
    }

    /**
     * Call to load a {@link Drawable} resource, tint it and pass it to a {@link StringResultCallback}
     * as a {@link Bitmap} representation of the Drawable.
     *
     * @param drawable {@link Drawable} to load.
     * @param tint     Optional tint.
     * @param callback Called on the background thread with the key for the requested Bitmap.
     */
    public void loadColoredDrawableAsync(
            @NonNull Drawable drawable,
            @ColorInt int tint,
            @NonNull StringResultCallback callback
    )
    {
        BackgroundExecutor.execute(() -> createDrawableBitmap(drawable, tint, callback));
    }

    /**
     * Reload function for createDrawableBitmap at the default size.
     */
    private Bitmap decodeDrawable(Drawable drawable, int tint)
    {
        return BitmapOps.renderDrawable(drawable, tint, defaultSize, defaultSize, true);
    }

    public void loadSizedIconAsync(
            @NonNull String url,
            double zoomLevel,
            @NonNull StringResultCallback callback,
            double width,
            double height
    )
    {
        final String key = Integer.toString((url + zoomLevel + width + height).hashCode());
        synchronized (pendingKeys)
        {
            // Same rule as requestImage: a repeated key is answered at once, even while the first
            // load is still running.
            if (pendingKeys.contains(key))
            {
                callback.onResult(key, null);
                return;
            }
            else
            {
                pendingKeys.add(key);
            }
        }

        BackgroundExecutor.execute(() ->
                loadIconInternal(url, zoomLevel, width, height, key, callback)
        );
    }

    private void loadIconInternal(
            String url, double zoomLevel, double width, double height, String key, StringResultCallback callback
    )
    {
        Bitmap bitmap = fetchIconBitmap(url, zoomLevel, width, height);

        if (bitmap != null)
        {
            // The size is recorded even when the key was already registered by an earlier load.
            iconSizes.put(key, new MPIconSize(bitmap.getWidth(), bitmap.getHeight()));

            // Icons are registered and written to disk but not put in the memory cache. When the
            // fetch yields no bitmap, the callback receives an error.
            final boolean known;
            synchronized (keysByUrl)
            {
                known = keysByUrl.containsKey(key);
            }
            if (!known)
            {
                LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> loadFromDiskForIcon(key));
                if (isNonEmpty(key))
                {
                    synchronized (keysByUrl)
                    {
                        keysByUrl.put(key, cacheKey);
                    }
                    writeDiskCache(cacheKey.getKey(), bitmap);
                }
            }

            notifyCallback(key, bitmap, callback);
        }
        else
        {
            synchronized (pendingKeys)
            {
                // Releasing the key lets a later request for the same icon try again.
                pendingKeys.remove(key);
            }
            notifyCallback(key, null, callback);
        }
    }

    private void loadImageInternal(String name, int width, int height, String key, StringResultCallback callback)
    {
        final Bitmap image = fetchFromProvider(name, width, height);
        final boolean known;
        synchronized (keysByUrl)
        {
            known = keysByUrl.containsKey(key);
        }
        // When the key was registered by an earlier load, the callback is invoked here and again
        // at the end of the method.
        if (known)
        {
            notifyCallback(key, image, callback);
        }

        // The reload function downloads the image again rather than reading the disk, because URL
        // images are kept only in memory.
        LruCacheKey<Bitmap> cacheKey = new LruCacheKey<>(key, () -> fetchBitmapSized(name, width, height));
        if (isNonEmpty(key) && image != null)
        {
            synchronized (keysByUrl)
            {
                keysByUrl.put(key, cacheKey);
            }
            memoryCache.put(cacheKey, image);
        }

        if (image == null)
        {
            // A failed download releases the pending key, so a later identical request loads
            // again.
            synchronized (pendingKeys)
            {
                pendingKeys.remove(key);
            }
        }

        notifyCallback(key, image, callback);
    }

    /**
     * Blocks the calling thread until the provider's callback counts down the latch;
     * onProviderImageLoaded counts it down for both null and non-null results.
     */
    @Nullable
    private Bitmap fetchFromProvider(String url, int width, int height)
    {
        CountDownLatch latch = new CountDownLatch(1);

        // A one-element array lets the callback lambda hand its result back to this thread.
        Bitmap[] downloadedImage = {null};

        QuadaRix.getImageProvider().loadImageAsync(
                url,
                (bitmap, error) -> onProviderImageLoaded(width, height, downloadedImage, latch, bitmap, error)
        );

        try
        {
            latch.await();
        }
        catch (InterruptedException e)
        {
            // Interruption restores the thread's interrupt flag and is reported as no bitmap.
            Thread.currentThread().interrupt();

            return null;
        }

        return downloadedImage[0];
    }

    /**
     * The error argument is ignored; a null bitmap only releases the latch, which leaves the
     * result null.
     */
    private static void onProviderImageLoaded(
            int width, int height, Bitmap[] downloadedImage, CountDownLatch latch, Bitmap bitmap, MIError error
    )
    {
        final Bitmap image;

        if (bitmap == null)
        {
            latch.countDown();
            return;
        }

        // && binds tighter than ||, so the bitmap is rescaled when a nonzero requested side
        // differs from its own. A zero side keeps the bitmap's value: a 300x200 bitmap requested
        // at 150x0 becomes 150x200.
        if (bitmap.getWidth() != width && width != 0 || bitmap.getHeight() != height && height != 0)
        {
            image = Bitmap.createScaledBitmap(
                    bitmap,
                    width != 0 ? width : bitmap.getWidth(),
                    height != 0 ? height : bitmap.getHeight(),
                    true
            );
        }
        else
        {
            image = bitmap;
        }

        downloadedImage[0] = image;
        latch.countDown();
    }

    @Nullable
    private Bitmap fetchIconBitmap(String name, double zoomLevel, double width, double height)
    {
        CountDownLatch latch = new CountDownLatch(1);

        Bitmap[] downloadedImage = {null};

        // The request holds the app context through a WeakReference and carries the API key. Its
        // result goes to onIconLoaded through the same latch pattern as fetchFromProvider.
        final ImageRequest iconLoader = new ImageRequest(
                new WeakReference<>(QuadaRix.getAppContext()), name, QuadaRix.getAPIKey()
        );

        ResultCallback<Bitmap> imageResultCallback = (response, error) ->
                onIconLoaded(zoomLevel, height, width, downloadedImage, latch, response, error);

        iconLoader.execute(iconLoader.requestType, imageResultCallback);

        try
        {
            latch.await();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return null;
        }

        return downloadedImage[0];
    }

    /**
     * Scales a downloaded icon to a target size derived from the requested size and zoom level. A
     * null response only releases the latch.
     */
    private static void onIconLoaded(
            double zoomLevel,
            double height,
            double width,
            Bitmap[] downloadedImage,
            CountDownLatch latch,
            Bitmap response,
            MIError error
    )
    {
        if (response == null)
        {
            latch.countDown();
            return;
        }

        final int actualWidth = response.getWidth();
        final int actualHeight = response.getHeight();
        int requestedWidth = actualWidth;
        int requestedHeight = actualHeight;

        // zoomScale is the zoom level divided by the bitmap's aspect ratio: a 200x100 bitmap at
        // zoom 4 gives 4 / 2 = 2.
        final double zoomScale = zoomLevel / ((double) response.getWidth() / response.getHeight());

        // We have the desired width and height in meters
        // and we want to convert those sizes to pixels
        final double ww = requestedWidth;
        final double wh = requestedHeight;

        // ww and wh hold the bitmap's width and height; hw is height / 0.014 and hh is width /
        // 0.014.
        final double hw = height / 0.014;
        final double hh = width / 0.014;

        final double heightRatio = wh / hw;
        final double widthRatio = ww / hh;

        // The bitmap is shrunk only when it exceeds the target on the larger ratio, keeping its
        // aspect ratio; when both ratios are at most 1 it keeps its own size. For a 200x100 bitmap
        // with hw 50 and hh 100, both ratios are 2, giving 100x50.
        if (heightRatio >= widthRatio && heightRatio > 1)
        {
            requestedHeight = (int) (hw);
            requestedWidth = (int) (ww / heightRatio);
        }
        else if (widthRatio > 1)
        {
            requestedHeight = (int) (wh / widthRatio);
            requestedWidth = (int) (hh);
        }

        Bitmap image;

        // A zoomScale above 1 stretches the width and one below 1 stretches the height. Continuing
        // the 100x50 example: zoom 4 gives 200x50, zoom 2 leaves 100x50, zoom 1 gives 100x100.
        if (zoomScale > 1.0)
        {
            image = Bitmap.createScaledBitmap(response, (int) (requestedWidth * zoomScale), requestedHeight, true);
        }
        else if (zoomScale < 1.0)
        {
            image = Bitmap.createScaledBitmap(response, requestedWidth, (int) (requestedHeight / zoomScale), true);
        }
        else
        {
            image = Bitmap.createScaledBitmap(response, requestedWidth, requestedHeight, true);
        }

        downloadedImage[0] = image;
        latch.countDown();
    }

    /**
     * Call to load a {@link Bitmap} of requested scale via its resourceId.
     * Callback is posted on the background thread.
     *
     * @param resourceId The id of the requested resource.
     * @param tint       An optional color to tint the resource.
     * @param width      Sets width of the loaded resource
     * @param height     Sets height of the loaded resource
     * @param callback   Retrieves the key for the requested Bitmap.
     */
    public void loadResourceSizedAsync(
            @DrawableRes int resourceId,
            @ColorInt int tint,
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            @NonNull StringResultCallback callback
    )
    {
        BackgroundExecutor.execute(() ->
                createSolidBitmapAsync(resourceId, tint, width, height, callback));
    }

    /**
     * Reload function for createSolidBitmapAsync, with the same rendering arguments.
     */
    private static Bitmap createSolidBitmap(
            @DrawableRes int drawable,
            @ColorInt int color,
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height
    )
    {
        return BitmapOps.createResourceBitmap(
                drawable, color, width, height, true, false
        );
    }

    /**
     * Call to load a {@link Drawable} resource, scale it to the provided height and width, tint it,
     * and callback with a key for the resulting {@link Bitmap}.
     *
     * @param drawable Resource pointing to a Drawable.
     * @param tint     Optional tint to apply to the resource.
     * @param width    Sets width of the loaded resource
     * @param height   Sets height of the loaded resource
     * @param callback Called on the background thread with the key for the requested Bitmap.
     */
    public void loadDrawableAsync(
            @NonNull Drawable drawable,
            @ColorInt int tint,
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            @NonNull StringResultCallback callback
    )
    {
        BackgroundExecutor.execute(() ->
                createMutatedDrawableBitmap(drawable, tint, width, height, callback));
    }

    /**
     * Reload function for createMutatedDrawableBitmap, called with the mutated drawable it
     * captured.
     */
    private static Bitmap renderDrawableSized(Drawable drawable, int tint, int width, int height)
    {
        return BitmapOps.renderDrawable(drawable, tint, width, height, false);
    }

    /**
     * Call to cache the passed {@link Bitmap} in memory and on disk.
     *
     * @param bitmap   The bitmap to cache
     * @param callback Posted on the background thread,retrieves the hash key for the bitmap.
     */
    public void cacheBitmapAsync(@NonNull final Bitmap bitmap, @Nullable StringResultCallback callback)
    {
        // The callback may be null, in which case notifyCallback reports nothing.
        BackgroundExecutor.execute(() -> cacheBitmap(bitmap, callback));
    }

    /**
     * Call to resize a {@link Bitmap}.
     *
     * @param bitmap   The bitmap to resize.
     * @param width    The desired final width.
     * @param height   The desired final height.
     * @param callback Posted on the background thread, retrieves the hash key for the given result.
     */
    public void resizeBitmapAsync(
            @NonNull final Bitmap bitmap,
            @IntRange(from = 0) int width,
            @IntRange(from = 0) int height,
            @Nullable StringResultCallback callback
    )
    {
        BackgroundExecutor.execute(() -> createResizedBitmap(bitmap, width, height, callback));
    }

    /**
     * Gives the callback one of three outcomes: the key with no error, an MD5 error when the key
     * is empty, or a null-bitmap error. A null callback receives nothing.
     */
    private void notifyCallback(
            @NonNull String key,
            @Nullable Bitmap bitmap,
            @Nullable StringResultCallback resultCallback
    )
    {
        if (bitmap != null)
        {
            if (!key.isEmpty())
            {
                if (resultCallback != null)
                {
                    resultCallback.onResult(key, null);
                }
            }
            else
            {
                if (resultCallback != null)
                {
                    resultCallback.onResult(
                            null, new MIError(
                                    MIErrorEnum.UNKNOWN_ERROR, "Error computing MD5 hash for bitmap!"
                            )
                    );
                }
            }
        }
        else
        {
            if (resultCallback != null)
            {
                resultCallback.onResult(
                        null, new MIError(
                                MIErrorEnum.UNKNOWN_ERROR, "Error! Bitmap was null!"
                        )
                );
            }
        }
    }

    /**
     * Call to compute the MD5 hash of a bitmap
     *
     * @param bitmap The bitmap to hash
     *
     * @return The MD5 string that Identifies the `bitmap` argument
     */
    @NonNull
    public String computeHash(@Nullable final Bitmap bitmap)
    {
        if (bitmap == null)
        {
            return "";
        }

        // The hash covers only the pixel bytes, so equal content from different sources maps to
        // one key. Every pixel is read, so the cost grows with the bitmap's size.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getAllocationByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return md5Hex(buffer.array());
    }

    @NonNull
    private String md5Hex(byte[] data)
    {
        byte[] digest;

        try
        {
            final MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            digest = md5.digest();
        }
        catch (NoSuchAlgorithmException e)
        {
            // Without MD5 the digest is empty, so the result is "" and callers treat it as a
            // hashing failure.
            digest = new byte[]{};
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : digest)
        {
            // A byte formatted with %02X is treated as unsigned, giving two hex digits per byte,
            // so a 16-byte digest becomes 32 characters, lowercased below.
            sb.append(String.format("%02X", b));
        }

        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the width of the widest layer that has an alignment, or 0 when none has one.
     */
    public Integer maxWidth(@NonNull Deque<ImageLayer> imageLayers)
    {
        int width = 0;
        for (ImageLayer layer : imageLayers)
        {
            if (layer.getAlign() != null)
            {
                width = Math.max(layer.getBitmap().getWidth(), width);
            }
        }
        return width;
    }

    private void drawLayer(
            @NonNull ImageLayer layer,
            @NonNull Canvas canvas,
            @NonNull Paint paint
    )
    {
        Bitmap labelBitmap = Bitmap.createBitmap(layer.getBitmap());
        float startX = 0, startY = 0, endX = canvas.getWidth(), endY = canvas.getHeight();
        float labelWidth = labelBitmap.getWidth(), labelHeight = labelBitmap.getHeight();
        // An aligned layer is placed relative to the canvas edges, and its offset is ignored. Any
        // other layer is drawn at its offset, or at (0,0) without one.
        if (layer.isAligned())
        {
            final MPAlign align = layer.getAlign();

            // For the 135x135 canvas and 50x20 label above, CENTER_BOTTOM puts the label at (42.5,
            // 115). An alignment with no case here leaves the label at (0,0).
            switch (align)
            {
                case RIGHT_TOP:
                    startY = 0;
                    startX = endX - labelWidth;
                    break;
                case CENTER:
                    startX = (endX / 2) - (labelWidth / 2);
                    startY = (endY / 2) - (labelHeight / 2);
                    break;
                case CENTER_RIGHT:
                    startX = endX - labelWidth;
                    startY = (endY / 2) - (labelHeight / 2);
                    break;
                case CENTER_TOP:
                    startX = (endX / 2) - (labelWidth / 2);
                    startY = 0;
                    break;
                case CENTER_BOTTOM:
                    startX = (endX / 2) - (labelWidth / 2);
                    startY = endY - labelHeight;
                    break;
                case CENTER_LEFT:
                    startX = 0;
                    startY = (endY / 2) - (labelHeight / 2);
                    break;
                case LEFT_BOTTOM:
                    startX = 0;
                    startY = endY - labelHeight;
                    break;
                case RIGHT_BOTTOM:
                    startX = endX - labelWidth;
                    startY = endY - labelHeight;
                    break;
                default:
                    break;
            }
        }
        else
        {
            startX = layer.hasOffset() ? layer.getOffset().x : 0;
            startY = layer.hasOffset() ? layer.getOffset().y : 0;
        }

        canvas.drawBitmap(labelBitmap, startX, startY, paint);
    }
}
