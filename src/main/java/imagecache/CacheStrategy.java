package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** How the program's images are kept in Glide's disk cache. */
public final class CacheStrategy {

    /** Glide picks what to keep for each image (the source of remote images, the result of local ones). */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
