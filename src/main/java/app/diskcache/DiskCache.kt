package app.diskcache

import android.os.StatFs
import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path

/**
 * A cache of files on disk whose maximum size is derived from a fraction of the
 * space of its directory.
 *
 * @see DiskCacheAdapter
 * @see DiskCache.Builder
 */
interface DiskCache {

    /**
     * Returns a snapshot of the entry for [key].
     */
    operator fun get(key: String): DiskCacheAdapter.SnapshotAdapter?

    /**
     * Returns an editor for [key].
     */
    fun edit(key: String): DiskCacheAdapter.EditorAdapter?

    val fileSystem: FileSystem

    /************************************************************************************
     *
     * CACHE SNAPSHOT
     *
     ***********************************************************************************/

    /** A snapshot of a cache entry's data and metadata files. */
    interface Snapshot : Closeable {

        val data: Path

        fun getMetadata(): Path

        fun openEditor(): DiskCacheAdapter.EditorAdapter?
    }

    /************************************************************************************
     *
     * BUILDER CLASS
     *
     ***********************************************************************************/

    /**
     * A builder of [DiskCache] that configures the [directory], the size bounds,
     * the [fileSystem] and the [dispatcher].
     */
    class Builder {

        /** 计算缓存的大小 */
        var availableSpaceFraction: Double = 0.02

        var minSize: Long = 10 * 1024 * 1024

        var maxSize: Long = 250 * 1024 * 1024

        /** 备选缓存大小 */
        var fallbackSize: Long = 0L

        var fileSystem: FileSystem = FileSystem.SYSTEM

        var directory: Path? = null

        var dispatcher: CoroutineDispatcher = Dispatchers.IO

        fun build(): DiskCache {
            // Required; build throws IllegalStateException when no directory was set.
            val directory = checkNotNull(directory) { "directory == null" }
            return DiskCacheAdapter(
                maxSize = when {
                    availableSpaceFraction > 0.0 -> {
                        try {
                            val stats = StatFs(directory.toFile().absolutePath)
                            // Uses total volume bytes, not free space: 0.02 of a 64 GiB volume is
                            // about 1.3 GiB, then clamped to maxSize, 250 MiB.
                            val size = availableSpaceFraction * stats.blockCountLong * stats.blockSizeLong
                            size
                                .toLong()
                                .coerceIn(minSize, maxSize)
                        } catch (e: Exception) {
                            // Reached when StatFs fails on the path, and also when minSize exceeds
                            // maxSize, since coerceIn then throws.
                            minSize
                        }
                    }
                    else -> {
                        // A fraction of zero or below skips measuring and uses fallbackSize
                        // without clamping.
                        fallbackSize
                    }
                },
                directory = directory,
                fileSystem = fileSystem,
                cleanupDispatcher = dispatcher
            )
        }
    }
}
