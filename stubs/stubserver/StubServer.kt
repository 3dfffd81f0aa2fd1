// The backend stand-in: a small working replacement for the app's server (https://service.example), which can't be had.
// It listens on 127.0.0.1 only and serves the POST endpoints of app/network/ApiService.kt from in-memory state seeded
// from seed.json beside this file; Routes.kt holds one handler per endpoint. Replies use the app's ApiResponse shape
// {code, message, data}; errors also carry responseCode/responseMsg, which TokenInterceptor reads (401 = token expired).
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.CRC32
import java.util.zip.Deflater
import javax.crypto.Cipher

/** A failed call: answered as HTTP 200 with this code in the body, the way the app's server answers. */
class Fail(val code: Int, msg: String) : Exception(msg)

/** One call: its JSON body (or multipart parts), the signed-in user (null on open endpoints) and the server. */
class Req(val body: JsonElement, val parts: List<Part>, val user: JsonObject?, val srv: StubServer) {
    val p: JsonObject = if (body.isJsonObject) body.asJsonObject else JsonObject()
    val me: JsonObject get() = user ?: throw Fail(401, "token expired")
    val uid: Long get() = me.l("uid")
    fun s(k: String) = p.s(k)
    fun l(k: String) = p.l(k)
    fun i(k: String) = p.l(k).toInt()
    fun d(k: String) = p.d(k)
    fun has(k: String) = p.has(k) && !p[k].isJsonNull && p.s(k).isNotEmpty()
}

class Part(val name: String, val fileName: String?, val bytes: ByteArray)

class Route(val open: Boolean, val handler: (Req) -> Any?)

class StubServer(port: Int = Integer.getInteger("stub.port", 0)) {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}"
    val db = HashMap<String, MutableList<JsonObject>>()
    lateinit var config: JsonObject
    private val ids = AtomicLong(10000)
    val files = HashMap<String, ByteArray>()
    val tokens = HashMap<String, Pair<Long, Long>>()   // token -> (uid, expiry millis)
    val smsCodes = HashMap<String, Pair<String, Long>>() // phone -> (code, expiry millis)
    private val routes: Map<String, Route> = routes(this)

    init {
        http.createContext("/") { ex -> try { serve(ex) } catch (e: Exception) { e.printStackTrace() } finally { ex.close() } }
        http.executor = java.util.concurrent.Executors.newFixedThreadPool(4)
    }

    fun start(): StubServer {
        val text = (System.getProperty("stub.seed")?.let { File(it).readText() }
            ?: javaClass.getResourceAsStream("/stubserver/seed.json")!!.reader(Charsets.UTF_8).readText()).replace("{base}", url)
        val now = System.currentTimeMillis()
        val seed = JsonParser.parseString(text).asJsonObject
        for ((k, v) in seed.entrySet()) if (v.isJsonArray) db[k] = v.asJsonArray.map { relTimes(it, now).asJsonObject }.toMutableList()
        config = db.getValue("config")[0]
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** "+48h", "-30m": that far from the start, as epoch milliseconds. */
    private fun relTimes(e: JsonElement, now: Long): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, relTimes(v, now)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(relTimes(it, now)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && Regex("[+-]\\d+[hm]").matches(e.asString) -> {
            val n = e.asString.dropLast(1).toLong()
            JsonPrimitive(now + n * (if (e.asString.endsWith("h")) 3_600_000 else 60_000))
        }
        else -> e
    }

    // ---- the collections ----
    fun all(name: String): MutableList<JsonObject> = db.getOrPut(name) { ArrayList() }
    fun find(name: String, key: String, value: Any?): JsonObject? = all(name).firstOrNull { it.s(key) == value.toString() }
    fun get(name: String, key: String, value: Any?, what: String): JsonObject = find(name, key, value) ?: throw Fail(500, "$what not found")
    fun nextId(): Long = ids.incrementAndGet()
    fun insert(name: String, o: JsonObject): JsonObject { if (!o.has("id")) o.addProperty("id", nextId()); all(name).add(o); return o }
    fun json(v: Any?): JsonElement = if (v is JsonElement) v else gson.toJsonTree(v)
    fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().also { o -> kv.forEach { (k, v) -> o.add(k, json(v)) } }

    /** A page of [items] by the request's "current" (from 1) and "size" (default 10), as {key: [...], total, current, size, pages}. */
    fun page(items: List<JsonObject>, r: Req, key: String = "records"): JsonObject {
        val size = r.l("size").let { if (it <= 0) 10L else it }
        val current = r.l("current").let { if (it <= 0) 1L else it }
        val from = ((current - 1) * size).coerceAtMost(items.size.toLong()).toInt()
        val to = (from + size).coerceAtMost(items.size.toLong()).toInt()
        return obj(key to items.subList(from, to), "total" to items.size, "current" to current, "size" to size,
            "pages" to (items.size + size - 1) / size)
    }

    // ---- HTTP ----
    private fun serve(ex: HttpExchange) {
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").trim()
        val raw = ex.requestBody.readBytes()
        when {
            path.startsWith("/img/") -> return send(ex, 200, "image/png", png(path))
            path.startsWith("/files/") -> return files[path.removePrefix("/files/")]?.let { send(ex, 200, "application/octet-stream", it) }
                ?: send(ex, 404, "text/plain", "no such file".toByteArray())
            path.startsWith("/page/") -> return send(ex, 200, "text/html; charset=utf-8", page(path).toByteArray())
            path == "/stub/sms" -> { // the stand-in's SMS outbox: the last code sent to ?phone=
                val phone = ex.requestURI.query.orEmpty().substringAfter("phone=", "").substringBefore('&')
                return reply(ex, synchronized(this) { smsCodes[phone] }?.let { obj("code" to 200, "message" to "success", "data" to it.first) } ?: error(500, "no code sent"))
            }
        }
        val route = routes[path]
        if (route == null || ex.requestMethod != "POST") return send(ex, 404, "text/plain", "not found".toByteArray())
        val out = try {
            val ctype = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val parts = if (ctype.startsWith("multipart/")) multipart(raw, ctype.substringAfter("boundary=").trim('"')) else emptyList()
            val body = if (parts.isEmpty() && raw.isNotEmpty()) JsonParser.parseString(String(raw, Charsets.UTF_8)) else JsonObject()
            val data = synchronized(this) {
                val user = ex.requestHeaders.getFirst("token")?.let { tokens[it] }?.takeIf { it.second > System.currentTimeMillis() }
                    ?.let { find("users", "uid", it.first) }
                if (!route.open && user == null) throw Fail(401, "token expired")
                route.handler(Req(body, parts, user, this))
            }
            obj("code" to 200, "message" to "success", "data" to (data ?: true))
        } catch (e: Fail) {
            error(e.code, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace(); error(500, "server error: ${e.message}")
        }
        reply(ex, out)
    }

    /** The page a shared link (shareUrl, inviteUrl, a banner's jumpUrl) opens: the linked record's title. */
    private fun page(path: String): String = synchronized(this) {
        val (kind, id) = path.removePrefix("/page/").split('/').let { it[0] to it.getOrElse(1) { "" } }
        val title = when (kind) {
            "community" -> find("posts", "id", id)?.let { it.s("title").ifEmpty { it.s("content") } }
            "goods" -> find("goods", "id", id)?.s("goodsName")
            "groupbuy" -> find("groupBuys", "id", id)?.s("promotionName")
            else -> null
        } ?: kind
        val t = title.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$t</title></head><body><h3>$t</h3></body></html>"
    }

    private fun error(code: Int, msg: String) =
        obj("code" to code, "message" to msg, "responseCode" to code, "responseMsg" to msg, "data" to JsonNull.INSTANCE)

    private fun reply(ex: HttpExchange, o: JsonObject) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun multipart(raw: ByteArray, boundary: String): List<Part> {
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            Part(name, fileName, chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** Stores an uploaded file and gives the URL it is served back at. */
    fun store(prefix: String, part: Part): String {
        fun clean(t: String, or: String) = t.replace(Regex("[^A-Za-z0-9._-]"), "").ifEmpty { or }
        val name = "${clean(prefix, "upload")}-${nextId()}-${clean((part.fileName ?: part.name).substringAfterLast('/'), "file")}"
        files[name] = part.bytes
        return "$url/files/$name"
    }

    /** Reads "encryptionPlainText": RSA (PKCS#1 v1.5, 2048-bit key from the seed, ciphertext blocks joined) in Base64. */
    fun decrypt(r: Req): JsonObject {
        val text = r.s("encryptionPlainText").ifEmpty { return r.p }
        if (text.startsWith("{")) return JsonParser.parseString(text).asJsonObject
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(config.s("rsaPrivateKey"))))
        val bytes = Base64.getMimeDecoder().decode(text)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val out = ByteArrayOutputStream()
        for (i in bytes.indices step 256) { cipher.init(Cipher.DECRYPT_MODE, key); out.write(cipher.doFinal(bytes, i, minOf(256, bytes.size - i))) }
        return JsonParser.parseString(out.toString(Charsets.UTF_8)).asJsonObject
    }

    /** A plain 64x64 PNG in one colour taken from the image's name. */
    private fun png(name: String): ByteArray {
        val c = name.hashCode()
        val row = ByteArray(1 + 64 * 3).also { r -> for (x in 0 until 64) { r[1 + x * 3] = (c shr 16 or 0x40).toByte(); r[2 + x * 3] = (c shr 8 or 0x40).toByte(); r[3 + x * 3] = (c or 0x40).toByte() } }
        val raw = ByteArray(row.size * 64).also { for (y in 0 until 64) System.arraycopy(row, 0, it, y * row.size, row.size) }
        val z = Deflater().run { setInput(raw); finish(); val b = ByteArray(raw.size + 64); b.copyOf(deflate(b)) }
        val out = ByteArrayOutputStream().apply { write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        fun chunk(type: String, data: ByteArray) {
            val t = type.toByteArray() + data
            out.write(int4(data.size)); out.write(t); out.write(int4(CRC32().apply { update(t) }.value.toInt()))
        }
        chunk("IHDR", int4(64) + int4(64) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", z)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int4(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}

// ---- small JSON readers used by the handlers ----
fun JsonObject.s(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
fun JsonObject.l(k: String): Long = s(k).toDoubleOrNull()?.toLong() ?: 0L
fun JsonObject.d(k: String): Double = s(k).toDoubleOrNull() ?: 0.0
private val G = Gson()
fun JsonObject.put(k: String, v: Any?): JsonObject { add(k, if (v is JsonElement) v else G.toJsonTree(v)); return this }
fun JsonObject.copy(): JsonObject = deepCopy()
fun date(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
fun now(): Long = System.currentTimeMillis()

fun main() {
    val server = StubServer(Integer.getInteger("stub.port", 8080)).start()
    println("backend stand-in listening at ${server.url} (set -Dapi.base.url=${server.url} for the app)")
}
