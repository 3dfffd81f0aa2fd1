/*
 * Adapts LruDiskCache to DiskCache by hashing each string key into a SHA-256 hex name and giving
 * every entry two files, with metadata at index 0 and data at index 1. A SnapshotAdapter reads an
 * entry and an EditorAdapter writes one. A snapshot can be turned into an editor, and committing
 * an editor reads the entry back as a snapshot. Both switches lock on the owning LruDiskCache, so
 * no other locked call on that cache can run between them.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import java.io.IOException

private const val METADATA_INDEX = 0
private const val DATA_INDEX = 1

class DiskCacheAdapter(
    maxSize: Long,
    directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : DiskCache {

    val cache = LruDiskCache(
        fileSystem = fileSystem,
        directory = directory,
        maxSize = maxSize,
        cleanupDispatcher = cleanupDispatcher
    )

    @Throws(IOException::class)
    override fun get(key: String): SnapshotAdapter? {
        // Entries are stored under the hex SHA-256 of the key's UTF-8 bytes
        val cacheKey = key.encodeUtf8().sha256().hex()
        return cache[cacheKey]?.let(::SnapshotAdapter)
    }

    @Throws(IOException::class)
    override fun edit(key: String): EditorAdapter? {
        // The key is hashed the same way as in get, so get and edit reach the same entry.
        val cacheKey = key.encodeUtf8().sha256().hex()
        return cache.edit(cacheKey)?.let(::EditorAdapter)
    }

    class SnapshotAdapter(val snapshot: LruDiskCache.Snapshot) : DiskCache.Snapshot {

        override fun getMetadata(): Path = snapshot.file(METADATA_INDEX)

        override val data: Path
            get() = snapshot.file(DATA_INDEX)

        @Throws(IOException::class)
        override fun openEditor(): EditorAdapter? {
            // The snapshot is closed and an editor is opened for the same key inside one lock, and
            // the result is null when edit returns null.
            val editor = synchronized(snapshot.lruCache) {
                snapshot.close()
                snapshot.lruCache.edit(snapshot.entry.key)
            }
            return editor?.let(::EditorAdapter)
        }

        override fun close() = snapshot.close()
    }

    class EditorAdapter(val editor: LruDiskCache.Editor) {

        val metadata: Path
            @Throws(IOException::class)
            get() = editor.file(METADATA_INDEX)

        val data: Path
            @Throws(IOException::class)
            get() = editor.file(DATA_INDEX)

        @Throws(IOException::class)
        fun commit(): SnapshotAdapter? {
            val snapshot = synchronized(editor.lruCache) {
                // The edit is completed and the entry is read back under the same lock, and the
                // result is null when the lookup finds nothing.
                editor.complete(true)
                editor.lruCache[editor.entry.key]
            }
            return snapshot?.let(::SnapshotAdapter)
        }

        @Throws(IOException::class)
        fun abort() = editor.complete(false)
    }
}
